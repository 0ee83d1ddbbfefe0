/*
 * Data access for ExamResult rows: lookup by id or by example, filtered listing, two student
 * queries keyed by a task id, insert, update and deletes.
 */
package com.ruoyi.exam.mapper;

import com.ruoyi.exam.domain.ExamResult;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ExamResultMapper  {
	
	public ExamResult selectExamResultById(Long id);
	
    public List<ExamResult> selectExamResultList(ExamResult examResult);
    
    public ExamResult findExamResult(ExamResult examResult);

    public List<ExamResult> selectExamStudent1(@Param("taskId") Long taskId);

    public List<ExamResult> selectExamStudent2(@Param("taskId") Long taskId);

	public int insertExamResult(ExamResult examResult);
	
	public int updateExamResult(ExamResult examResult);

	public int deleteExamResultById(Long id);
	
	public int deleteExamResultByIds(Long[] ids);
	
}
