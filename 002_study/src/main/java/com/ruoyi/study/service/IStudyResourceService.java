/*
 * Service contract for study resources; the implementation stamps audit fields on insert and
 * update, and passes reads, deletes and view-count increments straight to the mapper.
 */
package com.ruoyi.study.service;

import com.ruoyi.study.domain.StudyResource;

import java.util.List;

public interface IStudyResourceService {

    public StudyResource selectStudyResourceById(Long id);

    public List<StudyResource> selectStudyResourceList(StudyResource studyResource);

    public int insertStudyResource(StudyResource studyResource);

    public int updateStudyResource(StudyResource studyResource);

    public int incStudyResourceViewCount(Long id);

    public int deleteStudyResourceByIds(Long[] ids);

    public int deleteStudyResourceById(Long id);
}
