/*
 * Service contract for makeup-exam records: queries, gen, single-row writes and deletes, and
 * imports, which loads a list of rows, optionally updates existing ones and returns a summary
 * message.
 */
package com.ruoyi.exam.service;

import com.ruoyi.exam.domain.ExamMakeup;

import java.util.List;

public interface IExamMakeupService {

    public ExamMakeup selectExamMakeupById(Long id);

    public List<ExamMakeup> selectExamMakeupList(ExamMakeup examMakeup);

    public int gen();

    public int insertExamMakeup(ExamMakeup examMakeup);

    public int updateExamMakeup(ExamMakeup examMakeup);

    public int deleteExamMakeupByIds(Long[] ids);

    public int deleteExamMakeupById(Long id);

    public String imports(List<ExamMakeup> vos, Boolean updateSupport, String operName);

}
