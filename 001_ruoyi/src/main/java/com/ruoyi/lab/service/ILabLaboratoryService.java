package com.ruoyi.lab.service;

import com.ruoyi.lab.domain.LabLaboratory;

import java.util.List;

/**
 * 房间信息Service接口
 * 
 */
public interface ILabLaboratoryService 
{
    /**
     * 查询房间信息
     * 
     * @param id 房间信息ID
     * @return 房间信息
     */
    public LabLaboratory selectLabLaboratoryById(Long id);

    /**
     * 查询房间信息列表
     * 
     * @param labLaboratory 房间信息
     * @return 房间信息集合
     */
    public List<LabLaboratory> selectLabLaboratoryList(LabLaboratory labLaboratory);

    /**
     * 新增房间信息
     * 
     * @param labLaboratory 房间信息
     * @return 结果
     */
    public int insertLabLaboratory(LabLaboratory labLaboratory);

    /**
     * 修改房间信息
     * 
     * @param labLaboratory 房间信息
     * @return 结果
     */
    public int updateLabLaboratory(LabLaboratory labLaboratory);

    /**
     * 批量删除房间信息
     * 
     * @param ids 需要删除的房间信息ID
     * @return 结果
     */
    public int deleteLabLaboratoryByIds(Long[] ids);

    /**
     * 删除房间信息信息
     * 
     * @param id 房间信息ID
     * @return 结果
     */
    public int deleteLabLaboratoryById(Long id);

    /**
     * 批量导入房间信息信息
     */
    public String importLaboratory(List<LabLaboratory> list, Boolean isUpdateSupport, String operName);

}
