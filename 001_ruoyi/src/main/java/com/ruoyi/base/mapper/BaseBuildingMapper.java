package com.ruoyi.base.mapper;

import com.ruoyi.base.domain.BaseBuilding;

import java.util.List;

/**
 * 楼宇Mapper接口
 */
public interface BaseBuildingMapper
{
    /**
     * 查询楼宇
     *
     * @param id 楼宇主键
     * @return 楼宇
     */
    public BaseBuilding selectBaseBuildingById(Long id);

    /**
     * 查询楼宇
     *
     * @param baseBuilding 楼宇
     * @return 楼宇
     */
    public BaseBuilding findBaseBuilding(BaseBuilding baseBuilding);

    /**
     * 查询楼宇列表
     *
     * @param baseBuilding 楼宇
     * @return 楼宇集合
     */
    public List<BaseBuilding> selectBaseBuildingList(BaseBuilding baseBuilding);

    /**
     * 新增楼宇
     *
     * @param baseBuilding 楼宇
     * @return 结果
     */
    public int insertBaseBuilding(BaseBuilding baseBuilding);

    /**
     * 修改楼宇
     *
     * @param baseBuilding 楼宇
     * @return 结果
     */
    public int updateBaseBuilding(BaseBuilding baseBuilding);

    /**
     * 删除楼宇
     *
     * @param id 楼宇主键
     * @return 结果
     */
    public int deleteBaseBuildingById(Long id);

    /**
     * 批量删除楼宇
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseBuildingByIds(Long[] ids);
}
