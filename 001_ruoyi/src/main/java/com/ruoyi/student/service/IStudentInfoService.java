/*
 * Declares the service for students' basic information records: lookup by ID, listing filtered by
 * an example record, insert, update, and deletion by one ID or an array.
 */
package com.ruoyi.student.service;

import com.ruoyi.student.domain.StudentInfo;

import java.util.List;

/**
 * 学生基础信息Service接口
 */
public interface IStudentInfoService 
{
   
    public StudentInfo selectStudentInfoById(Long id);


    public List<StudentInfo> selectStudentInfoList(StudentInfo studentInfo);


    public int insertStudentInfo(StudentInfo studentInfo);


    public int updateStudentInfo(StudentInfo studentInfo);


    public int deleteStudentInfoByIds(Long[] ids);


    public int deleteStudentInfoById(Long id);

}
