package com.ruoyi.base.service;

import com.ruoyi.base.domain.BaseCourse;

import java.util.List;

/**
 * 课程信息Service接口
 * 
 */
public interface IBaseCourseService 
{
    /**
     * 查询课程信息
     * 
     * @param id 课程信息ID
     * @return 课程信息
     */
    public BaseCourse selectBaseCourseById(Long id);

    /**
     * 查询课程信息列表
     * 
     * @param baseCourse 课程信息
     * @return 课程信息集合
     */
    public List<BaseCourse> selectBaseCourseList(BaseCourse baseCourse);

    /**
     * 新增课程信息
     * 
     * @param baseCourse 课程信息
     * @return 结果
     */
    public int insertBaseCourse(BaseCourse baseCourse);

    /**
     * 修改课程信息
     * 
     * @param baseCourse 课程信息
     * @return 结果
     */
    public int updateBaseCourse(BaseCourse baseCourse);

    /**
     * 批量修改课程信息状态
     * 
     * @param ids 需要修改的数据ID
     * @param status 状态
     * @return 结果
     */
    public int updateBaseCourseStatus(Long[] ids, String status);

    /**
     * 批量删除课程信息
     * 
     * @param ids 需要删除的课程信息ID
     * @return 结果
     */
    public int deleteBaseCourseByIds(Long[] ids);

    /**
     * 删除课程信息信息
     * 
     * @param id 课程信息ID
     * @return 结果
     */
    public int deleteBaseCourseById(Long id);

    /**
     * Imports a batch of courses. isUpdateSupport decides whether a course that already exists is
     * overwritten. operName is the user running the import. Returns a result message.
     */
    String importCourse(List<BaseCourse> courseList, Boolean isUpdateSupport, String operName);
}
