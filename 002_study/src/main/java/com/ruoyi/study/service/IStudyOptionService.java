/*
 * Service contract for answer options; its implementation forwards each method to the mapper
 * method of the same name and adds no logic.
 */
package com.ruoyi.study.service;

import com.ruoyi.study.domain.StudyOption;

import java.util.List;

public interface IStudyOptionService {

    public StudyOption selectStudyOptionById(Long id);

    public List<StudyOption> selectStudyOptionList(StudyOption studyOption);

    public int insertStudyOption(StudyOption studyOption);

    public int updateStudyOption(StudyOption studyOption);

    public int deleteStudyOptionByIds(Long[] ids);

    public int deleteStudyOptionById(Long id);
}
