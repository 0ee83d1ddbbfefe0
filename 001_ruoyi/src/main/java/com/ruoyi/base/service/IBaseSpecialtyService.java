package com.ruoyi.base.service;

import com.ruoyi.base.domain.BaseSpecialty;

import java.util.List;

/**
 * 学科专业Service接口
 * 
 */
public interface IBaseSpecialtyService 
{
    /**
     * 查询学科专业
     * 
     * @param id 学科专业ID
     * @return 学科专业
     */
    public BaseSpecialty selectBaseSpecialtyById(Long id);

    /**
     * 查询学科专业列表
     * 
     * @param baseSpecialty 学科专业
     * @return 学科专业集合
     */
    public List<BaseSpecialty> selectBaseSpecialtyList(BaseSpecialty baseSpecialty);
    /**
     * A second list query next to selectBaseSpecialtyList, taking the same filter object.
     */
    public List<BaseSpecialty> selectList(BaseSpecialty baseSpecialty);

    /**
     * 新增学科专业
     * 
     * @param baseSpecialty 学科专业
     * @return 结果
     */
    public int insertBaseSpecialty(BaseSpecialty baseSpecialty);

    /**
     * 修改学科专业
     * 
     * @param baseSpecialty 学科专业
     * @return 结果
     */
    public int updateBaseSpecialty(BaseSpecialty baseSpecialty);

    /**
     * 批量删除学科专业
     * 
     * @param ids 需要删除的学科专业ID
     * @return 结果
     */
    public int deleteBaseSpecialtyByIds(Long[] ids);

    /**
     * 删除学科专业信息
     * 
     * @param id 学科专业ID
     * @return 结果
     */
    public int deleteBaseSpecialtyById(Long id);
}
