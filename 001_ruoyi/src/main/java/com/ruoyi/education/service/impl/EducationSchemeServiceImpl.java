/*
 * Stores teaching plans through the mapper, stamping the create time on insert and the update time
 * on edit; reads and deletes pass straight through.
 */
package com.ruoyi.education.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.education.domain.EducationScheme;
import com.ruoyi.education.mapper.EducationSchemeMapper;
import com.ruoyi.education.service.IEducationSchemeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 教学计划Service业务层处理
 */
@Service
public class EducationSchemeServiceImpl implements IEducationSchemeService 
{
    @Autowired
    private EducationSchemeMapper educationSchemeMapper;

    /**
     * 查询教学计划
     * 
     * @param id 教学计划ID
     * @return 教学计划
     */
    @Override
    public EducationScheme selectEducationSchemeById(Long id)
    {
        // Returns whatever the mapper finds for the id, with no further checks here.
        return educationSchemeMapper.selectEducationSchemeById(id);
    }

    /**
     * 查询教学计划列表
     * 
     * @param educationScheme 教学计划
     * @return 教学计划
     */
    @Override
    public List<EducationScheme> selectEducationSchemeList(EducationScheme educationScheme)
    {
        return educationSchemeMapper.selectEducationSchemeList(educationScheme);
    }

    /**
     * 新增教学计划
     * 
     * @param educationScheme 教学计划
     * @return 结果
     */
    @Override
    public int insertEducationScheme(EducationScheme educationScheme)
    {
        // The create time always comes from the server clock, overwriting any value sent by the
        // caller.
        educationScheme.setCreateTime(DateUtils.getNowDate());
        return educationSchemeMapper.insertEducationScheme(educationScheme);
    }

    /**
     * 修改教学计划
     * 
     * @param educationScheme 教学计划
     * @return 结果
     */
    @Override
    public int updateEducationScheme(EducationScheme educationScheme)
    {
        // Only updateTime is stamped here, on every edit, from the server clock.
        educationScheme.setUpdateTime(DateUtils.getNowDate());
        return educationSchemeMapper.updateEducationScheme(educationScheme);
    }

    /**
     * 批量删除教学计划
     * 
     * @param ids 需要删除的教学计划ID
     * @return 结果
     */
    @Override
    public int deleteEducationSchemeByIds(Long[] ids)
    {
        // Returns the mapper's result for the whole id array; no per-id checks are done here.
        return educationSchemeMapper.deleteEducationSchemeByIds(ids);
    }

    /**
     * 删除教学计划信息
     * 
     * @param id 教学计划ID
     * @return 结果
     */
    @Override
    public int deleteEducationSchemeById(Long id)
    {
        // Single-id delete that returns the mapper's result without checking first that the row
        // exists.
        return educationSchemeMapper.deleteEducationSchemeById(id);
    }
}
