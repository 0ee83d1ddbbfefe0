/*
 * Forwards subject reads and deletes to the mapper. On insert and update, a missing parent id
 * defaults to 0 before the object is saved.
 */
package com.ruoyi.study.service.impl;

import com.ruoyi.study.domain.StudySubject;
import com.ruoyi.study.mapper.StudySubjectMapper;
import com.ruoyi.study.service.IStudySubjectService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StudySubjectServiceImpl implements IStudySubjectService {

    @Autowired
    private StudySubjectMapper studySubjectMapper;

    @Override
    public StudySubject selectStudySubjectById(Long id) {
        return studySubjectMapper.selectStudySubjectById(id);
    }

    @Override
    public List<StudySubject> selectStudySubjectList(StudySubject studySubject) {
        return studySubjectMapper.selectStudySubjectList(studySubject);
    }

    @Override
    public int insertStudySubject(StudySubject studySubject) {
        // A subject sent without a pid is saved with pid 0 rather than null, while an explicit
        // pid, including 0, passes through unchanged.
        if(studySubject.getPid()==null){
            studySubject.setPid(0L);
        }
        return studySubjectMapper.insertStudySubject(studySubject);
    }

    @Override
    public int updateStudySubject(StudySubject studySubject) {
        // Update applies the same default, so an update sent without a pid hands pid 0 to the
        // mapper, not null.
        if(studySubject.getPid()==null){
            studySubject.setPid(0L);
        }
        return studySubjectMapper.updateStudySubject(studySubject);
    }

    @Override
    public int deleteStudySubjectByIds(Long[] ids) {
        return studySubjectMapper.deleteStudySubjectByIds(ids);
    }

    @Override
    public int deleteStudySubjectById(Long id) {
        return studySubjectMapper.deleteStudySubjectById(id);
    }
}
