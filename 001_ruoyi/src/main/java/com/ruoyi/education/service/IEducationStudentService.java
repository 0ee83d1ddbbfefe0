package com.ruoyi.education.service;

import com.ruoyi.education.domain.EducationStudent;

import java.util.List;

/**
 * 学生学籍Service接口
 */
public interface IEducationStudentService 
{
    /**
     * 查询学生学籍
     * 
     * @param id 学生学籍ID
     * @return 学生学籍
     */
    public EducationStudent selectEducationStudentById(Long id);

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
     * 批量删除学生学籍
     * 
     * @param ids 需要删除的学生学籍ID
     * @return 结果
     */
    public int deleteEducationStudentByIds(Long[] ids);

    /**
     * 删除学生学籍信息
     * 
     * @param id 学生学籍ID
     * @return 结果
     */
    public int deleteEducationStudentById(Long id);

    /**
     * 导入学籍信息
     * 
     * @param list 学籍信息列表
     * @param updateSupport 是否更新支持，如果已存在，则进行更新数据
     * @param operName 操作用户
     * @return 结果
     */
    public String imports(List<EducationStudent> list, Boolean updateSupport, String operName);
}
