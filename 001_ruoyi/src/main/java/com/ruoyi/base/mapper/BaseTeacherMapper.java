package com.ruoyi.base.mapper;

import com.ruoyi.base.domain.BaseTeacher;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 教师信息Mapper接口
 */
public interface BaseTeacherMapper
{
    /**
     * 查询教师信息
     *
     * @param id 教师信息主键
     * @return 教师信息
     */
    public BaseTeacher selectBaseTeacherById(Long id);

    /**
     * 查询教师信息列表
     *
     * @param baseTeacher 教师信息
     * @return 教师信息集合
     */
    public List<BaseTeacher> selectBaseTeacherList(BaseTeacher baseTeacher);

    /**
     * 查询教师信息
     *
     * @param baseTeacher 教师信息
     * @return 教师信息
     */
    public BaseTeacher findTeacher(BaseTeacher baseTeacher);

    /**
     * 修改教师状态
     *
     * @return 结果
     */
    public int updateBaseTeacherStatus(@Param("ids") Long[] ids,@Param("status") String status);

    /**
     * 新增教师信息
     *
     * @param baseTeacher 教师信息
     * @return 结果
     */
    public int insertBaseTeacher(BaseTeacher baseTeacher);

    /**
     * 修改教师信息
     *
     * @param baseTeacher 教师信息
     * @return 结果
     */
    public int updateBaseTeacher(BaseTeacher baseTeacher);

    /**
     * 删除教师信息
     *
     * @param id 教师信息主键
     * @return 结果
     */
    public int deleteBaseTeacherById(Long id);

    /**
     * 批量删除教师信息
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseTeacherByIds(Long[] ids);
}
