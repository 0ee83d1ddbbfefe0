package com.ruoyi.student.mapper;

import com.ruoyi.student.domain.StudentApply;

import java.util.List;

/**
 * 学生报名信息Mapper接口
 */
public interface StudentApplyMapper
{
    /**
     * 查询学生报名信息
     */
    public StudentApply selectStudentApplyById(Long id);
    
    /**
     * 条件查询学生报名信息
     */
    public StudentApply findStudentApply(StudentApply apply);
    
    /**
     * 查询学生报名信息列表
     */
    public List<StudentApply> selectStudentApplyList(StudentApply studentApply);
    
    /**
     * 新增学生报名信息
     */
    public int insertStudentApply(StudentApply studentApply);

    /**
     * 修改学生报名信息
     */
    public int updateStudentApply(StudentApply studentApply);
    
    /**
     * 删除学生报名信息
     */
    public int deleteStudentApplyById(Long id);

    /**
     * 批量删除学生报名信息
     */
    public int deleteStudentApplyByIds(Long[] ids);
}
