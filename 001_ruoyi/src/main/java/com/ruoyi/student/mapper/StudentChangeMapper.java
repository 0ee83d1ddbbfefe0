package com.ruoyi.student.mapper;

import com.ruoyi.student.domain.StudentChange;

import java.util.List;

/**
 * 学生异动（换专业、开除等）Mapper接口
 */
public interface StudentChangeMapper
{
    /**
     * 查询学生异动（换专业、开除等）
     */
    public StudentChange selectStudentChangeById(Long id);

    /**
     * 查询学生异动（换专业、开除等）列表
     */
    public List<StudentChange> selectStudentChangeList(StudentChange studentChange);

    /**
     * 新增学生异动（换专业、开除等）
     */
    public int insertStudentChange(StudentChange studentChange);

    /**
     * 修改学生异动（换专业、开除等）
     */
    public int updateStudentChange(StudentChange studentChange);

    /**
     * 删除学生异动（换专业、开除等）
     */
    public int deleteStudentChangeById(Long id);

    /**
     * 批量删除学生异动（换专业、开除等）
     */
    public int deleteStudentChangeByIds(Long[] ids);
}
