package com.ruoyi.oa.mapper;

import com.ruoyi.oa.domain.OaFlowProcess;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * 流程进程Mapper接口
 * 
 */
public interface OaFlowProcessMapper 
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
     * 删除流程进程
     * 
     * @param id 流程进程主键
     * @return 结果
     */
    public int deleteOaFlowProcessById(Long id);

    /**
     * 批量删除流程进程
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOaFlowProcessByIds(Long[] ids);


    /**
     * 获取流程阶段用户
     * @param sql 查询语句，节点参数以 #{param} 引用
     * @param param 节点参数（逗号分隔的名称）
     * @return 用户
     */
    public Set<Long> selectStepUsers(@Param("sql") String sql, @Param("param") String param);
}
