package com.ruoyi.evaluate.service.impl;

import com.ruoyi.evaluate.domain.EvaluateNorm;
import com.ruoyi.evaluate.mapper.EvaluateNormMapper;
import com.ruoyi.evaluate.service.IEvaluateNormService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Pass-through to the mapper with no validation. Norm bounds are enforced only when scores are
 * saved, not when a norm is stored here.
 */
@Service
public class EvaluateNormServiceImpl implements IEvaluateNormService 
{
    @Autowired
    private EvaluateNormMapper evaluateNormMapper;

    /**
     * 查询评价规范
     * 
     * @param id 评价规范ID
     * @return 评价规范
     */
    @Override
    public EvaluateNorm selectEvaluateNormById(Long id)
    {
        return evaluateNormMapper.selectEvaluateNormById(id);
    }

    /**
     * 查询评价规范列表
     * 
     * @param evaluateNorm 评价规范
     * @return 评价规范
     */
    @Override
    public List<EvaluateNorm> selectEvaluateNormList(EvaluateNorm evaluateNorm)
    {
        return evaluateNormMapper.selectEvaluateNormList(evaluateNorm);
    }

    /**
     * 新增评价规范
     * 
     * @param evaluateNorm 评价规范
     * @return 结果
     */
    @Override
    public int insertEvaluateNorm(EvaluateNorm evaluateNorm)
    {
        // Min and max are later read with floatValue for every norm with status "1" and a nonzero
        // pid, so neither may be null on such a norm.
        return evaluateNormMapper.insertEvaluateNorm(evaluateNorm);
    }

    /**
     * 修改评价规范
     * 
     * @param evaluateNorm 评价规范
     * @return 结果
     */
    @Override
    public int updateEvaluateNorm(EvaluateNorm evaluateNorm)
    {
        return evaluateNormMapper.updateEvaluateNorm(evaluateNorm);
    }

    /**
     * 批量删除评价规范
     * 
     * @param ids 需要删除的评价规范ID
     * @return 结果
     */
    @Override
    public int deleteEvaluateNormByIds(Long[] ids)
    {
        return evaluateNormMapper.deleteEvaluateNormByIds(ids);
    }

    /**
     * 删除评价规范信息
     * 
     * @param id 评价规范ID
     * @return 结果
     */
    @Override
    public int deleteEvaluateNormById(Long id)
    {
        return evaluateNormMapper.deleteEvaluateNormById(id);
    }
}
