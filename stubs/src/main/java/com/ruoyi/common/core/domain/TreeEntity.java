package com.ruoyi.common.core.domain;

/**
 * Tree基类（框架替身）
 */
public class TreeEntity extends BaseEntity
{
    /**
     * The body is empty here, while RuoYi's TreeEntity holds parent and child fields.
     */
    private static final long serialVersionUID = 1L;
}
