/*
 * Declares the service for student status-change records, such as a change of major: lookup by ID,
 * filtered listing, insert, update, and deletion of one record or several IDs.
 */
package com.ruoyi.student.service;

import com.ruoyi.student.domain.StudentChange;

import java.util.List;

/**
 * 学生异动（换专业、开除等）Service接口
 */
public interface IStudentChangeService 
{
    
    public StudentChange selectStudentChangeById(Long id);

    
    public List<StudentChange> selectStudentChangeList(StudentChange studentChange);

    
    public int insertStudentChange(StudentChange studentChange);
   
    
    public int updateStudentChange(StudentChange studentChange);
    
    
    public int deleteStudentChangeByIds(Long[] ids);
    
    
    public int deleteStudentChangeById(Long id);
}
