package com.ruoyi.teach.mapper;

import com.ruoyi.teach.domain.TeachPlanPeriod;

import java.util.List;

/**
 * 教学计划课时Mapper接口
 * 
 */
public interface TeachPlanPeriodMapper 
{
    /**
     * 查询教学计划课时
     * 
     * @param id 教学计划课时ID
     * @return 教学计划课时
     */
    public TeachPlanPeriod selectTeachPlanPeriodById(Long id);

    /**
     * 查询教学计划课时列表
     * 
     * @param teachPlanPeriod 教学计划课时
     * @return 教学计划课时集合
     */
    public List<TeachPlanPeriod> selectTeachPlanPeriodList(TeachPlanPeriod teachPlanPeriod);

    /**
     * 新增教学计划课时
     * 
     * @param teachPlanPeriod 教学计划课时
     * @return 结果
     */
    public int insertTeachPlanPeriod(TeachPlanPeriod teachPlanPeriod);

    /**
     * 修改教学计划课时
     * 
     * @param teachPlanPeriod 教学计划课时
     * @return 结果
     */
    public int updateTeachPlanPeriod(TeachPlanPeriod teachPlanPeriod);

    /**
     * 删除教学计划课时
     * 
     * @param id 教学计划课时ID
     * @return 结果
     */
    public int deleteTeachPlanPeriodById(Long id);

    /**
     * Deletes periods by their plan ID rather than by period IDs, so one call clears a plan's
     * periods.
     */
    public int deleteByPlan(Long planId);
    /**
     * 批量删除教学计划课时
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteTeachPlanPeriodByIds(Long[] ids);
}
