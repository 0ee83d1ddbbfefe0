package com.ruoyi.common.enums;

/**
 * 业务操作类型（框架替身）
 */
public enum BusinessType
{
    /**
     * RuoYi's OTHER, GRANT, FORCE and CLEAN values are missing.
     */
    INSERT, UPDATE, DELETE, EXPORT, IMPORT
}
