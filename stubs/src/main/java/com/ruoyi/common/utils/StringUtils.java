package com.ruoyi.common.utils;

/**
 * 字符串工具类（框架替身）
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils
{
    public static boolean isNull(Object object)
    {
        return object == null;
    }

    public static boolean isNotNull(Object object)
    {
        return object != null;
    }
}
