/*
 * Declares persistence for subjects; the subject service turns a null pid into 0 before it calls
 * the insert or update methods here.
 */
package com.ruoyi.study.mapper;

import com.ruoyi.study.domain.StudySubject;

import java.util.List;

public interface StudySubjectMapper {

    public StudySubject selectStudySubjectById(Long id);

    public List<StudySubject> selectStudySubjectList(StudySubject studySubject);

    public int insertStudySubject(StudySubject studySubject);

    public int updateStudySubject(StudySubject studySubject);

    public int deleteStudySubjectById(Long id);

    public int deleteStudySubjectByIds(Long[] ids);
}
