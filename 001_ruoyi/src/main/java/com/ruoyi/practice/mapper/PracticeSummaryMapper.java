package com.ruoyi.practice.mapper;

import com.ruoyi.practice.domain.PracticeSummary;

import java.util.List;

/**
 * 实习记录Mapper接口
 * 
 */
public interface PracticeSummaryMapper 
{
    /**
     * 查询实习记录
     * 
     * @param id 实习记录主键
     * @return 实习记录
     */
    public PracticeSummary selectPracticeSummaryById(Long id);

    /**
     * 查询实习记录列表
     * 
     * @param practiceSummary 实习记录
     * @return 实习记录集合
     */
    public List<PracticeSummary> selectPracticeSummaryList(PracticeSummary practiceSummary);

    /**
     * 新增实习记录
     * 
     * @param practiceSummary 实习记录
     * @return 结果
     */
    public int insertPracticeSummary(PracticeSummary practiceSummary);

    /**
     * 修改实习记录
     * 
     * @param practiceSummary 实习记录
     * @return 结果
     */
    public int updatePracticeSummary(PracticeSummary practiceSummary);

    /**
     * 删除实习记录
     * 
     * @param id 实习记录主键
     * @return 结果
     */
    public int deletePracticeSummaryById(Long id);

    /**
     * 批量删除实习记录
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deletePracticeSummaryByIds(Long[] ids);
}
