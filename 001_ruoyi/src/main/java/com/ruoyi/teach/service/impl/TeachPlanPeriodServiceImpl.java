/*
 * Exposes single-row and list queries, inserts, updates and deletes of plan periods to the rest of
 * the application by passing each call straight to TeachPlanPeriodMapper and returning its result
 * unchanged, with no checks or extra logic of its own.
 */
package com.ruoyi.teach.service.impl;

import com.ruoyi.teach.domain.TeachPlanPeriod;
import com.ruoyi.teach.mapper.TeachPlanPeriodMapper;
import com.ruoyi.teach.service.ITeachPlanPeriodService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TeachPlanPeriodServiceImpl implements ITeachPlanPeriodService {
    /**
     * Injected by Spring; every method depends on it and adds nothing beyond the single mapper
     * call.
     */
    @Autowired
    private TeachPlanPeriodMapper teachPlanPeriodMapper;

    @Override
    public TeachPlanPeriod selectTeachPlanPeriodById(Long id) {
        return teachPlanPeriodMapper.selectTeachPlanPeriodById(id);
    }

    @Override
    public List<TeachPlanPeriod> selectTeachPlanPeriodList(TeachPlanPeriod teachPlanPeriod) {
        return teachPlanPeriodMapper.selectTeachPlanPeriodList(teachPlanPeriod);
    }

    @Override
    public int insertTeachPlanPeriod(TeachPlanPeriod teachPlanPeriod) {
        return teachPlanPeriodMapper.insertTeachPlanPeriod(teachPlanPeriod);
    }

    @Override
    public int updateTeachPlanPeriod(TeachPlanPeriod teachPlanPeriod) {
        return teachPlanPeriodMapper.updateTeachPlanPeriod(teachPlanPeriod);
    }

    /**
     * Returns whatever row count the mapper reports for the batch delete.
     */
    @Override
    public int deleteTeachPlanPeriodByIds(Long[] ids) {
        return teachPlanPeriodMapper.deleteTeachPlanPeriodByIds(ids);
    }

    @Override
    public int deleteTeachPlanPeriodById(Long id) {
        return teachPlanPeriodMapper.deleteTeachPlanPeriodById(id);
    }
}
