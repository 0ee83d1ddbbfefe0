/*
 * Passes meeting summary queries, inserts, updates and deletes straight to the mapper, adding only
 * the creation audit fields on insert.
 */
package com.ruoyi.oa.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.oa.domain.OaMeetingSummary;
import com.ruoyi.oa.mapper.OaMeetingSummaryMapper;
import com.ruoyi.oa.service.IOaMeetingSummaryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会议纪要Service业务层处理
 */
@Service
public class OaMeetingSummaryServiceImpl implements IOaMeetingSummaryService {

    /**
     * The mapper is the only collaborator, so apart from the insert stamping each method is a
     * single delegating call.
     */
    @Autowired
    private OaMeetingSummaryMapper oaMeetingSummaryMapper;


    /**
     * 查询会议纪要详细信息
     *
     * @param id 会议纪要主键
     * @return 会议纪要
     */
    @Override
    public OaMeetingSummary selectOaMeetingSummaryById(Long id) {
        return oaMeetingSummaryMapper.selectOaMeetingSummaryById(id);
    }

    /**
     * 查询会议纪要列表
     *
     * @param oaMeetingSummary 会议纪要
     * @return 会议纪要
     */
    @Override
    public List<OaMeetingSummary> selectOaMeetingSummaryList(OaMeetingSummary oaMeetingSummary) {
        return oaMeetingSummaryMapper.selectOaMeetingSummaryList(oaMeetingSummary);
    }

    /**
     * 新增会议纪要
     *
     * @param oaMeetingSummary 会议纪要
     * @return 结果
     */
    @Override
    public int insertOaMeetingSummary(OaMeetingSummary oaMeetingSummary) {
        // The creation time and current username are set here and overwrite any values the caller
        // sent.
        oaMeetingSummary.setCreateTime(DateUtils.getNowDate());
        oaMeetingSummary.setCreateBy(SecurityUtils.getUsername());
        return oaMeetingSummaryMapper.insertOaMeetingSummary(oaMeetingSummary);
    }

    /**
     * 修改会议纪要
     *
     * @param oaMeetingSummary 会议纪要
     * @return 结果
     */
    @Override
    public int updateOaMeetingSummary(OaMeetingSummary oaMeetingSummary) {
        // Unlike the insert, no update time or user is stamped; the record is saved as it arrives.
        return oaMeetingSummaryMapper.updateOaMeetingSummary(oaMeetingSummary);
    }

    /**
     * 删除会议纪要对象
     *
     * @param ids 需要删除的数据主键
     * @return 结果
     */
    @Override
    public int deleteOaMeetingSummaryByIds(Long[] ids) {
        return oaMeetingSummaryMapper.deleteOaMeetingSummaryByIds(ids);
    }

    /**
     * 删除会议纪要信息
     *
     * @param id id
     * @return 结果
     */
    @Override
    public int deleteOaMeetingSummaryById(Long id) {
        return oaMeetingSummaryMapper.deleteOaMeetingSummaryById(id);
    }

}
