package com.ruoyi.base.mapper;

import com.ruoyi.base.domain.BaseSection;

import java.util.List;

/**
 * 时间段管理Mapper接口
 */
public interface BaseSectionMapper
{
    /**
     * 查询时间段管理
     *
     * @param id 时间段管理主键
     * @return 时间段管理
     */
    public BaseSection selectBaseSectionById(Long id);

    /**
     * 查询时间段管理
     *
     * @param baseSection 时间段管理
     * @return 时间段管理
     */
    public BaseSection findBaseSection(BaseSection baseSection);


    /**
     * 查询时间段管理列表
     *
     * @param baseSection 时间段管理
     * @return 时间段管理集合
     */
    public List<BaseSection> selectBaseSectionList(BaseSection baseSection);


    /**
     * 新增时间段管理
     *
     * @param baseSection 时间段管理
     * @return 结果
     */
    public int insertBaseSection(BaseSection baseSection);

    /**
     * 修改时间段管理
     *
     * @param baseSection 时间段管理
     * @return 结果
     */
    public int updateBaseSection(BaseSection baseSection);

    /**
     * 删除时间段管理
     *
     * @param id 时间段管理主键
     * @return 结果
     */
    public int deleteBaseSectionById(Long id);

    /**
     * 批量删除时间段管理
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseSectionByIds(Long[] ids);
}
