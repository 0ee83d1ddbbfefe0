package com.ruoyi.base.service;

import com.ruoyi.base.domain.BaseSemster;

import java.util.List;

/**
 * 学期信息Service接口
 * 
 */
public interface IBaseSemsterService 
{
    /**
     * 查询学期信息
     * 
     * @param id 学期信息ID
     * @return 学期信息
     */
    public BaseSemster selectBaseSemsterById(Long id);
    /**
     * Takes no arguments, so which term counts as current is decided entirely by the
     * implementation, not by the caller.
     */
    public BaseSemster getCurrentSemster();

    /**
     * 查询学期信息列表
     * 
     * @param baseSemster 学期信息
     * @return 学期信息集合
     */
    public List<BaseSemster> selectBaseSemsterList(BaseSemster baseSemster);

    /**
     * 新增学期信息
     * 
     * @param baseSemster 学期信息
     * @return 结果
     */
    public int insertBaseSemster(BaseSemster baseSemster);

    /**
     * 修改学期信息
     * 
     * @param baseSemster 学期信息
     * @return 结果
     */
    public int updateBaseSemster(BaseSemster baseSemster);

    /**
     * 批量删除学期信息
     * 
     * @param ids 需要删除的学期信息ID
     * @return 结果
     */
    public int deleteBaseSemsterByIds(Long[] ids);

    /**
     * 删除学期信息信息
     * 
     * @param id 学期信息ID
     * @return 结果
     */
    public int deleteBaseSemsterById(Long id);
}
