package com.ruoyi.oa.mapper;

import com.ruoyi.oa.domain.OaMeetingSummary;

import java.util.List;

/**
 * 会议纪要Mapper接口
 * 
 */
public interface OaMeetingSummaryMapper 
{
    /**
     * 查询会议纪要
     * 
     * @param id 会议纪要主键
     * @return 会议纪要
     */
    public OaMeetingSummary selectOaMeetingSummaryById(Long id);

    /**
     * 查询会议纪要列表
     * 
     * @param oaMeetingSummary 会议纪要
     * @return 会议纪要集合
     */
    public List<OaMeetingSummary> selectOaMeetingSummaryList(OaMeetingSummary oaMeetingSummary);

    /**
     * 新增会议纪要
     * 
     * @param oaMeetingSummary 会议纪要
     * @return 结果
     */
    public int insertOaMeetingSummary(OaMeetingSummary oaMeetingSummary);

    /**
     * 修改会议纪要
     * 
     * @param oaMeetingSummary 会议纪要
     * @return 结果
     */
    public int updateOaMeetingSummary(OaMeetingSummary oaMeetingSummary);

    /**
     * 删除会议纪要
     * 
     * @param id 会议纪要主键
     * @return 结果
     */
    public int deleteOaMeetingSummaryById(Long id);

    /**
     * 批量删除会议纪要
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOaMeetingSummaryByIds(Long[] ids);
}
