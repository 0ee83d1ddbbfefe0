package com.ruoyi.system.service;

/**
 * 参数配置 服务层（框架替身）
 */
public interface ISysConfigService
{
    /**
     * 按键名查询参数值，没有时为 null
     */
    public String selectConfigByKey(String configKey);
}
