package com.ruoyi.lab.service;

import com.ruoyi.lab.domain.LabApply;

import java.util.List;

/**
 * 实验室教师申请信息Service接口
 * 
 */
public interface ILabApplyService 
{
    /**
     * 查询实验室教师申请信息
     * 
     * @param id 实验室教师申请信息ID
     * @return 实验室教师申请信息
     */
    public LabApply selectLabApplyById(Long id);

    /**
     * 查询实验室教师申请信息列表
     * 
     * @param labApply 实验室教师申请信息
     * @return 实验室教师申请信息集合
     */
    public List<LabApply> selectLabApplyList(LabApply labApply);

    /**
     * 新增实验室教师申请信息
     * 
     * @param labApply 实验室教师申请信息
     * @return 结果
     */
    public int insertLabApply(LabApply labApply);

    /**
     * 修改实验室教师申请信息
     * 
     * @param labApply 实验室教师申请信息
     * @return 结果
     */
    public int updateLabApply(LabApply labApply);

    /**
     * 批量删除实验室教师申请信息
     * 
     * @param ids 需要删除的实验室教师申请信息ID
     * @return 结果
     */
    public int deleteLabApplyByIds(Long[] ids);

    /**
     * 删除实验室教师申请信息信息
     * 
     * @param id 实验室教师申请信息ID
     * @return 结果
     */
    public int deleteLabApplyById(Long id);

    public int checkLabApply(LabApply labApply);

    /**
     * 批量导入实验室教师申请信息信息
     */
    public String imports(List<LabApply> list, Boolean isUpdateSupport, String operName);

}
