package com.ruoyi.oa.service;

import com.ruoyi.oa.domain.OaFlow;

import java.util.List;

/**
 * @program: OA
 * @description: 流程配置Service接口
 **/
public interface IOaFlowService
{
    /**
     * 查询流程配置表信息
     * 
     * @param id 流程配置表主键
     * @return 流程配置表信息
     */
    public OaFlow selectOaFlowById(Long id);

    /**
     * 查询流程配置表信息列表
     * 
     * @param oaFlow 流程配置表信息
     * @return 流程配置表信息集合
     */
    public List<OaFlow> selectOaFlowList(OaFlow oaFlow);

    /**
     * 新增流程配置表信息
     * 
     * @param oaFlow 流程配置表信息
     * @return 结果
     */
    public int insertOaFlow(OaFlow oaFlow);

    /**
     * 修改流程配置表信息
     * 
     * @param oaFlow 流程配置表信息
     * @return 结果
     */
    public int updateOaFlow(OaFlow oaFlow);

    /**
     * 批量删除流程配置表信息
     * 
     * @param ids 需要删除的流程配置表主键集合
     * @return 结果
     */
    public int deleteOaFlowByIds(Long[] ids);

    /**
     * 删除流程配置表信息信息
     * 
     * @param id 流程配置表主键
     * @return 结果
     */
    public int deleteOaFlowById(Long id);
}
