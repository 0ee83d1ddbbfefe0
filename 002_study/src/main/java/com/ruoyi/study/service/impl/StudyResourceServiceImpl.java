/*
 * Wraps the resource mapper and adds audit data on writes. Inserts stamp createTime and createBy,
 * and updates stamp updateTime and updateBy, each from the current time and the logged-in
 * username. Reads, deletes and view-count increments go straight to the mapper and return its
 * result unchanged.
 */
package com.ruoyi.study.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.study.domain.StudyResource;
import com.ruoyi.study.mapper.StudyResourceMapper;
import com.ruoyi.study.service.IStudyResourceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StudyResourceServiceImpl implements IStudyResourceService {

    @Autowired
    private StudyResourceMapper studyResourceMapper;

    @Override
    public StudyResource selectStudyResourceById(Long id) {
        return studyResourceMapper.selectStudyResourceById(id);
    }

    @Override
    public List<StudyResource> selectStudyResourceList(StudyResource studyResource) {
        return studyResourceMapper.selectStudyResourceList(studyResource);
    }

    @Override
    public int insertStudyResource(StudyResource studyResource) {
        studyResource.setCreateTime(DateUtils.getNowDate());
        // Any createTime or createBy already on the object is overwritten here, so callers cannot
        // set these fields.
        studyResource.setCreateBy(SecurityUtils.getUsername());
        return studyResourceMapper.insertStudyResource(studyResource);
    }

    @Override
    public int updateStudyResource(StudyResource studyResource) {
        studyResource.setUpdateTime(DateUtils.getNowDate());
        // Likewise, a caller-supplied updateTime or updateBy is replaced before the mapper runs.
        studyResource.setUpdateBy(SecurityUtils.getUsername());
        return studyResourceMapper.updateStudyResource(studyResource);
    }

    @Override
    public int incStudyResourceViewCount(Long id) {
        return studyResourceMapper.incStudyResourceViewCount(id);
    }

    @Override
    public int deleteStudyResourceByIds(Long[] ids) {
        // Deletes resource rows by id only; this service touches no related data.
        return studyResourceMapper.deleteStudyResourceByIds(ids);
    }

    @Override
    public int deleteStudyResourceById(Long id) {
        return studyResourceMapper.deleteStudyResourceById(id);
    }
}
