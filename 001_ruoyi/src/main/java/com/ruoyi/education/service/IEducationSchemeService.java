package com.ruoyi.education.service;

import com.ruoyi.education.domain.EducationScheme;

import java.util.List;

/**
 * 教学计划Service接口
 */
public interface IEducationSchemeService 
{
    /**
     * 查询教学计划
     * 
     * @param id 教学计划ID
     * @return 教学计划
     */
    public EducationScheme selectEducationSchemeById(Long id);

    /**
     * 查询教学计划列表
     * 
     * @param educationScheme 教学计划
     * @return 教学计划集合
     */
    public List<EducationScheme> selectEducationSchemeList(EducationScheme educationScheme);

    /**
     * 新增教学计划
     * 
     * @param educationScheme 教学计划
     * @return 结果
     */
    public int insertEducationScheme(EducationScheme educationScheme);

    /**
     * 修改教学计划
     * 
     * @param educationScheme 教学计划
     * @return 结果
     */
    public int updateEducationScheme(EducationScheme educationScheme);

    /**
     * 批量删除教学计划
     * 
     * @param ids 需要删除的教学计划ID
     * @return 结果
     */
    public int deleteEducationSchemeByIds(Long[] ids);

    /**
     * 删除教学计划信息
     * 
     * @param id 教学计划ID
     * @return 结果
     */
    public int deleteEducationSchemeById(Long id);
}
