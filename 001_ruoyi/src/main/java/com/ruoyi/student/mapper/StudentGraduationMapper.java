package com.ruoyi.student.mapper;

import com.ruoyi.student.domain.StudentGraduation;

import java.util.List;

/**
 * 学生毕业信息Mapper接口
 */
public interface StudentGraduationMapper
{
    /**
     * 查询学生毕业信息
     */
    public StudentGraduation selectStudentGraduationById(Long id);
    
    /**
     * 查询学生毕业信息
     */
    public StudentGraduation findStudentGraduation(Long stuId);

    /**
     * 查询学生毕业信息列表
     */
    public List<StudentGraduation> selectStudentGraduationList(StudentGraduation studentGraduation);
    
    /**
     * 新增学生毕业信息
     */
    public int insertStudentGraduation(StudentGraduation studentGraduation);

    /**
     * 毕业
     */
    public int gradStudent(Long classId);
    
    /**
     * 修改学生毕业信息
     */
    public int updateStudentGraduation(StudentGraduation studentGraduation);

    /**
     * 删除学生毕业信息
     */
    public int deleteStudentGraduationById(Long id);

    /**
     * 批量删除学生毕业信息
     */
    public int deleteStudentGraduationByIds(Long[] ids);
}
