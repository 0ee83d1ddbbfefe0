package com.ruoyi.teach.mapper;

import com.ruoyi.teach.domain.TeachPlan;

import java.util.List;

/**
 * 教学计划Mapper接口
 * 
 */
public interface TeachPlanMapper 
{
    /**
     * 查询教学计划
     * 
     * @param id 教学计划ID
     * @return 教学计划
     */
    public TeachPlan selectTeachPlanById(Long id);

    /**
     * 查询教学计划列表
     * 
     * @param teachPlan 教学计划
     * @return 教学计划集合
     */
    public List<TeachPlan> selectTeachPlanList(TeachPlan teachPlan);

    /**
     * 新增教学计划
     * 
     * @param teachPlan 教学计划
     * @return 结果
     */
    public int insertTeachPlan(TeachPlan teachPlan);

    /**
     * 修改教学计划
     * 
     * @param teachPlan 教学计划
     * @return 结果
     */
    public int updateTeachPlan(TeachPlan teachPlan);

    /**
     * 删除教学计划
     * 
     * @param id 教学计划ID
     * @return 结果
     */
    public int deleteTeachPlanById(Long id);

    /**
     * 批量删除教学计划
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteTeachPlanByIds(Long[] ids);
}
