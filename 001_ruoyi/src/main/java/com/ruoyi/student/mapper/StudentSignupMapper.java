package com.ruoyi.student.mapper;

import com.ruoyi.student.domain.StudentSignup;

import java.util.List;

/**
 * 学生签到信息Mapper接口
 */
public interface StudentSignupMapper
{
    /**
     * 查询学生签到信息
     * 
     * @param id 学生签到信息ID
     * @return 学生签到信息
     */
    public StudentSignup selectStudentSignupById(Long id);
    
    /**
     * 条件查询学生签到信息 
     */
    public StudentSignup findStudentSignup(StudentSignup signup);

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
     * 删除学生签到信息
     * 
     * @param id 学生签到信息ID
     * @return 结果
     */
    public int deleteStudentSignupById(Long id);

    /**
     * 批量删除学生签到信息
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteStudentSignupByIds(Long[] ids);
}
