package com.ruoyi.student.mapper;

import com.ruoyi.student.domain.StudentCheck;

import java.util.List;

/**
 * 学生缴费信息Mapper接口
 */
public interface StudentCheckMapper
{
    /**
     * 查询学生缴费信息
     */
    public StudentCheck selectStudentCheckById(Long id);

    /**
     * 查询学生缴费信息列表
     */
    public List<StudentCheck> selectStudentCheckList(StudentCheck check);

    /**
     * 条件查询学生缴费信息
     */
    public StudentCheck findStudentCheck(StudentCheck check);
    
    /**
     * 新增学生缴费信息
     */
    public int insertStudentCheck(StudentCheck studentCheck);

    /**
     * 修改学生缴费信息
     */
    public int updateStudentCheck(StudentCheck studentCheck);

    /**
     * 删除学生缴费信息
     */
    public int deleteStudentCheckById(Long id);

    /**
     * 批量删除学生缴费信息
     */
    public int deleteStudentCheckByIds(Long[] ids);
}
