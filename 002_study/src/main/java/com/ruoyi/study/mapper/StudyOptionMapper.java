/*
 * Declares the persistence calls for answer options: lookup by id, filtered listing by an example
 * object, insert, update, and delete by one id or many.
 */
package com.ruoyi.study.mapper;

import com.ruoyi.study.domain.StudyOption;

import java.util.List;

public interface StudyOptionMapper {

    public StudyOption selectStudyOptionById(Long id);

    public List<StudyOption> selectStudyOptionList(StudyOption studyOption);

    public int insertStudyOption(StudyOption studyOption);

    public int updateStudyOption(StudyOption studyOption);

    public int deleteStudyOptionById(Long id);

    public int deleteStudyOptionByIds(Long[] ids);
}
