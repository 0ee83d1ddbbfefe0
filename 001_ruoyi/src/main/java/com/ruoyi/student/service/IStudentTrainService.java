/*
 * Declares the service for student training records: lookup by ID, listing filtered by an example
 * record, insert, update, and deletion of one record or several IDs.
 */
package com.ruoyi.student.service;

import com.ruoyi.student.domain.StudentTrain;

import java.util.List;

/**
 * 学生培训信息Service接口
 */
public interface IStudentTrainService 
{
  
    public StudentTrain selectStudentTrainById(Long id);


    public List<StudentTrain> selectStudentTrainList(StudentTrain studentTrain);

  
    public int insertStudentTrain(StudentTrain studentTrain);
    
    
    public int updateStudentTrain(StudentTrain studentTrain);
    
    public int deleteStudentTrainByIds(Long[] ids);
  
    public int deleteStudentTrainById(Long id);
}
