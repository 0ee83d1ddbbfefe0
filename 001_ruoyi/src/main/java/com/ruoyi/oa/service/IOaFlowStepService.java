package com.ruoyi.oa.service;

import com.ruoyi.oa.domain.OaFlowStep;

import java.util.List;

/**
 * 流程步骤Service接口
 * 
 */
public interface IOaFlowStepService 
{
    /**
     * 查询流程步骤
     * 
     * @param id 流程步骤主键
     * @return 流程步骤
     */
    public OaFlowStep selectOaFlowStepById(Long id);

    /**
     * 查询流程步骤列表
     * 
     * @param oaFlowStep 流程步骤
     * @return 流程步骤集合
     */
    public List<OaFlowStep> selectOaFlowStepList(OaFlowStep oaFlowStep);

    /**
     * 新增流程步骤
     * 
     * @param oaFlowStep 流程步骤
     * @return 结果
     */
    public int insertOaFlowStep(OaFlowStep oaFlowStep);

    /**
     * 修改流程步骤
     * 
     * @param oaFlowStep 流程步骤
     * @return 结果
     */
    public int updateOaFlowStep(OaFlowStep oaFlowStep);

    /**
     * 批量删除流程步骤
     * 
     * @param ids 需要删除的流程步骤主键集合
     * @return 结果
     */
    public int deleteOaFlowStepByIds(Long[] ids);

    /**
     * 删除流程步骤信息
     * 
     * @param id 流程步骤主键
     * @return 结果
     */
    public int deleteOaFlowStepById(Long id);

    /**
     * 测试流程步骤
     *
     * @param id 流程步骤主键
     * @return 结果
     */
    public int testOaFlowStep(Long id);
}
