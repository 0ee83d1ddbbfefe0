/*
 * Thin service over PracticeSummaryMapper: each method hands its argument straight to the matching
 * mapper call and returns the mapper's result, except insert, which first stamps the record's add
 * time.
 */
package com.ruoyi.practice.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.practice.domain.PracticeSummary;
import com.ruoyi.practice.mapper.PracticeSummaryMapper;
import com.ruoyi.practice.service.IPracticeSummaryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 实习记录Service业务层处理
 * 
 */
@Service
public class PracticeSummaryServiceImpl implements IPracticeSummaryService 
{
    /**
     * This is the only dependency; every read, write and delete goes through this mapper.
     */
    @Autowired
    private PracticeSummaryMapper practiceSummaryMapper;

    /**
     * 查询实习记录
     * 
     * @param id 实习记录主键
     * @return 实习记录
     */
    @Override
    public PracticeSummary selectPracticeSummaryById(Long id)
    {
        return practiceSummaryMapper.selectPracticeSummaryById(id);
    }

    /**
     * 查询实习记录列表
     * 
     * @param practiceSummary 实习记录
     * @return 实习记录
     */
    @Override
    public List<PracticeSummary> selectPracticeSummaryList(PracticeSummary practiceSummary)
    {
        return practiceSummaryMapper.selectPracticeSummaryList(practiceSummary);
    }

    /**
     * 新增实习记录
     * 
     * @param practiceSummary 实习记录
     * @return 结果
     */
    @Override
    public int insertPracticeSummary(PracticeSummary practiceSummary)
    {
        // The add time comes from the current date and replaces any value the caller sent, before
        // the row is inserted.
        practiceSummary.setAddTime(DateUtils.getNowDate());
        return practiceSummaryMapper.insertPracticeSummary(practiceSummary);
    }

    /**
     * 修改实习记录
     * 
     * @param practiceSummary 实习记录
     * @return 结果
     */
    @Override
    public int updatePracticeSummary(PracticeSummary practiceSummary)
    {
        // Unlike insert, update stamps no time and passes the record exactly as given.
        return practiceSummaryMapper.updatePracticeSummary(practiceSummary);
    }

    /**
     * 批量删除实习记录
     * 
     * @param ids 需要删除的实习记录主键
     * @return 结果
     */
    @Override
    public int deletePracticeSummaryByIds(Long[] ids)
    {
        return practiceSummaryMapper.deletePracticeSummaryByIds(ids);
    }

    /**
     * 删除实习记录信息
     * 
     * @param id 实习记录主键
     * @return 结果
     */
    @Override
    public int deletePracticeSummaryById(Long id)
    {
        return practiceSummaryMapper.deletePracticeSummaryById(id);
    }
}
