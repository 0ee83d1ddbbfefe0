package com.ruoyi.base.mapper;

import com.ruoyi.base.domain.BaseCourse;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 课程管理Mapper接口
 */
public interface BaseCourseMapper
{
    /**
     * 查询课程管理
     *
     * @param id 课程管理主键
     * @return 课程管理
     */
    public BaseCourse selectBaseCourseById(Long id);

    /**
     * 查询课程管理列表
     *
     * @param baseCourse 课程管理
     * @return 课程管理集合
     */
    public List<BaseCourse> selectBaseCourseList(BaseCourse baseCourse);

    /**
     * 查询课程管理
     *
     * @param baseCourse 课程管理
     * @return 课程管理
     */
    public BaseCourse findCourse(BaseCourse baseCourse);

    /**
     * 新增课程管理
     *
     * @param baseCourse 课程管理
     * @return 结果
     */
    public int insertBaseCourse(BaseCourse baseCourse);

    /**
     * 修改课程管理
     *
     * @param baseCourse 课程管理
     * @return 结果
     */
    public int updateBaseCourse(BaseCourse baseCourse);

    /**
     * 修改课程管理状态
     *
     * @param ids 主键
     * @return 结果
     */
    public int updateBaseCourseStatus(@Param("ids") Long[] ids,@Param("status") String status);

    /**
     * 删除课程管理
     *
     * @param id 课程管理主键
     * @return 结果
     */
    public int deleteBaseCourseById(Long id);

    /**
     * 批量删除课程管理
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseCourseByIds(Long[] ids);
}
