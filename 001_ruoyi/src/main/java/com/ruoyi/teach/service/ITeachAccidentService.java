package com.ruoyi.teach.service;

import com.ruoyi.teach.domain.TeachAccident;

import java.util.List;

/**
 * 教学事故Service接口
 * 
 */
public interface ITeachAccidentService 
{
    /**
     * 查询教学事故
     * 
     * @param id 教学事故ID
     * @return 教学事故
     */
    public TeachAccident selectTeachAccidentById(Long id);

    /**
     * 查询教学事故列表
     * 
     * @param teachAccident 教学事故
     * @return 教学事故集合
     */
    public List<TeachAccident> selectTeachAccidentList(TeachAccident teachAccident);

    /**
     * 新增教学事故
     * 
     * @param teachAccident 教学事故
     * @return 结果
     */
    public int insertTeachAccident(TeachAccident teachAccident);

    /**
     * 修改教学事故
     * 
     * @param teachAccident 教学事故
     * @return 结果
     */
    public int updateTeachAccident(TeachAccident teachAccident);

    /**
     * 批量删除教学事故
     * 
     * @param ids 需要删除的教学事故ID
     * @return 结果
     */
    public int deleteTeachAccidentByIds(Long[] ids);

    /**
     * 删除教学事故信息
     * 
     * @param id 教学事故ID
     * @return 结果
     */
    public int deleteTeachAccidentById(Long id);

    /**
     * Imports accident rows and returns a "<br/>"-separated summary. It throws if the list is
     * empty or any row fails. updateSupport decides whether an existing match is overwritten or
     * reported.
     */
    public String importTeachAccident(List<TeachAccident> list, Boolean updateSupport, String operName);
}
