package com.ruoyi.base.service.impl;

import com.ruoyi.base.domain.BaseBuilding;
import com.ruoyi.base.mapper.BaseBuildingMapper;
import com.ruoyi.base.service.IBaseBuildingService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 教学楼信息Service业务层处理
 * 
 */
@Service
public class BaseBuildingServiceImpl implements IBaseBuildingService 
{
    /**
     * Every method passes straight through to the mapper with no checks, so any validation has to
     * happen in the caller.
     */
    @Autowired
    private BaseBuildingMapper baseBuildingMapper;

    /**
     * 查询教学楼信息
     * 
     * @param id 教学楼信息ID
     * @return 教学楼信息
     */
    @Override
    public BaseBuilding selectBaseBuildingById(Long id)
    {
        return baseBuildingMapper.selectBaseBuildingById(id);
    }

    /**
     * 查询教学楼信息列表
     * 
     * @param baseBuilding 教学楼信息
     * @return 教学楼信息
     */
    @Override
    public List<BaseBuilding> selectBaseBuildingList(BaseBuilding baseBuilding)
    {
        return baseBuildingMapper.selectBaseBuildingList(baseBuilding);
    }

    /**
     * 新增教学楼信息
     * 
     * @param baseBuilding 教学楼信息
     * @return 结果
     */
    @Override
    public int insertBaseBuilding(BaseBuilding baseBuilding)
    {
        // Unlike the book and class services, no create time is stamped here. Whatever the caller
        // set on the object is what gets stored.
        return baseBuildingMapper.insertBaseBuilding(baseBuilding);
    }

    /**
     * 修改教学楼信息
     * 
     * @param baseBuilding 教学楼信息
     * @return 结果
     */
    @Override
    public int updateBaseBuilding(BaseBuilding baseBuilding)
    {
        // No update time is stamped either; the object is passed on unchanged.
        return baseBuildingMapper.updateBaseBuilding(baseBuilding);
    }

    /**
     * 批量删除教学楼信息
     * 
     * @param ids 需要删除的教学楼信息ID
     * @return 结果
     */
    @Override
    public int deleteBaseBuildingByIds(Long[] ids)
    {
        return baseBuildingMapper.deleteBaseBuildingByIds(ids);
    }

    /**
     * 删除教学楼信息信息
     * 
     * @param id 教学楼信息ID
     * @return 结果
     */
    @Override
    public int deleteBaseBuildingById(Long id)
    {
        return baseBuildingMapper.deleteBaseBuildingById(id);
    }
}
