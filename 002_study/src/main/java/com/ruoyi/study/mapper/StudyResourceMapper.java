/*
 * Declares persistence for study resources: CRUD, filtered listing and batch delete, plus a
 * view-count increment that the resource service calls with only an id.
 */
package com.ruoyi.study.mapper;

import com.ruoyi.study.domain.StudyResource;

import java.util.List;

public interface StudyResourceMapper {

    public StudyResource selectStudyResourceById(Long id);

    public List<StudyResource> selectStudyResourceList(StudyResource studyResource);

    public int insertStudyResource(StudyResource studyResource);

    public int updateStudyResource(StudyResource studyResource);

    public int incStudyResourceViewCount(Long id);

    public int deleteStudyResourceById(Long id);

    public int deleteStudyResourceByIds(Long[] ids);
}
