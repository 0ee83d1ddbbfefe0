package com.ruoyi.evaluate.service;

import com.ruoyi.evaluate.domain.EvaluateProject;

import java.util.List;

public interface IEvaluateProjectService 
{
    /**
     * 查询评价方案
     * 
     * @param id 评价方案ID
     * @return 评价方案
     */
    public EvaluateProject selectEvaluateProjectById(Long id);

    /**
     * 查询评价方案列表
     * 
     * @param evaluateProject 评价方案
     * @return 评价方案集合
     */
    public List<EvaluateProject> selectEvaluateProjectList(EvaluateProject evaluateProject);

    /**
     * Assigns the given plan to every class with status "1" in its semester. Returns how many such
     * classes were visited.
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
     * Applies the same field values to the plan id and to every id in batchs.
     */
    public int changeStatus(EvaluateProject evaluateProject);

    /**
     * 批量删除评价方案
     * 
     * @param ids 需要删除的评价方案ID
     * @return 结果
     */
    public int deleteEvaluateProjectByIds(Long[] ids);

    /**
     * 删除评价方案信息
     * 
     * @param id 评价方案ID
     * @return 结果
     */
    public int deleteEvaluateProjectById(Long id);
}
