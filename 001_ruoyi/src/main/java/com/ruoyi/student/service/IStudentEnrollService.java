/*
 * Declares the service for enrollment records, each tied to a major through its specId: lookup by
 * ID, filtered listing, insert, update, and single or batch delete.
 */
package com.ruoyi.student.service;

import com.ruoyi.student.domain.StudentEnroll;

import java.util.List;

/**
 * 学生招生信息Service接口
 */
public interface IStudentEnrollService 
{
    
    public StudentEnroll selectStudentEnrollById(Long id);

    
    public List<StudentEnroll> selectStudentEnrollList(StudentEnroll studentEnroll);

    
    public int insertStudentEnroll(StudentEnroll studentEnroll);

    
    public int updateStudentEnroll(StudentEnroll studentEnroll);

    
    public int deleteStudentEnrollByIds(Long[] ids);

    
    public int deleteStudentEnrollById(Long id);

    /**
     * 导入学生招生数据
     * 
     * @param list 学生数据列表
     * @param isUpdateSupport 是否更新支持，如果已存在，则进行更新数据
     * @param operName 操作用户
     * @return 结果
     */
    public String imports(List<StudentEnroll> list, Boolean isUpdateSupport, String operName);
}
