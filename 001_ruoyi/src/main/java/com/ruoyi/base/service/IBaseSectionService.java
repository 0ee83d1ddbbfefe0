package com.ruoyi.base.service;

import com.ruoyi.base.domain.BaseSection;

import java.util.List;

/**
 * 课节信息Service接口
 * 
 */
public interface IBaseSectionService 
{
    /**
     * 查询课节信息
     * 
     * @param id 课节信息ID
     * @return 课节信息
     */
    public BaseSection selectBaseSectionById(Long id);

    /**
     * 查询课节信息列表
     * 
     * @param baseSection 课节信息
     * @return 课节信息集合
     */
    public List<BaseSection> selectBaseSectionList(BaseSection baseSection);

    /**
     * 新增课节信息
     * 
     * @param baseSection 课节信息
     * @return 结果
     */
    public int insertBaseSection(BaseSection baseSection);

    /**
     * 修改课节信息
     * 
     * @param baseSection 课节信息
     * @return 结果
     */
    public int updateBaseSection(BaseSection baseSection);

    /**
     * 批量删除课节信息
     * 
     * @param ids 需要删除的课节信息ID
     * @return 结果
     */
    public int deleteBaseSectionByIds(Long[] ids);

    /**
     * 删除课节信息信息
     * 
     * @param id 课节信息ID
     * @return 结果
     */
    public int deleteBaseSectionById(Long id);
}
