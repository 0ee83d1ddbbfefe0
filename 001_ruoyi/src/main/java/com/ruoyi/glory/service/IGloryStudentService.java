package com.ruoyi.glory.service;

import com.ruoyi.glory.domain.GloryStudent;

import java.util.List;

/**
 * 学生获奖Service接口
 */
public interface IGloryStudentService 
{
    /**
     * 查询学生获奖
     * 
     * @param id 学生获奖ID
     * @return 学生获奖
     */
    public GloryStudent selectGloryStudentById(Long id);

    /**
     * 查询学生获奖列表
     * 
     * @param gloryStudent 学生获奖
     * @return 学生获奖集合
     */
    public List<GloryStudent> selectGloryStudentList(GloryStudent gloryStudent);

    /**
     * 新增学生获奖
     * 
     * @param gloryStudent 学生获奖
     * @return 结果
     */
    public int insertGloryStudent(GloryStudent gloryStudent);

    /**
     * 修改学生获奖
     * 
     * @param gloryStudent 学生获奖
     * @return 结果
     */
    public int updateGloryStudent(GloryStudent gloryStudent);

    /**
     * 批量删除学生获奖
     * 
     * @param ids 需要删除的学生获奖ID
     * @return 结果
     */
    public int deleteGloryStudentByIds(Long[] ids);

    /**
     * 删除学生获奖信息
     * 
     * @param id 学生获奖ID
     * @return 结果
     */
    public int deleteGloryStudentById(Long id);

    /**
     * 导入数据
     *
     * @param list          导入数据集合
     * @param updateSupport 是否更新
     * @param operName      操作用户
     * @return 结果
     */
    public String imports(List<GloryStudent> list, Boolean updateSupport, String operName);
}
