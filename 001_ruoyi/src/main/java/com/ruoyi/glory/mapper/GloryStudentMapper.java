package com.ruoyi.glory.mapper;

import com.ruoyi.glory.domain.GloryStudent;

import java.util.List;

/**
 * 学生获奖Mapper接口
 */
public interface GloryStudentMapper 
{
    /**
     * 查询学生获奖
     * 
     * @param id 学生获奖ID
     * @return 学生获奖
     */
    public GloryStudent selectGloryStudentById(Long id);

    /**
     * Looks up one record by the fields set in record, not by id alone. Because the return type is
     * a single object, the query must match at most one row.
     */
    public GloryStudent findGloryStudent(GloryStudent record);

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
     * 删除学生获奖
     * 
     * @param id 学生获奖ID
     * @return 结果
     */
    public int deleteGloryStudentById(Long id);

    /**
     * 批量删除学生获奖
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteGloryStudentByIds(Long[] ids);
}
