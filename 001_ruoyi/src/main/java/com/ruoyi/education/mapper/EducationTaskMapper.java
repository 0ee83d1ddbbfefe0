package com.ruoyi.education.mapper;

import com.ruoyi.education.domain.EducationTask;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 教学任务单Mapper接口
 */
public interface EducationTaskMapper 
{
    /**
     * 查询教学任务单
     * 
     * @param id 教学任务单ID
     * @return 教学任务单
     */
    public EducationTask selectEducationTaskById(Long id);
    
    /**
     * 查询教学任务单
     * 
     * @param educationTask 教学任务单
     * @return 教学任务单
     */
    public EducationTask findEducationTask(EducationTask educationTask);

    /**
     * 查询已有学生任务
     * 
     * @param studentId courseId semId
     * @return EducationTask
     */
    public EducationTask findStudentCourseTask(@Param("studentId") Long studentId ,@Param("courseId") Long courseId,@Param("semId") Long semId);
    
    /**
     * 查询未安排教学任务
     * 
     * @param semId 学期ID
     * @return 教学任务单
     */
    public List<EducationTask> selectNoShedulingTask(long semId);

    /**
     * 查询教学任务单列表
     * 
     * @param educationTask 教学任务单
     * @return 教学任务单集合
     */
    public List<EducationTask> selectEducationTaskList(EducationTask educationTask);

    /**
     * 新增教学任务单
     * 
     * @param educationTask 教学任务单
     * @return 结果
     */
    public int insertEducationTask(EducationTask educationTask);

    /**
     * 修改教学任务单
     * 
     * @param educationTask 教学任务单
     * @return 结果
     */
    public int updateEducationTask(EducationTask educationTask);

    /**
     * 删除教学任务单
     * 
     * @param id 教学任务单ID
     * @return 结果
     */
    public int deleteEducationTaskById(Long id);

    /**
     * 批量删除教学任务单
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteEducationTaskByIds(Long[] ids);
    
    /**
     * 提交教学任务单
     * 
     * @param ids 需要提交的任务单ID
     * @return 结果
     */
    public int submitTaskByIds(Long[] ids);
}
