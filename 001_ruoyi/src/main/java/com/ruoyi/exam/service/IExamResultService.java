/*
 * Service contract for exam results: lookup and listing, student listing for a task, insert, save
 * and update, deletes, and a list import that returns a message string.
 */
package com.ruoyi.exam.service;

import com.ruoyi.exam.domain.ExamResult;

import java.util.List;

public interface IExamResultService {

    public ExamResult selectExamResultById(Long id);

    public List<ExamResult> selectExamResultList(ExamResult examResult);

    /**
     * Takes one task id, while the mapper offers two task-keyed student queries.
     */
    public List<ExamResult> selectExamStudent(Long taskId);

    public int insertExamResult(ExamResult examResult);

    public int saveExamResult(ExamResult examResult);

    public int updateExamResult(ExamResult examResult);

    public int deleteExamResultByIds(Long[] ids);

    public int deleteExamResultById(Long id);

    public String imports(List<ExamResult> vos, Boolean updateSupport, String operName);

}
