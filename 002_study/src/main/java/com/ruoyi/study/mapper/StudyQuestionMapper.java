/*
 * Declares question persistence, plus writes to the option table keyed by question id, which the
 * question service uses to replace a question's options in bulk.
 */
package com.ruoyi.study.mapper;

import com.ruoyi.study.domain.StudyOption;
import com.ruoyi.study.domain.StudyQuestion;

import java.util.List;

public interface StudyQuestionMapper {

    /**
     * Callers put a comma-separated id string under the params key "notin", and may start a
     * PageHelper page ordered by RAND() just before calling.
     */
    public List<StudyQuestion> randStudyQuestionList(StudyQuestion studyQuestion);
    public StudyQuestion selectStudyQuestionById(Long id);

    public int selectStudyQuestionCount(Long subjectId);

    public List<StudyQuestion> selectStudyQuestionList(StudyQuestion studyQuestion);

    public int insertStudyQuestion(StudyQuestion studyQuestion);

    public int updateStudyQuestion(StudyQuestion studyQuestion);

    public int deleteStudyQuestionById(Long id);

    public int deleteStudyQuestionByIds(Long[] ids);

    public int deleteStudyOptionByQuestionIds(Long[] questionIds);

    public int batchStudyOption(List<StudyOption> studyOptionList);

    public int deleteStudyOptionByQuestionId(Long id);
}
