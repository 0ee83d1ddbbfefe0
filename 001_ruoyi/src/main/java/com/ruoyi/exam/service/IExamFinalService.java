/*
 * Service contract for final-exam records; the implementation pairs each save with an update to
 * the linked ExamResult, and imports bulk-loads rows and returns a summary message.
 */
package com.ruoyi.exam.service;

import com.ruoyi.exam.domain.ExamFinal;

import java.util.List;

public interface IExamFinalService {

    public ExamFinal selectExamFinalById(Long id);

    public List<ExamFinal> selectExamFinalList(ExamFinal examFinal);

    public int insertExamFinal(ExamFinal examFinal);

    public int updateExamFinal(ExamFinal examFinal);

    public int deleteExamFinalByIds(Long[] ids);

    public int deleteExamFinalById(Long id);

    public int gen();

    public String imports(List<ExamFinal> vos, Boolean updateSupport, String operName);

}
