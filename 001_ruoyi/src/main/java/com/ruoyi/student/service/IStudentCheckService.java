/*
 * Declares the service for student fee-payment records: lookup by ID, listing filtered by an
 * example record, insert, update, and single or batch delete.
 */
package com.ruoyi.student.service;

import com.ruoyi.student.domain.StudentCheck;

import java.util.List;

/**
 * 学生缴费信息Service接口
 */
public interface IStudentCheckService 
{
    public StudentCheck selectStudentCheckById(Long id);


    public List<StudentCheck> selectStudentCheckList(StudentCheck studentCheck);


    public int insertStudentCheck(StudentCheck studentCheck);


    public int updateStudentCheck(StudentCheck studentCheck);


    public int deleteStudentCheckByIds(Long[] ids);


    public int deleteStudentCheckById(Long id);


    /**
     * Bulk import takes the parsed rows, an update-existing flag and the operator name, and
     * returns a result message.
     */
    public String imports(List<StudentCheck> list, Boolean isUpdateSupport, String operName);
}
