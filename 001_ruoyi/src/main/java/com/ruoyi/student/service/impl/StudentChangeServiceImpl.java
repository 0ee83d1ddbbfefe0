/*
 * Records student status changes and applies each one to the student's own row.
 * insertStudentChange turns a request into one record per student id, using both the batchs array
 * and the single stuId, and passes each record to doChange. doChange checks the student, applies
 * the type-specific change to that student, saves the student, then stores the record together
 * with the old class name. updateStudentChange moves a student into a new class, sets the status
 * back to "1" and marks the record recovered. Reads and deletes go straight to the mapper.
 */
package com.ruoyi.student.service.impl;

import com.ruoyi.base.domain.BaseClass;
import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.mapper.BaseClassMapper;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.student.domain.StudentChange;
import com.ruoyi.student.mapper.StudentChangeMapper;
import com.ruoyi.student.service.IStudentChangeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 异动记录Service业务层处理
 * 
 */
@Service
public class StudentChangeServiceImpl implements IStudentChangeService 
{
    @Autowired
    private StudentChangeMapper studentChangeMapper;
    @Autowired
    private BaseStudentMapper baseStudentMapper;
    @Autowired
    private BaseClassMapper baseClassMapper;

    /**
     * 查询异动记录
     * 
     * @param id 异动记录主键
     * @return 异动记录
     */
    @Override
    public StudentChange selectStudentChangeById(Long id)
    {
        return studentChangeMapper.selectStudentChangeById(id);
    }

    /**
     * 查询异动记录列表
     * 
     * @param studentChange 异动记录
     * @return 异动记录
     */
    @Override
    public List<StudentChange> selectStudentChangeList(StudentChange studentChange)
    {
        return studentChangeMapper.selectStudentChangeList(studentChange);
    }

    /**
     * 新增异动记录
     * 
     * @param studentChange 异动记录
     * @return 结果
     */
    @Transactional
    @Override
    public int insertStudentChange(StudentChange studentChange)
    {
        studentChange.setCreateBy(SecurityUtils.getUsername());
        studentChange.setCreateTime(DateUtils.getNowDate());
        // Both sources of ids are used and counted separately: batchs {5, 6} plus stuId 7 gives
        // three records and a return of 3, and an id present in both is processed twice.
        Long[] batchs = studentChange.getBatchs();

        int i = 0;
        if(batchs != null) {
            for (Long stuId : batchs) {
                StudentChange change = new StudentChange();
                // Each batch entry gets its own copy, so the per-student fields that doChange sets
                // never land on the shared request object.
                BeanUtils.copyProperties(studentChange, change);
                change.setStuId(stuId);
                // An exception here ends the loop and leaves the method, so no later ids are
                // processed.
                doChange(change);
                i++;
            }
        }
        if(studentChange.getStuId() != null) {
            doChange(studentChange);
            i++;
        }
        return i;
    }

    /**
     * Precondition: the student must exist and have status "1". A single stored record is built
     * from the request fields plus the values read here.
     */
    private void doChange(StudentChange change) {
        BaseStudent bs = baseStudentMapper.selectBaseStudentById(change.getStuId());
        if (bs == null || !bs.getStatus().equals("1")) {
            throw new CustomException("学生信息不存在或者被禁用!");
        }
        // Year, name and old class always come from the student row and override whatever the
        // request carried.
        change.setYear(bs.getYear());
        change.setName(bs.getName());
        change.setClassId(bs.getClassId());
        // Type "1" moves the student to a new class, "2" changes nothing on the student, "3" sets
        // the student's status to "0", and any other code is rejected before anything is written.
        switch (change.getType()) {
            case "1":  //=转专业
                if(change.getNewClass() == null){
                    throw new CustomException("转专业必须选择新班级!");
                }
                change.setIsRecover("Y");
                BaseClass bc = baseClassMapper.selectBaseClassById(change.getNewClass());
                if (bc == null || !bc.getStatus().equals("1")) {
                    throw new CustomException("班级信息不存在或者被禁用!");
                }
                change.setNewClassName(bc.getTitle());
                // Only the student object takes the new class; change.classId still holds the old
                // one, so the record keeps both the old class and the new class.
                bs.setClassId(change.getNewClass());
                break;
            case "2":
                break;
            case "3":
                bs.setStatus("0");
                break;
            default:
                throw new CustomException("不支持的操作类型!");
        }
        //=修改学生状态
        baseStudentMapper.updateBaseStudent(bs);

        // The old class is checked only after the student row has been updated. If it is missing
        // or disabled, the exception comes after that write.
        BaseClass bc = baseClassMapper.selectBaseClassById(change.getClassId());
        if (bc == null || !bc.getStatus().equals("1")) {
            throw new CustomException("班级信息不存在或者被禁用!");
        }
        change.setClassName(bc.getTitle());
        studentChangeMapper.insertStudentChange(change);
    }

    /**
     * 修改异动记录
     * 
     * @param studentChange 异动记录
     * @return 结果
     */
    @Override
    public int updateStudentChange(StudentChange studentChange)
    {
        // Only existence is checked, not status, because students set to "0" by type "3" are
        // restored through this path.
        BaseStudent bs = baseStudentMapper.selectBaseStudentById(studentChange.getStuId());
        if (bs == null) {
            throw new CustomException("学生信息不存在!");
        }

        if(studentChange.getNewClass() == null){
            throw new CustomException("必须选择新班级!");
        }
        BaseClass bc = baseClassMapper.selectBaseClassById(studentChange.getNewClass());
        if (bc == null || !bc.getStatus().equals("1")) {
            throw new CustomException("班级信息不存在或者被禁用!");
        }
        studentChange.setNewClassName(bc.getTitle());

        //=将学生恢复正常
        bs.setClassId(studentChange.getNewClass());
        // The status is set to "1" whatever the type of the original change.
        bs.setStatus("1");
        baseStudentMapper.updateBaseStudent(bs);

        studentChange.setUpdateTime(DateUtils.getNowDate());
        studentChange.setUpdateBy(SecurityUtils.getUsername());
        studentChange.setIsRecover("Y");
        return studentChangeMapper.updateStudentChange(studentChange);
    }

    /**
     * 批量删除异动记录
     * 
     * @param ids 需要删除的异动记录主键
     * @return 结果
     */
    @Override
    public int deleteStudentChangeByIds(Long[] ids)
    {
        return studentChangeMapper.deleteStudentChangeByIds(ids);
    }

    /**
     * 删除异动记录信息
     * 
     * @param id 异动记录主键
     * @return 结果
     */
    @Override
    public int deleteStudentChangeById(Long id)
    {
        return studentChangeMapper.deleteStudentChangeById(id);
    }
}
