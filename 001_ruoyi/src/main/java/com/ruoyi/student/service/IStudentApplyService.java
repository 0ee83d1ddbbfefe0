/*
 * Declares the operations on student application records: lookup, filtered listing, insert,
 * update, review, deletion by one or many IDs, and a bulk import that returns an HTML summary.
 * StudentApplyServiceImpl implements it over StudentApplyMapper.
 */
package com.ruoyi.student.service;

import com.ruoyi.student.domain.StudentApply;

import java.util.List;

/**
 * 学生报名信息Service接口
 */
public interface IStudentApplyService 
{
    public StudentApply selectStudentApplyById(Long id);


    public List<StudentApply> selectStudentApplyList(StudentApply studentApply);


    /**
     * The implementation stamps createTime before inserting.
     */
    public int insertStudentApply(StudentApply studentApply);


    public int updateStudentApply(StudentApply studentApply);

    /**
     * 校验学生报名审核
     */
    public int checkStudentApply(StudentApply vo);

    
    public int deleteStudentApplyByIds(Long[] ids);


    public int deleteStudentApplyById(Long id);

    /**
     * 导入学生报名数据
     * 
     * @param list 学生数据列表
     * @param isUpdateSupport 是否更新支持，如果已存在，则进行更新数据
     * @param operName 操作用户
     * @return 结果
     */
    public String imports(List<StudentApply> list, Boolean isUpdateSupport, String operName);
}
