package com.ruoyi.evaluate.service;

import com.ruoyi.evaluate.domain.EvaluateNorm;

import java.util.List;

/**
 * Evaluation norm operations. Each active child norm carries min and max bounds, and every
 * submitted score is checked against them, inclusive at both ends.
 */
public interface IEvaluateNormService 
{
    /**
     * 查询评价规范
     * 
     * @param id 评价规范ID
     * @return 评价规范
     */
    public EvaluateNorm selectEvaluateNormById(Long id);

    /**
     * 查询评价规范列表
     * 
     * @param evaluateNorm 评价规范
     * @return 评价规范集合
     */
    public List<EvaluateNorm> selectEvaluateNormList(EvaluateNorm evaluateNorm);

    /**
     * 新增评价规范
     * 
     * @param evaluateNorm 评价规范
     * @return 结果
     */
    public int insertEvaluateNorm(EvaluateNorm evaluateNorm);

    /**
     * 修改评价规范
     * 
     * @param evaluateNorm 评价规范
     * @return 结果
     */
    public int updateEvaluateNorm(EvaluateNorm evaluateNorm);

    /**
     * 批量删除评价规范
     * 
     * @param ids 需要删除的评价规范ID
     * @return 结果
     */
    public int deleteEvaluateNormByIds(Long[] ids);

    /**
     * 删除评价规范信息
     * 
     * @param id 评价规范ID
     * @return 结果
     */
    public int deleteEvaluateNormById(Long id);
}
