package com.ruoyi.glory.service;

import com.ruoyi.glory.domain.GloryTeacher;

import java.util.List;

/**
 * 教师获奖Service接口
 */
public interface IGloryTeacherService 
{
    /**
     * 查询教师获奖
     * 
     * @param id 教师获奖ID
     * @return 教师获奖
     */
    public GloryTeacher selectGloryTeacherById(Long id);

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
     * 批量删除教师获奖
     * 
     * @param ids 需要删除的教师获奖ID
     * @return 结果
     */
    public int deleteGloryTeacherByIds(Long[] ids);

    /**
     * 删除教师获奖信息
     * 
     * @param id 教师获奖ID
     * @return 结果
     */
    public int deleteGloryTeacherById(Long id);

    /**
     * 导入数据
     *
     * @param list          导入数据集合
     * @param updateSupport 是否更新
     * @param operName      操作用户
     * @return 结果
     */
    public String imports(List<GloryTeacher> list, Boolean updateSupport, String operName);
}
