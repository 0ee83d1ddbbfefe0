/*
 * Service contract for subjects; the implementation fills in a default parent id of 0 on writes
 * and forwards everything else to the mapper.
 */
package com.ruoyi.study.service;

import com.ruoyi.study.domain.StudySubject;

import java.util.List;

public interface IStudySubjectService {

    public StudySubject selectStudySubjectById(Long id);

    public List<StudySubject> selectStudySubjectList(StudySubject studySubject);

    public int insertStudySubject(StudySubject studySubject);

    public int updateStudySubject(StudySubject studySubject);

    public int deleteStudySubjectByIds(Long[] ids);

    public int deleteStudySubjectById(Long id);
}
