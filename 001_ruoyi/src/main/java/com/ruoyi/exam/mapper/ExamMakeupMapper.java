/*
 * Data access for ExamMakeup rows: lookup by id or example, filtered listing, insert, update,
 * deletes and an argument-free gen.
 */
package com.ruoyi.exam.mapper;

import com.ruoyi.exam.domain.ExamMakeup;

import java.util.List;

public interface ExamMakeupMapper  {
	
	public ExamMakeup selectExamMakeupById(Long id);
	
	/**
	 * The makeup service treats a null return as meaning no existing record for that student and
	 * course.
	 */
	public ExamMakeup findExamMakeup(ExamMakeup examMakeup);
	
    public List<ExamMakeup> selectExamMakeupList(ExamMakeup examMakeup);

	public int insertExamMakeup(ExamMakeup examMakeup);
	
	public int updateExamMakeup(ExamMakeup examMakeup);

	public int deleteExamMakeupById(Long id);
	
	public int deleteExamMakeupByIds(Long[] ids);
	
    public int gen();
	
}
