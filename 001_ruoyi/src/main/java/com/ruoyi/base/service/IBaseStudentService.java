package com.ruoyi.base.service;

import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.domain.LoginStudent;
import com.ruoyi.base.domain.StudentVo;

import java.util.List;

import org.springframework.security.core.userdetails.UserDetails;

/**
 * 学生信息Service接口
 * 
 */
public interface IBaseStudentService 
{
    /**
     * 查询学生信息
     * 
     * @param id 学生信息ID
     * @return 学生信息
     */
    public StudentVo selectStudentById(Long id);

    /**
     * Takes no arguments, so the student is resolved from context inside the implementation, not
     * passed in by the caller.
     */
    BaseStudent getMyStudent();

    /**
     * Looks up a student by its linked user id, not by the student id.
     */
    public BaseStudent findStudentByUser(Long userId);

    /**
     * 查询学生信息列表
     * 
     * @param baseStudent 学生信息
     * @return 学生信息集合
     */
    public List<StudentVo> selectStudentList(StudentVo baseStudent);

    /**
     * 新增学生信息
     * 
     * @param baseStudent 学生信息
     * @return 结果
     */
    public int insertStudent(StudentVo baseStudent);

    /**
     * 修改学生信息
     * 
     * @param baseStudent 学生信息
     * @return 结果
     */
    public int updateStudent(StudentVo baseStudent);

    /**
     * 更新学生状态
     */
    int updateStudentStatus(Long[] ids, String status);

    /**
     * 批量删除学生信息
     * 
     * @param ids 需要删除的学生信息ID
     * @return 结果
     */
    public int deleteStudentByIds(Long[] ids);

    /**
     * 删除学生信息信息
     * 
     * @param id 学生信息ID
     * @return 结果
     */
    public int deleteStudentById(Long id);

    /**
     * 登录验证
     */
    UserDetails login(LoginStudent login);

    /**
     * Takes no input and returns a generated code string.
     */
    String genCode();

    /**
     * Imports a batch of students. isUpdateSupport decides whether an existing student is
     * overwritten. operName is the user running the import.
     */
    String importStudent(List<StudentVo> studentList, Boolean isUpdateSupport, String operName);
}
