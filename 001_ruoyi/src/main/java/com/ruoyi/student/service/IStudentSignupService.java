package com.ruoyi.student.service;

import com.ruoyi.student.domain.StudentSignup;

import java.util.List;

/**
 * 学生签到信息Service接口
 */
public interface IStudentSignupService 
{
    /**
     * 查询学生签到信息
     * 
     * @param id 学生签到信息ID
     * @return 学生签到信息
     */
    public StudentSignup selectStudentSignupById(Long id);

    /**
     * 查询学生签到信息列表
     * 
     * @param studentSignup 学生签到信息
     * @return 学生签到信息集合
     */
    public List<StudentSignup> selectStudentSignupList(StudentSignup studentSignup);

    /**
     * 新增学生签到信息
     * 
     * @param studentSignup 学生签到信息
     * @return 结果
     */
    public int insertStudentSignup(StudentSignup studentSignup);

    /**
     * 修改学生签到信息
     * 
     * @param studentSignup 学生签到信息
     * @return 结果
     */
    public int updateStudentSignup(StudentSignup studentSignup);

    /**
     * 校验学生签到审核
     * 
     * @param studentSignup 学生签到信息
     * @return 结果
     */
    public int checkStudentSignup(StudentSignup studentSignup);
    
    /**
     * 批量删除学生签到信息
     * 
     * @param ids 需要删除的学生签到信息ID
     * @return 结果
     */
    public int deleteStudentSignupByIds(Long[] ids);

    /**
     * 删除学生签到信息信息
     * 
     * @param id 学生签到信息ID
     * @return 结果
     */
    public int deleteStudentSignupById(Long id);
    
    /**
     * 导入学生签到数据
     * 
     * @param list 学生数据列表
     * @param isUpdateSupport 是否更新支持，如果已存在，则进行更新数据
     * @param operName 操作用户
     * @return 结果
     */
    public String imports(List<StudentSignup> list, Boolean isUpdateSupport, String operName);
}
