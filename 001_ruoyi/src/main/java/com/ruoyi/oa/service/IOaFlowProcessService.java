package com.ruoyi.oa.service;

import com.ruoyi.oa.domain.OaDocument;
import com.ruoyi.oa.domain.OaFlowProcess;
import com.ruoyi.oa.domain.OaFlowStep;

import java.util.List;
import java.util.Set;

/**
 * 流程进程Service接口
 * 
 */
public interface IOaFlowProcessService 
{
    /**
     * 查询流程进程
     * 
     * @param id 流程进程主键
     * @return 流程进程
     */
    public OaFlowProcess selectOaFlowProcessById(Long id);

    /**
     * 查询流程进程列表
     * 
     * @param oaFlowProcess 流程进程
     * @return 流程进程集合
     */
    public List<OaFlowProcess> selectOaFlowProcessList(OaFlowProcess oaFlowProcess);

    /**
     * 新增流程进程
     * 
     * @param oaFlowProcess 流程进程
     * @return 结果
     */
    public int insertOaFlowProcess(OaFlowProcess oaFlowProcess);

    /**
     * 修改流程进程
     * 
     * @param oaFlowProcess 流程进程
     * @return 结果
     */
    public int updateOaFlowProcess(OaFlowProcess oaFlowProcess);

    /**
     * 批量删除流程进程
     * 
     * @param ids 需要删除的流程进程主键集合
     * @return 结果
     */
    public int deleteOaFlowProcessByIds(Long[] ids);

    /**
     * 删除流程进程信息
     * 
     * @param id 流程进程主键
     * @return 结果
     */
    public int deleteOaFlowProcessById(Long id);

    /**
     * 处理公文在流程步骤中的流转
     *
     * @param oaDocument 公文
     * @param oaFlowStep 流程步骤
     * @return 结果
     */
    public int processStep(OaDocument oaDocument, OaFlowStep oaFlowStep);

    /**
     * 获取公文在流程步骤中的处理用户
     *
     * @param oaDocument 公文
     * @param oaFlowStep 流程步骤
     * @return 用户
     */
    public Set<Long> selectStepUser(OaDocument oaDocument, OaFlowStep oaFlowStep);

    /**
     * 签收流程进程
     *
     * @return 结果
     */
    public int signinOaFlowProcess(Long id);
}
