/*
 * Data access for ExamTask rows: lookup by id or example, filtered listing, insert, update,
 * deletes, and a gen that, unlike the sibling mappers, takes an ExamTask argument.
 */
package com.ruoyi.exam.mapper;

import com.ruoyi.exam.domain.ExamTask;

import java.util.List;

public interface ExamTaskMapper  {
	
	public ExamTask selectExamTaskById(Long id);
	
	public ExamTask findExamTask(ExamTask examTask);
	
    public List<ExamTask> selectExamTaskList(ExamTask examTask);

	public int insertExamTask(ExamTask examTask);
	
	public int updateExamTask(ExamTask examTask);

	public int deleteExamTaskById(Long id);
	
	public int deleteExamTaskByIds(Long[] ids);
	
    public int gen(ExamTask examTask);
	
}
