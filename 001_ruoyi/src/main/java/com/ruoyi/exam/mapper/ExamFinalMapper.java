/*
 * Data access for ExamFinal rows: lookup by id or by example object, filtered listing, insert,
 * update, deletion by one id or an id array, and an argument-free gen.
 */
package com.ruoyi.exam.mapper;

import com.ruoyi.exam.domain.ExamFinal;

import java.util.List;

public interface ExamFinalMapper  {
	
	public ExamFinal selectExamFinalById(Long id);
	
	public ExamFinal findExamFinal(ExamFinal examFinal);
	
    public List<ExamFinal> selectExamFinalList(ExamFinal examFinal);

	public int insertExamFinal(ExamFinal examFinal);
	
	public int updateExamFinal(ExamFinal examFinal);

	public int deleteExamFinalById(Long id);
	
	public int deleteExamFinalByIds(Long[] ids);
	
    public int gen();
	
}
