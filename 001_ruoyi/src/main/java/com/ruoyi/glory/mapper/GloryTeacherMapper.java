package com.ruoyi.glory.mapper;

import com.ruoyi.glory.domain.GloryTeacher;

import java.util.List;

/**
 * 教师获奖Mapper接口
 */
public interface GloryTeacherMapper 
{
    /**
     * 查询教师获奖
     * 
     * @param id 教师获奖ID
     * @return 教师获奖
     */
    public GloryTeacher selectGloryTeacherById(Long id);

    /**
     * Looks up one record by the fields set in record, not by id alone. Because the return type is
     * a single object, the query must match at most one row.
     */
    public GloryTeacher findGloryTeacher(GloryTeacher record);

    /**
     * 查询教师获奖列表
     * 
     * @param gloryTeacher 教师获奖
     * @return 教师获奖集合
     */
    public List<GloryTeacher> selectGloryTeacherList(GloryTeacher gloryTeacher);

    /**
     * 新增教师获奖
     * 
     * @param gloryTeacher 教师获奖
     * @return 结果
     */
    public int insertGloryTeacher(GloryTeacher gloryTeacher);

    /**
     * 修改教师获奖
     * 
     * @param gloryTeacher 教师获奖
     * @return 结果
     */
    public int updateGloryTeacher(GloryTeacher gloryTeacher);

    /**
     * 删除教师获奖
     * 
     * @param id 教师获奖ID
     * @return 结果
     */
    public int deleteGloryTeacherById(Long id);

    /**
     * 批量删除教师获奖
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteGloryTeacherByIds(Long[] ids);
}
