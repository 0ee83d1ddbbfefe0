/*
 * Stores attendance records tied to a room and a student. insertStudentCheck writes one row per id
 * in batchs plus one for stuId, with no checks. imports resolves each uploaded row's room by title
 * and its student by room and name, then checks for an existing record with the same room, student
 * and date. It then inserts the row, overwrites the existing record when isUpdateSupport is set,
 * or counts a failure. Per-row errors are collected, and any failure makes the whole import throw
 * with the accumulated message.
 */
package com.ruoyi.student.service.impl;

import com.ruoyi.base.domain.BaseRoom;
import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.mapper.BaseRoomMapper;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.student.domain.StudentCheck;
import com.ruoyi.student.mapper.StudentCheckMapper;
import com.ruoyi.student.service.IStudentCheckService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 考勤记录Service业务层处理
 * 
 */
@Service
public class StudentCheckServiceImpl implements IStudentCheckService 
{
    /**
     * Used only to log the exceptions caught for single rows in imports.
     */
    private static final Logger log = LoggerFactory.getLogger(StudentCheckServiceImpl.class);

    @Autowired
    private StudentCheckMapper studentCheckMapper;
    @Autowired
    private BaseRoomMapper baseRoomMapper;
    @Autowired
    private BaseStudentMapper baseStudentMapper;

    /**
     * 查询考勤记录
     * 
     * @param id 考勤记录主键
     * @return 考勤记录
     */
    @Override
    public StudentCheck selectStudentCheckById(Long id)
    {
        return studentCheckMapper.selectStudentCheckById(id);
    }

    /**
     * 查询考勤记录列表
     * 
     * @param studentCheck 考勤记录
     * @return 考勤记录
     */
    @Override
    public List<StudentCheck> selectStudentCheckList(StudentCheck studentCheck)
    {
        return studentCheckMapper.selectStudentCheckList(studentCheck);
    }

    /**
     * 新增考勤记录
     * 
     * @param studentCheck 考勤记录
     * @return 结果
     */
    @Transactional
    @Override
    public int insertStudentCheck(StudentCheck studentCheck)
    {
        int i = 0;
        studentCheck.setCreateTime(DateUtils.getNowDate());
        studentCheck.setCreateBy(SecurityUtils.getUsername());
        // With batchs {3, 4} and stuId 9, three rows are inserted and 3 is returned. If neither is
        // set, nothing is written and 0 is returned.
        Long[] batchs = studentCheck.getBatchs();
        if(batchs != null) {
            for (Long stuId : batchs) {
                StudentCheck check = new StudentCheck();
                // The copy also carries the createBy and createTime just set, so every batch row
                // shares one timestamp.
                BeanUtils.copyProperties(studentCheck, check);
                check.setStuId(stuId);
                studentCheckMapper.insertStudentCheck(check);
                i++;
            }
        }
        if(studentCheck.getStuId() != null) {
            studentCheckMapper.insertStudentCheck(studentCheck);
            i++;
        }
        return i;
    }

    /**
     * 修改考勤记录
     * 
     * @param studentCheck 考勤记录
     * @return 结果
     */
    @Override
    public int updateStudentCheck(StudentCheck studentCheck)
    {
        // The row is passed through as given: no audit fields are set and no room or student is
        // checked.
        return studentCheckMapper.updateStudentCheck(studentCheck);
    }

    /**
     * 批量删除考勤记录
     * 
     * @param ids 需要删除的考勤记录主键
     * @return 结果
     */
    @Override
    public int deleteStudentCheckByIds(Long[] ids)
    {
        return studentCheckMapper.deleteStudentCheckByIds(ids);
    }

    /**
     * 删除考勤记录信息
     * 
     * @param id 考勤记录主键
     * @return 结果
     */
    @Override
    public int deleteStudentCheckById(Long id)
    {
        return studentCheckMapper.deleteStudentCheckById(id);
    }

    @Override
    @Transactional
    public String imports(List<StudentCheck> list, Boolean isUpdateSupport, String operName)
    {
        // A null or empty list is rejected before any lookup runs.
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入宿舍考勤数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (StudentCheck vo : list) {
            // A failure in one row is caught below and counted, so the remaining rows are still
            // processed.
            try {
                //=宿舍
                BaseRoom bc = new BaseRoom();
                bc.setTitle(vo.getRoomName());
                BaseRoom room = baseRoomMapper.findBaseRoom(bc);
                if (room == null) {
                    throw new CustomException("宿舍" + vo.getRoomName() + "不存在");
                }
                vo.setRoomId(room.getId());

                //=学生
                BaseStudent cond = new BaseStudent();
                cond.setRoomId(room.getId());
                cond.setName(vo.getName());
                // The student is looked up by name within the resolved room, so a student with the
                // same name in a different room does not match.
                BaseStudent student = baseStudentMapper.findBaseStudent(cond);
                if (student == null) {
                    throw new CustomException("学生" + vo.getName() + "不存在或者与宿舍不匹配");
                }
                vo.setStuId(student.getId());

                //=判断此人此天的考勤记录是否已存在
                StudentCheck scond = new StudentCheck();
                scond.setRoomId(room.getId());
                scond.setStuId(student.getId());
                scond.setCheckDate(vo.getCheckDate());
                // A record counts as a duplicate when its room, student and checkDate all match.
                StudentCheck old = studentCheckMapper.findStudentCheck(scond);

                if (StringUtils.isNull(old)) {
                    vo.setCreateBy(SecurityUtils.getUsername());
                    vo.setCreateTime(DateUtils.getNowDate());
                    // Called through this, so it runs inside the imports transaction. Since stuId
                    // is now set, the single-record branch of insertStudentCheck stores vo.
                    this.insertStudentCheck(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、学生 " + vo.getName() + " 的考勤信息导入成功");
                } else if (isUpdateSupport) {
                    // Copying the existing id makes the update overwrite that record rather than
                    // add a new one.
                    vo.setId(old.getId());
                    this.updateStudentCheck(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、学生 " + vo.getName() + " 的考勤信息更新成功");
                } else {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、学生 " + vo.getName() + " 的考勤信息已存在");
                }
            } catch (Exception e) {
                failureNum++;
                String msg = "<br/>" + failureNum + "、学生 " + vo.getName() + " 的考勤信息导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // One failure is enough to throw: with three rows where one room is unknown, the message
        // begins "共 1 条" and the success text is discarded. How rows already written are treated
        // is decided by the transaction's handling of this exception.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
