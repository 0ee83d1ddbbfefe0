package com.ruoyi.base.mapper;

import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.domain.StudentVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 学生信息Mapper接口
 */
public interface BaseStudentMapper 
{
    /**
     * 查询学生信息
     * 
     * @param id 学生信息主键
     * @return 学生信息
     */
    public BaseStudent selectBaseStudentById(Long id);

    /**
     * This returns the StudentVo view rather than the BaseStudent entity returned by
     * selectBaseStudentById.
     */
    public StudentVo selectStudentById(Long id);


    /**
     * The filter and the results both use the StudentVo view, not BaseStudent.
     */
    public List<StudentVo> selectStudentList(StudentVo baseStudent);
    /**
     * 查询学生信息列表
     * 
     * @param baseStudent 学生信息
     * @return 学生信息集合
     */
    public List<BaseStudent> selectBaseStudentList(BaseStudent baseStudent);
    /**
     * The return type is a single entity, so MyBatis throws if more than one student matches.
     */
    public BaseStudent findBaseStudent(BaseStudent baseStudent);
    /**
     * This is the StudentVo counterpart of findBaseStudent, and it also fails when several rows
     * match.
     */
    public StudentVo findStudent(StudentVo baseStudent);
    /**
     * 新增学生信息
     * 
     * @param baseStudent 学生信息
     * @return 结果
     */
    public int insertBaseStudent(BaseStudent baseStudent);

    /**
     * 修改学生信息
     * 
     * @param baseStudent 学生信息
     * @return 结果
     */
    public int updateBaseStudent(BaseStudent baseStudent);

    /**
     * 删除学生信息
     * 
     * @param id 学生信息主键
     * @return 结果
     */
    public int deleteBaseStudentById(Long id);

    /**
     * 批量删除学生信息
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseStudentByIds(Long[] ids);

    /**
     * 查询学生最大编号
     *
     * @param code 查询code
     * @return 结果
     */
    public String findMaxCode(String code);

    /**
     * 修改学生状态
     *
     * @return 结果
     */
    public int updateStudentStatus(@Param("ids") Long[] ids,@Param("status") String status);
}
