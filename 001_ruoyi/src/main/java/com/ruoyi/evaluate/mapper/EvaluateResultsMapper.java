package com.ruoyi.evaluate.mapper;

import com.ruoyi.evaluate.domain.EvaluateResults;

import java.util.List;

/**
 * Holds per-semester evaluation results, which countEvaluateResults regenerates as a whole.
 */
public interface EvaluateResultsMapper 
{
    /**
     * 查询评价结果
     * 
     * @param id 评价结果ID
     * @return 评价结果
     */
    public EvaluateResults selectEvaluateResultsById(Long id);

    /**
     * 查询评价结果列表
     * 
     * @param evaluateResults 评价结果
     * @return 评价结果集合
     */
    public List<EvaluateResults> selectEvaluateResultsList(EvaluateResults evaluateResults);

    /**
     * 新增评价结果
     * 
     * @param evaluateResults 评价结果
     * @return 结果
     */
    public int insertEvaluateResults(EvaluateResults evaluateResults);

    /**
     * 修改评价结果
     * 
     * @param evaluateResults 评价结果
     * @return 结果
     */
    public int updateEvaluateResults(EvaluateResults evaluateResults);

    /**
     * 删除评价结果
     * 
     * @param id 评价结果ID
     * @return 结果
     */
    public int deleteEvaluateResultsById(Long id);

    /**
     * 批量删除评价结果
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteEvaluateResultsByIds(Long[] ids);

    /**
     * Removes every result of one semester. The service runs this before countEvaluateResults, so
     * a recount replaces the old rows.
     */
    public int deleteEvaluateResultsBySemster(Long semId);

    /**
     * 统计评价结果，用于生成评价统计结果
     *
     * @param semId 学期ID
     * @return 结果
     */
    public int countEvaluateResults(Long semId);
}
