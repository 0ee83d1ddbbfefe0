package com.ruoyi.practice.service;

import com.ruoyi.practice.domain.PracticeTask;

import java.util.List;

/**
 * 学生实习记录Service接口
 * 
 */
public interface IPracticeTaskService 
{
    /**
     * 查询学生实习记录
     * 
     * @param id 学生实习记录主键
     * @return 学生实习记录
     */
    public PracticeTask selectPracticeTaskById(Long id);

    /**
     * 查询学生实习记录列表
     * 
     * @param practiceTask 学生实习记录
     * @return 学生实习记录集合
     */
    public List<PracticeTask> selectPracticeTaskList(PracticeTask practiceTask);

    /**
     * 新增学生实习记录
     * 
     * @param practiceTask 学生实习记录
     * @return 结果
     */
    public int insertPracticeTask(PracticeTask practiceTask);

    /**
     * 修改学生实习记录
     * 
     * @param practiceTask 学生实习记录
     * @return 结果
     */
    public int updatePracticeTask(PracticeTask practiceTask);

    public int changeStatus(PracticeTask practiceTask);

    /**
     * 批量删除学生实习记录
     * 
     * @param ids 需要删除的学生实习记录主键集合
     * @return 结果
     */
    public int deletePracticeTaskByIds(Long[] ids);

    /**
     * 删除学生实习记录信息
     * 
     * @param id 学生实习记录主键
     * @return 结果
     */
    public int deletePracticeTaskById(Long id);

    public String importPracticeTask(List<PracticeTask> practiceTasks, Boolean updateSupport, String operName);
}
