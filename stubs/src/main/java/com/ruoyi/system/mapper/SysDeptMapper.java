package com.ruoyi.system.mapper;

import com.ruoyi.common.core.domain.entity.SysDept;

/**
 * 部门 数据层（框架替身）
 */
public interface SysDeptMapper
{
    /**
     * 按部门名称查询部门，没有时为 null
     */
    public SysDept findDept(SysDept dept);
}
