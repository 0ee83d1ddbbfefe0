package com.ruoyi.base.mapper;

import com.ruoyi.base.domain.BaseSemster;

import java.util.List;

/**
 * 学期管理Mapper接口
 */
public interface BaseSemsterMapper
{
    /**
     * 查询学期管理
     *
     * @param id 学期管理主键
     * @return 学期管理
     */
    public BaseSemster selectBaseSemsterById(Long id);

    /**
     * 查询学期管理列表
     *
     * @param baseSemster 学期管理
     * @return 学期管理集合
     */
    public List<BaseSemster> selectBaseSemsterList(BaseSemster baseSemster);

    /**
     * 新增学期管理
     *
     * @param baseSemster 学期管理
     * @return 结果
     */
    public int insertBaseSemster(BaseSemster baseSemster);

    /**
     * 修改学期管理
     *
     * @param baseSemster 学期管理
     * @return 结果
     */
    public int updateBaseSemster(BaseSemster baseSemster);

    /**
     * 删除学期管理
     *
     * @param id 学期管理主键
     * @return 结果
     */
    public int deleteBaseSemsterById(Long id);

    /**
     * 批量删除学期管理
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseSemsterByIds(Long[] ids);

    /**
     * 查询学期
     *
     * @param baseSemster 学期管理
     * @return 结果
     */
    public BaseSemster findSemster(BaseSemster baseSemster);
}
