package com.ruoyi.base.service;

import com.ruoyi.base.domain.BaseTeacher;

import java.util.List;

/**
 * 教师信息Service接口
 * 
 */
public interface IBaseTeacherService 
{

    /**
     * 查询教师信息
     * 
     * @param id 教师信息ID
     * @return 教师信息
     */
    public BaseTeacher selectBaseTeacherById(Long id);
    /**
     * Looks up a teacher by the linked user id, not by the teacher id.
     */
    public BaseTeacher findTeacherByUser(Long userId);

    /**
     * 查询教师信息列表
     * 
     * @param baseTeacher 教师信息
     * @return 教师信息集合
     */
    public List<BaseTeacher> selectBaseTeacherList(BaseTeacher baseTeacher);

    /**
     * 新增教师信息
     * 
     * @param baseTeacher 教师信息
     * @return 结果
     */
    public int insertBaseTeacher(BaseTeacher baseTeacher);

    /**
     * 修改教师信息
     * 
     * @param baseTeacher 教师信息
     * @return 结果
     */
    public int updateBaseTeacher(BaseTeacher baseTeacher);

    /**
     * 批量删除教师信息
     * 
     * @param ids 需要删除的教师信息ID
     * @return 结果
     */
    public int deleteBaseTeacherByIds(Long[] ids);

    /**
     * 删除教师信息信息
     * 
     * @param id 教师信息ID
     * @return 结果
     */
    public int deleteBaseTeacherById(Long id);

    /**
     * Sets the same status on every teacher whose id is in ids.
     */
    int updateBaseTeacherStatus(Long[] ids, String status);

    /**
     * Imports a batch of teachers. isUpdateSupport decides whether an existing teacher is
     * overwritten. Returns a result message.
     */
    String importTeacher(List<BaseTeacher> teacherList, Boolean isUpdateSupport, String operName);
}
