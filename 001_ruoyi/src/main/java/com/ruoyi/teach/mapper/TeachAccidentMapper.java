package com.ruoyi.teach.mapper;

import com.ruoyi.teach.domain.TeachAccident;

import java.util.List;

/**
 * 教学事故Mapper接口
 * 
 */
public interface TeachAccidentMapper 
{
    /**
     * 查询教学事故
     * 
     * @param id 教学事故ID
     * @return 教学事故
     */
    public TeachAccident selectTeachAccidentById(Long id);

    /**
     * Returns one existing accident matching the fields set on info. The import uses it as its
     * duplicate check, with type and comment cleared first.
     */
    public TeachAccident findTeachAccident(TeachAccident info);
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
     * 删除教学事故
     * 
     * @param id 教学事故ID
     * @return 结果
     */
    public int deleteTeachAccidentById(Long id);

    /**
     * 批量删除教学事故
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteTeachAccidentByIds(Long[] ids);
}
