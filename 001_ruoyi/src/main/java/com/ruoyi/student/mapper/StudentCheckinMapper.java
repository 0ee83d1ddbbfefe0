package com.ruoyi.student.mapper;

import com.ruoyi.student.domain.StudentCheckin;

import java.util.List;

/**
 * 学生打卡信息Mapper接口
 */
public interface StudentCheckinMapper
{
    /**
     * 查询学生打卡信息
     */
    public StudentCheckin selectStudentCheckinById(Long id);

    /**
     * 查询学生打卡信息列表
     */
    public List<StudentCheckin> selectStudentCheckinList(StudentCheckin studentCheckin);

    /**
     * 新增学生打卡信息
     */
    public int insertStudentCheckin(StudentCheckin studentCheckin);

    /**
     * 修改学生打卡信息
     */
    public int updateStudentCheckin(StudentCheckin studentCheckin);

    /**
     * 删除学生打卡信息
     */
    public int deleteStudentCheckinById(Long id);

    /**
     * 批量删除学生打卡信息
     */
    public int deleteStudentCheckinByIds(Long[] ids);
}
