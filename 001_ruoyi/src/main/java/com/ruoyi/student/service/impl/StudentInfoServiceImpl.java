package com.ruoyi.student.service.impl;

import com.ruoyi.student.domain.StudentInfo;
import com.ruoyi.student.mapper.StudentInfoMapper;
import com.ruoyi.student.service.IStudentInfoService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 学籍Service业务层处理
 */
@Service
public class StudentInfoServiceImpl implements IStudentInfoService {
    @Autowired
    private StudentInfoMapper studentInfoMapper;

    /**
     * 查询学籍
     *
     * @param id 学籍ID
     * @return 学籍
     */
    @Override
    public StudentInfo selectStudentInfoById(Long id) {
        return studentInfoMapper.selectStudentInfoById(id);
    }

    /**
     * 查询学籍列表
     *
     * @param studentInfo 学籍
     * @return 学籍
     */
    @Override
    public List<StudentInfo> selectStudentInfoList(StudentInfo studentInfo) {
        return studentInfoMapper.selectStudentInfoList(studentInfo);
    }

    /**
     * 新增学籍
     *
     * @param studentInfo 学籍
     * @return 结果
     */
    @Override
    public int insertStudentInfo(StudentInfo studentInfo) {
        return studentInfoMapper.insertStudentInfo(studentInfo);
    }

    /**
     * 修改学籍
     *
     * @param studentInfo 学籍
     * @return 结果
     */
    @Override
    public int updateStudentInfo(StudentInfo studentInfo) {
        // Unlike the signup and project services, no create or update audit fields are set in this
        // class. The object is written exactly as the caller filled it.
        return studentInfoMapper.updateStudentInfo(studentInfo);
    }

    /**
     * 批量删除学籍
     *
     * @param ids 需要删除的学籍ID
     * @return 结果
     */
    @Override
    public int deleteStudentInfoByIds(Long[] ids) {
        // The ids go to the mapper unchanged; this class does no check for null or empty arrays.
        return studentInfoMapper.deleteStudentInfoByIds(ids);
    }

    /**
     * 删除学籍信息
     *
     * @param id 学籍ID
     * @return 结果
     */
    @Override
    public int deleteStudentInfoById(Long id) {
        return studentInfoMapper.deleteStudentInfoById(id);
    }
}
