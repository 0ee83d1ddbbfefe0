package com.ruoyi.education.service;

import com.ruoyi.education.domain.EducationTask;

import java.util.List;

/**
 * 教学任务单Service接口
 */
public interface IEducationTaskService 
{
    /**
     * 查询教学任务单
     * 
     * @param id 教学任务单ID
     * @return 教学任务单
     */
    public EducationTask selectEducationTaskById(Long id);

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
     * 批量删除教学任务单
     * 
     * @param ids 需要删除的教学任务单ID
     * @return 结果
     */
    public int deleteEducationTaskByIds(Long[] ids);

    /**
     * 删除教学任务单信息
     * 
     * @param id 教学任务单ID
     * @return 结果
     */
    public int deleteEducationTaskById(Long id);
    /**
     * 提交教学任务单
     * 
     * @param ids 需要提交的任务单ID
     * @return 结果
     */
    public int submitTaskByIds(Long[] ids);
    
    /**
     * 导入教学任务单
     * 
     * @param list 教学任务单列表
     * @param updateSupport 是否更新已存在的数据
     * @param operName 操作用户
     * @return 结果
     */
    public String imports(List<EducationTask> list, Boolean updateSupport, String operName);
}
