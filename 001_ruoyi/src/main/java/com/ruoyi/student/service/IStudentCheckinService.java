/*
 * Declares the service for student check-in records: lookup by ID, listing filtered by an example
 * record, insert, update, and deletion of one record or several IDs.
 */
package com.ruoyi.student.service;

import com.ruoyi.student.domain.StudentCheckin;

import java.util.List;

/**
 * 学生打卡信息Service接口
 */
public interface IStudentCheckinService 
{
    public StudentCheckin selectStudentCheckinById(Long id);

    public List<StudentCheckin> selectStudentCheckinList(StudentCheckin studentCheckin);

    public int insertStudentCheckin(StudentCheckin studentCheckin);

    public int updateStudentCheckin(StudentCheckin studentCheckin);


    public int deleteStudentCheckinByIds(Long[] ids);


    public int deleteStudentCheckinById(Long id);
}
