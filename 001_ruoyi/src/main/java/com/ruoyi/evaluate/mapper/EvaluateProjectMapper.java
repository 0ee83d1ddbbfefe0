package com.ruoyi.evaluate.mapper;

import com.ruoyi.evaluate.domain.EvaluateProject;

import java.util.List;

public interface EvaluateProjectMapper 
{
    /**
     * 查询评价方案
     * 
     * @param id 评价方案ID
     * @return 评价方案
     */
    public EvaluateProject selectEvaluateProjectById(Long id);

    /**
     * Looks up one plan by the fields set on the probe. Plan creation sets only semId and classId,
     * and a null result means that class has no plan for the semester yet.
     */
    public EvaluateProject findEvaluateProject(EvaluateProject evaluateProject);

    /**
     * 查询评价方案列表
     * 
     * @param evaluateProject 评价方案
     * @return 评价方案集合
     */
    public List<EvaluateProject> selectEvaluateProjectList(EvaluateProject evaluateProject);

    /**
     * 新增评价方案
     * 
     * @param evaluateProject 评价方案
     * @return 结果
     */
    public int insertEvaluateProject(EvaluateProject evaluateProject);

    /**
     * 修改评价方案
     * 
     * @param evaluateProject 评价方案
     * @return 结果
     */
    public int updateEvaluateProject(EvaluateProject evaluateProject);

    /**
     * 删除评价方案
     * 
     * @param id 评价方案ID
     * @return 结果
     */
    public int deleteEvaluateProjectById(Long id);

    /**
     * 批量删除评价方案
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteEvaluateProjectByIds(Long[] ids);
}
