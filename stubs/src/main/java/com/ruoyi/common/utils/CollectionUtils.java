package com.ruoyi.common.utils;

import java.util.List;

/**
 * 集合工具类（框架替身）
 */
public class CollectionUtils
{
    public static String join(List<String> list, String separator)
    {
        return String.join(separator, list);
    }
}
