/*
 * Keeps the profile directory statically for download paths.
 */
package com.ruoyi.common.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 文件目录设置（框架替身）
 */
@Component
public class RuoYiConfig
{
    private static String profile;

    @Value("${ruoyi.profile}")
    public void setProfile(String profile)
    {
        RuoYiConfig.profile = profile;
    }

    /**
     * 导出文件的下载目录
     */
    public static String getDownloadPath()
    {
        return profile + "/download/";
    }
}
