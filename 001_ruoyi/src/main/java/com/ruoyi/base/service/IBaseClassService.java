package com.ruoyi.base.service;

import com.ruoyi.base.domain.BaseClass;

import java.util.List;

/**
 * 年级班级信息Service接口
 * 
 */
public interface IBaseClassService 
{
    /**
     * 查询年级班级信息
     * 
     * @param id 年级班级信息ID
     * @return 年级班级信息
     */
    public BaseClass selectBaseClassById(Long id);

    /**
     * 查询年级班级信息列表
     * 
     * @param baseClass 年级班级信息
     * @return 年级班级信息集合
     */
    public List<BaseClass> selectBaseClassList(BaseClass baseClass);

    /**
     * 新增年级班级信息
     * 
     * @param baseClass 年级班级信息
     * @return 结果
     */
    public int insertBaseClass(BaseClass baseClass);

    /**
     * 修改年级班级信息
     * 
     * @param baseClass 年级班级信息
     * @return 结果
     */
    public int updateBaseClass(BaseClass baseClass);

    /**
     * 批量删除年级班级信息
     * 
     * @param ids 需要删除的年级班级信息ID
     * @return 结果
     */
    public int deleteBaseClassByIds(Long[] ids);

    /**
     * Marks each class as graduated: status "0", end date today, fixed room released. Returns the
     * total number of rows updated.
     */
    public int graduationClass(Long[] ids);

    /**
     * 删除年级班级信息信息
     * 
     * @param id 年级班级信息ID
     * @return 结果
     */
    public int deleteBaseClassById(Long id);

    /**
     * 批量修改班级信息状态
     * @param ids
     * @param status
     * @return
     */
    int updateBaseClassStatus(Long[] ids, String status);

    /**
     * Imports a batch of classes, matched by class code. With isUpdateSupport, an existing class
     * is overwritten; otherwise it counts as a failure. Throws if any row fails.
     */
    String importClass(List<BaseClass> clazzList, Boolean isUpdateSupport, String operName);
}
