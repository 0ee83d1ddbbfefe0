package com.ruoyi.education.service;

import com.ruoyi.education.domain.EducationScheduling;
import com.ruoyi.education.domain.SchedulingRequest;

import java.util.List;

/**
 * 教学安排Service接口
 */
public interface IEducationSchedulingService 
{
	
	/**
	 * Upper limit on full attempts the background auto-scheduling makes. Each attempt reshuffles
	 * the task order and rolls back its inserts on failure. After this many failed attempts the
	 * semester's progress key in Redis is set to "error".
	 */
	public static final int MAX_TIMES = 100;
    /**
     * 查询教学安排
     * 
     * @param id 教学安排ID
     * @return 教学安排
     */
    public EducationScheduling selectEducationSchedulingById(Long id);

    /**
     * 查询教学安排列表
     * 
     * @param educationScheduling 教学安排
     * @return 教学安排集合
     */
    public List<EducationScheduling> selectEducationSchedulingList(EducationScheduling educationScheduling);

    /**
     * 查询学生安排列表
     * 
     * @param educationScheduling 教学安排
     * @return 教学安排集合
     */
    public List<EducationScheduling> selectEducationSchedulingByStudent(EducationScheduling educationScheduling);
    

    /**
     * 新增教学安排
     * 
     * @param educationScheduling 教学安排
     * @return 结果
     */
    public int insertEducationScheduling(EducationScheduling educationScheduling);
    
    /**
     * 手动安排课程
     * 
     * @param schedulingRequest 排课请求
     * @return 结果
     */
    public int manualEducationScheduling(SchedulingRequest schedulingRequest);
    
    /**
     * 自动安排课程
     * 
     * @param semId 学期ID
     * @return 结果
     */
    public int autoEducationScheduling(Long semId);

    /**
     * 修改教学安排
     * 
     * @param educationScheduling 教学安排
     * @return 结果
     */
    public int updateEducationScheduling(EducationScheduling educationScheduling);

    /**
     * 批量删除教学安排
     * 
     * @param ids 需要删除的教学安排ID
     * @return 结果
     */
    public int deleteEducationSchedulingByIds(Long[] ids);

    /**
     * 删除教学安排信息
     * 
     * @param id 教学安排ID
     * @return 结果
     */
    public int deleteEducationSchedulingById(Long id);
    
    /**
     * 释放内存
     */
    public void releaseCache();
}
