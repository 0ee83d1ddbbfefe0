/*
 * Manages training projects through StudentTrainMapper. Reads and deletes pass straight through.
 * Insert and update first stamp the creator or updater and the time from the current login, so
 * they need an authenticated user.
 */
package com.ruoyi.student.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.student.domain.StudentTrain;
import com.ruoyi.student.mapper.StudentTrainMapper;
import com.ruoyi.student.service.IStudentTrainService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 招生项目Service业务层处理
 */
@Service
public class StudentTrainServiceImpl implements IStudentTrainService {
    /**
     * Source of all project reads and writes in this class.
     */
    @Autowired
    private StudentTrainMapper studentTrainMapper;

    /**
     * 查询招生项目
     *
     * @param id 招生项目ID
     * @return 招生项目
     */
    @Override
    public StudentTrain selectStudentTrainById(Long id) {
        return studentTrainMapper.selectStudentTrainById(id);
    }

    /**
     * 查询招生项目列表
     *
     * @param studentTrain 招生项目
     * @return 招生项目
     */
    @Override
    public List<StudentTrain> selectStudentTrainList(StudentTrain studentTrain) {
        return studentTrainMapper.selectStudentTrainList(studentTrain);
    }

    /**
     * 新增招生项目
     *
     * @param studentTrain 招生项目
     * @return 结果
     */
    @Override
    public int insertStudentTrain(StudentTrain studentTrain) {
        // Overwrites any creator and creation time the caller supplied.
        studentTrain.setCreateBy(SecurityUtils.getUsername());
        studentTrain.setCreateTime(DateUtils.getNowDate());
        return studentTrainMapper.insertStudentTrain(studentTrain);
    }

    /**
     * 修改招生项目
     *
     * @param studentTrain 招生项目
     * @return 结果
     */
    @Override
    public int updateStudentTrain(StudentTrain studentTrain) {
        // Overwrites any updater and update time set by the caller; the creator fields are written
        // as given.
        studentTrain.setUpdateTime(DateUtils.getNowDate());
        studentTrain.setUpdateBy(SecurityUtils.getUsername());
        return studentTrainMapper.updateStudentTrain(studentTrain);
    }

    /**
     * 批量删除招生项目
     *
     * @param ids 需要删除的招生项目ID
     * @return 结果
     */
    @Override
    public int deleteStudentTrainByIds(Long[] ids) {
        return studentTrainMapper.deleteStudentTrainByIds(ids);
    }

    /**
     * 删除招生项目信息
     *
     * @param id 招生项目ID
     * @return 结果
     */
    @Override
    public int deleteStudentTrainById(Long id) {
        return studentTrainMapper.deleteStudentTrainById(id);
    }
}
