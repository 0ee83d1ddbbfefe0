package com.ruoyi.evaluate.service;

import com.ruoyi.evaluate.domain.EvaluateResults;

import java.util.List;

public interface IEvaluateResultsService 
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
     * Rebuilds the results of one semester from scratch. Old rows are deleted before the new count
     * is made.
     */
    public int countEvaluateResults(Long semId);

    /**
     * 修改评价结果
     * 
     * @param evaluateResults 评价结果
     * @return 结果
     */
    public int updateEvaluateResults(EvaluateResults evaluateResults);

    /**
     * 批量删除评价结果
     * 
     * @param ids 需要删除的评价结果ID
     * @return 结果
     */
    public int deleteEvaluateResultsByIds(Long[] ids);

    /**
     * 删除评价结果信息
     * 
     * @param id 评价结果ID
     * @return 结果
     */
    public int deleteEvaluateResultsById(Long id);
}
