package com.ruoyi.base.service;

import com.ruoyi.base.domain.BaseBuilding;

import java.util.List;

/**
 * 教学楼信息Service接口
 * 
 */
public interface IBaseBuildingService 
{
    /**
     * 查询教学楼信息
     * 
     * @param id 教学楼信息ID
     * @return 教学楼信息
     */
    public BaseBuilding selectBaseBuildingById(Long id);

    /**
     * 查询教学楼信息列表
     * 
     * @param baseBuilding 教学楼信息
     * @return 教学楼信息集合
     */
    public List<BaseBuilding> selectBaseBuildingList(BaseBuilding baseBuilding);

    /**
     * 新增教学楼信息
     * 
     * @param baseBuilding 教学楼信息
     * @return 结果
     */
    public int insertBaseBuilding(BaseBuilding baseBuilding);

    /**
     * 修改教学楼信息
     * 
     * @param baseBuilding 教学楼信息
     * @return 结果
     */
    public int updateBaseBuilding(BaseBuilding baseBuilding);

    /**
     * 批量删除教学楼信息
     * 
     * @param ids 需要删除的教学楼信息ID
     * @return 结果
     */
    public int deleteBaseBuildingByIds(Long[] ids);

    /**
     * 删除教学楼信息信息
     * 
     * @param id 教学楼信息ID
     * @return 结果
     */
    public int deleteBaseBuildingById(Long id);
}
