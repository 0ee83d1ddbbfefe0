package com.ruoyi.student.mapper;

import com.ruoyi.student.domain.StudentEnroll;

import java.util.List;

/**
 * 学生招生信息Mapper接口
 */
public interface StudentEnrollMapper
{
    /**
     * 查询学生招生信息
     */
    public StudentEnroll selectStudentEnrollById(Long id);
    
    /**
     * 条件查询学生招生信息
     */
    public StudentEnroll findStudentEnroll(StudentEnroll enroll);   
    
    /**
     * 查询学生招生信息列表
     */
    public List<StudentEnroll> selectStudentEnrollList(StudentEnroll studentEnroll);
    
    /**
     * 新增学生招生信息
     */
    public int insertStudentEnroll(StudentEnroll studentEnroll);

    /**
     * 修改学生招生信息
     */
    public int updateStudentEnroll(StudentEnroll studentEnroll);
    
    /**
     * 删除学生招生信息
     */
    public int deleteStudentEnrollById(Long id);

    /**
     * 批量删除学生招生信息
     */
    public int deleteStudentEnrollByIds(Long[] ids);
}
