package com.ruoyi.student.service;

import com.ruoyi.student.domain.StudentInfo;

import java.util.List;

/**
 * 学生基础信息Service接口
 */
public interface IStudentInfoService 
{
   
    /**
     * Returns one student's basic record by its ID.
     */
    public StudentInfo selectStudentInfoById(Long id);


    public List<StudentInfo> selectStudentInfoList(StudentInfo StudentInfo);


    public int insertStudentInfo(StudentInfo StudentInfo);


    public int updateStudentInfo(StudentInfo StudentInfo);


    /**
     * Deletes every basic record whose ID is in the array.
     */
    public int deleteStudentInfoByIds(Long[] ids);


    public int deleteStudentInfoById(Long id);

}
