/*
 * Declares persistence for wrong-answer records; the wrong-answer service uses the filtered list
 * as an existence check before it chooses between insert and update.
 */
package com.ruoyi.study.mapper;

import com.ruoyi.study.domain.StudyWrong;

import java.util.List;

public interface StudyWrongMapper {

    public StudyWrong selectStudyWrongById(Long id);

    public List<StudyWrong> selectStudyWrongList(StudyWrong studyWrong);

    public int insertStudyWrong(StudyWrong studyWrong);

    public int updateStudyWrong(StudyWrong studyWrong);

    public int deleteStudyWrongById(Long id);

    public int deleteStudyWrongByIds(Long[] ids);
}
