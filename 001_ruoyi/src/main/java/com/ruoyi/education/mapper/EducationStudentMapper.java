package com.ruoyi.education.mapper;

import com.ruoyi.education.domain.EducationStudent;

import java.util.List;

/**
 * 学生学籍Mapper接口
 */
public interface EducationStudentMapper 
{
    /**
     * 查询学生学籍
     * 
     * @param id 学生学籍ID
     * @return 学生学籍
     */
    public EducationStudent selectEducationStudentById(Long id);

    /**
     * 查询学生学籍
     * 
     * @param educationStudent 学生学籍
     * @return 学生学籍
     */
    public EducationStudent findEducationStudent(EducationStudent educationStudent);
    /**
     * 查询学生学籍列表
     * 
     * @param educationStudent 学生学籍
     * @return 学生学籍集合
     */
    public List<EducationStudent> selectEducationStudentList(EducationStudent educationStudent);

    /**
     * 新增学生学籍
     * 
     * @param educationStudent 学生学籍
     * @return 结果
     */
    public int insertEducationStudent(EducationStudent educationStudent);

    /**
     * 修改学生学籍
     * 
     * @param educationStudent 学生学籍
     * @return 结果
     */
    public int updateEducationStudent(EducationStudent educationStudent);

    /**
     * 删除学生学籍
     * 
     * @param id 学生学籍ID
     * @return 结果
     */
    public int deleteEducationStudentById(Long id);

    /**
     * 批量删除学生学籍
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteEducationStudentByIds(Long[] ids);
}
