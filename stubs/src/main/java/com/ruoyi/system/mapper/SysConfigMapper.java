package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.SysConfig;

/**
 * 参数配置 数据层（框架替身）
 */
public interface SysConfigMapper
{
    /**
     * 按键名查询参数配置，没有时为 null
     */
    public SysConfig checkConfigKeyUnique(String configKey);
}
