/*
 * Service contract for wrong-answer records; inserting one also raises the question's wrong count
 * and merges repeats into an existing record.
 */
package com.ruoyi.study.service;

import com.ruoyi.study.domain.StudyWrong;

import java.util.List;

public interface IStudyWrongService {

    public StudyWrong selectStudyWrongById(Long id);

    public List<StudyWrong> selectStudyWrongList(StudyWrong studyWrong);

    public int insertStudyWrong(StudyWrong studyWrong);

    public int updateStudyWrong(StudyWrong studyWrong);

    public int deleteStudyWrongByIds(Long[] ids);

    public int deleteStudyWrongById(Long id);
}
