/*
 * Service contract for exam tasks: lookup and listing, a gen that takes an ExamTask, single-row
 * writes, deletes by id or array, and an imports that returns a message string.
 */
package com.ruoyi.exam.service;

import com.ruoyi.exam.domain.ExamTask;

import java.util.List;

public interface IExamTaskService {

    public ExamTask selectExamTaskById(Long id);

    public List<ExamTask> selectExamTaskList(ExamTask examTask);

    public int gen(ExamTask examTask);

    public int insertExamTask(ExamTask examTask);

    public int updateExamTask(ExamTask examTask);

    public int deleteExamTaskByIds(Long[] ids);

    public int deleteExamTaskById(Long id);

    public String imports(List<ExamTask> vos, Boolean updateSupport, String operName);

}
