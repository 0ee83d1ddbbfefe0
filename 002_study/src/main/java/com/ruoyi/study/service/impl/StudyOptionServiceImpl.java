/*
 * Passes option reads and writes straight to StudyOptionMapper, returning the mapper's result or
 * row count unchanged. No audit fields, validation or related-row handling happen here, unlike the
 * question service, which also writes option rows through its own mapper when a question is saved.
 */
package com.ruoyi.study.service.impl;

import com.ruoyi.study.domain.StudyOption;
import com.ruoyi.study.mapper.StudyOptionMapper;
import com.ruoyi.study.service.IStudyOptionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StudyOptionServiceImpl implements IStudyOptionService {

    /**
     * Injected by Spring; this mapper is the only collaborator, so every method's outcome depends
     * entirely on it.
     */
    @Autowired
    private StudyOptionMapper studyOptionMapper;

    @Override
    public StudyOption selectStudyOptionById(Long id) {
        return studyOptionMapper.selectStudyOptionById(id);
    }

    @Override
    public List<StudyOption> selectStudyOptionList(StudyOption studyOption) {
        return studyOptionMapper.selectStudyOptionList(studyOption);
    }

    @Override
    public int insertStudyOption(StudyOption studyOption) {
        return studyOptionMapper.insertStudyOption(studyOption);
    }

    @Override
    public int updateStudyOption(StudyOption studyOption) {
        return studyOptionMapper.updateStudyOption(studyOption);
    }

    @Override
    public int deleteStudyOptionByIds(Long[] ids) {
        return studyOptionMapper.deleteStudyOptionByIds(ids);
    }

    @Override
    public int deleteStudyOptionById(Long id) {
        return studyOptionMapper.deleteStudyOptionById(id);
    }
}
