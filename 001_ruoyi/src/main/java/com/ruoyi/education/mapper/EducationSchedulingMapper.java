package com.ruoyi.education.mapper;

import com.ruoyi.education.domain.EducationScheduling;

import java.util.List;

/**
 * 教学安排Mapper接口
 */
public interface EducationSchedulingMapper 
{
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
     * 修改教学安排
     * 
     * @param educationScheduling 教学安排
     * @return 结果
     */
    public int updateEducationScheduling(EducationScheduling educationScheduling);

    /**
     * 删除教学安排
     * 
     * @param id 教学安排ID
     * @return 结果
     */
    public int deleteEducationSchedulingById(Long id);

    /**
     * 删除教学安排
     * 
     * @param educationScheduling 教学安排
     * @return 结果
     */
    public int deleteEducationScheduling(EducationScheduling educationScheduling);

    /**
     * 批量删除教学安排
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteEducationSchedulingByIds(Long[] ids);
}
