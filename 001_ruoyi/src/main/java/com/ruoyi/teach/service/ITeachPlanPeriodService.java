package com.ruoyi.teach.service;

import com.ruoyi.teach.domain.TeachPlanPeriod;

import java.util.List;

/**
 * 教学计划课时Service接口
 * 
 */
public interface ITeachPlanPeriodService 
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
     * 批量删除教学计划课时
     * 
     * @param ids 需要删除的教学计划课时ID
     * @return 结果
     */
    public int deleteTeachPlanPeriodByIds(Long[] ids);

    /**
     * 删除教学计划课时信息
     * 
     * @param id 教学计划课时ID
     * @return 结果
     */
    public int deleteTeachPlanPeriodById(Long id);
}
