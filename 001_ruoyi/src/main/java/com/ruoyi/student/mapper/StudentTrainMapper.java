package com.ruoyi.student.mapper;

import com.ruoyi.student.domain.StudentTrain;

import java.util.List;

/**
 * 学生培训信息Mapper接口
 */
public interface StudentTrainMapper
{
	/**
     * 查询学生培训信息
     */
    public StudentTrain selectStudentTrainById(Long id);
    
    /**
     * 条件查询学生培训信息
     */
    public StudentTrain findStudentTrain(StudentTrain train);    
    
    /**
     * 查询学生培训信息列表
     */
    public List<StudentTrain> selectStudentTrainList(StudentTrain studentTrain);
    
    /**
     * 新增学生培训信息
     */
    public int insertStudentTrain(StudentTrain studentTrain);

    /**
     * 修改学生培训信息
     */
    public int updateStudentTrain(StudentTrain studentTrain);
    
   

    /**
     * 删除学生培训信息
     */
    public int deleteStudentTrainById(Long id);

    /**
     * 批量删除学生培训信息
     */
    public int deleteStudentTrainByIds(Long[] ids);
}
