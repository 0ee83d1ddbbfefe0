package com.ruoyi.student.service;

import com.ruoyi.student.domain.StudentGraduation;

import java.util.List;

/**
 * 学生毕业信息Service接口
 */
public interface IStudentGraduationService 
{
   
    /**
     * Returns one graduation record by its ID.
     */
    public StudentGraduation selectStudentGraduationById(Long id);

    public List<StudentGraduation> selectStudentGraduationList(StudentGraduation studentGraduation);

    public int insertStudentGraduation(StudentGraduation studentGraduation);

    /**
     * Creates graduation records for the students of the class with this ID, separately from the
     * field-by-field update below.
     */
    public int gradStudent(Long classId);
    
    public int updateStudentGraduation(StudentGraduation studentGraduation);
    
    /**
     * 校验毕业
     */
    public int checkStudentGraduation(StudentGraduation vo);

  
    /**
     * Deletes every graduation record whose ID is in the array.
     */
    public int deleteStudentGraduationByIds(Long[] ids);

    /**
     * Deletes the graduation record with this ID.
     */
    public int deleteStudentGraduationById(Long id);

    /**
     * 导入学员毕业信息
     * 
     * @param studentList 学生数据列表
     * @param isUpdateSupport 是否更新支持，如果已存在，则进行更新数据
     * @param operName 操作用户
     * @return 结果
     */
    public String importGraduation(List<StudentGraduation> studentList, Boolean isUpdateSupport, String operName);
}
