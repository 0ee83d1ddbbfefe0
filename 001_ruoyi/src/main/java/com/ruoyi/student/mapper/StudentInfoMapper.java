package com.ruoyi.student.mapper;

import com.ruoyi.student.domain.StudentInfo;

import java.util.List;

/**
 * 学生基础信息Mapper接口
 */
public interface StudentInfoMapper
{
    /**
     * 查询学生基础信息
     */
    public StudentInfo selectStudentInfoById(Long id);

    /**
     * 查询学生基础信息列表
     */
    public List<StudentInfo> selectStudentInfoList(StudentInfo studentInfo);

    /**
     * 新增学生基础信息
     */
    public int insertStudentInfo(StudentInfo studentInfo);

    /**
     * 修改学生基础信息
     */
    public int updateStudentInfo(StudentInfo studentInfo);

    /**
     * 删除学生基础信息
     */
    public int deleteStudentInfoById(Long id);

    /**
     * 批量删除学生基础信息
     */
    public int deleteStudentInfoByIds(Long[] ids);
}
