/*
 * Serves evaluation results through a single mapper, and most methods pass calls straight to it.
 * The semester statistics method rebuilds one semester's results: it deletes the old rows and then
 * regenerates them inside one transaction.
 */
package com.ruoyi.evaluate.service.impl;

import com.ruoyi.evaluate.domain.EvaluateResults;
import com.ruoyi.evaluate.mapper.EvaluateResultsMapper;
import com.ruoyi.evaluate.service.IEvaluateResultsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EvaluateResultsServiceImpl implements IEvaluateResultsService 
{
    /**
     * This is the only data source for the service, and the semester rebuild also goes through it.
     */
    @Autowired
    private EvaluateResultsMapper evaluateResultsMapper;

    /**
     * 查询评价结果
     * 
     * @param id 评价结果ID
     * @return 评价结果
     */
    @Override
    public EvaluateResults selectEvaluateResultsById(Long id)
    {
        return evaluateResultsMapper.selectEvaluateResultsById(id);
    }

    /**
     * 查询评价结果列表
     * 
     * @param evaluateResults 评价结果
     * @return 评价结果
     */
    @Override
    public List<EvaluateResults> selectEvaluateResultsList(EvaluateResults evaluateResults)
    {
        return evaluateResultsMapper.selectEvaluateResultsList(evaluateResults);
    }

    /**
     * 新增评价结果
     * 
     * @param evaluateResults 评价结果
     * @return 结果
     */
    @Override
    public int insertEvaluateResults(EvaluateResults evaluateResults)
    {
        return evaluateResultsMapper.insertEvaluateResults(evaluateResults);
    }

    /**
     * 修改评价结果
     * 
     * @param evaluateResults 评价结果
     * @return 结果
     */
    @Override
    public int updateEvaluateResults(EvaluateResults evaluateResults)
    {
        return evaluateResultsMapper.updateEvaluateResults(evaluateResults);
    }

    /**
     * 批量删除评价结果
     * 
     * @param ids 需要删除的评价结果ID
     * @return 结果
     */
    @Override
    public int deleteEvaluateResultsByIds(Long[] ids)
    {
        return evaluateResultsMapper.deleteEvaluateResultsByIds(ids);
    }

    /**
     * 删除评价结果信息
     * 
     * @param id 评价结果ID
     * @return 结果
     */
    @Override
    public int deleteEvaluateResultsById(Long id)
    {
        return evaluateResultsMapper.deleteEvaluateResultsById(id);
    }

    /**
     * 统计评价结果，用于生成评价统计结果
     *
     * @param semId 学期ID
     * @return 结果
     */
    @Override
    @Transactional
    public int countEvaluateResults(Long semId)
    {
        // 删除原学期结果
        evaluateResultsMapper.deleteEvaluateResultsBySemster(semId);
        // This runs only after the semester's old results are removed, so the regenerated rows do
        // not sit beside stale ones. Because both calls share the transaction, a failure here also
        // undoes the delete. The int returned is whatever the mapper's statistics statement
        // reports.
        return evaluateResultsMapper.countEvaluateResults(semId);
    }
}
