/*
 * Maintains admission-list entries and creates a base student from the linked application. Both
 * insertStudentCheckin and updateStudentCheckin call newStudent before writing the entry.
 * newStudent skips creation when a student with the same id card already exists; otherwise it
 * builds one from the application, the chosen room and the chosen class. Its result is not used by
 * either caller.
 */
package com.ruoyi.student.service.impl;

import com.ruoyi.base.domain.StudentVo;
import com.ruoyi.base.mapper.BaseClassMapper;
import com.ruoyi.base.service.IBaseStudentService;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.student.domain.StudentApply;
import com.ruoyi.student.domain.StudentCheckin;
import com.ruoyi.student.mapper.StudentApplyMapper;
import com.ruoyi.student.mapper.StudentCheckinMapper;
import com.ruoyi.student.service.IStudentCheckinService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 招生录取名单Service业务层处理
 * 
 */
@Service
public class StudentCheckinServiceImpl implements IStudentCheckinService 
{
    @Autowired
    private StudentCheckinMapper studentCheckinMapper;
    @Autowired
    private StudentApplyMapper studentApplyMapper;
    @Autowired
    private IBaseStudentService baseStudentService;
    @Autowired
    private BaseClassMapper baseClassMapper;
    /**
     * 查询招生录取名单
     * 
     * @param id 招生录取名单主键
     * @return 招生录取名单
     */
    @Override
    public StudentCheckin selectStudentCheckinById(Long id)
    {
        return studentCheckinMapper.selectStudentCheckinById(id);
    }

    /**
     * 查询招生录取名单列表
     * 
     * @param studentCheckin 招生录取名单
     * @return 招生录取名单
     */
    @Override
    public List<StudentCheckin> selectStudentCheckinList(StudentCheckin studentCheckin)
    {
        return studentCheckinMapper.selectStudentCheckinList(studentCheckin);
    }

    /**
     * 新增招生录取名单
     * 
     * @param studentCheckin 招生录取名单
     * @return 结果
     */
    @Transactional
    @Override
    public int insertStudentCheckin(StudentCheckin studentCheckin)
    {
        studentCheckin.setCreateTime(DateUtils.getNowDate());
        studentCheckin.setCreateBy(SecurityUtils.getUsername());
        // The student is created before the entry row, and the count returned reflects only the
        // entry insert.
        newStudent(studentCheckin);
        return studentCheckinMapper.insertStudentCheckin(studentCheckin);
    }

    /**
     * 修改招生录取名单
     * 
     * @param studentCheckin 招生录取名单
     * @return 结果
     */
    @Transactional
    @Override
    public int updateStudentCheckin(StudentCheckin studentCheckin)
    {
        studentCheckin.setUpdateTime(DateUtils.getNowDate());
        studentCheckin.setUpdateBy(SecurityUtils.getUsername());
        // Updating also runs newStudent. Once a student with the application's id card exists,
        // that call creates nothing.
        newStudent(studentCheckin);
        return studentCheckinMapper.updateStudentCheckin(studentCheckin);
    }

    /**
     * Returns 0 when a student with the same id card exists, otherwise the result of
     * insertStudent.
     */
    private int newStudent(StudentCheckin studentCheckin) {
        // The application must exist, since apply is dereferenced right away with no null check.
        StudentApply apply = studentApplyMapper.selectStudentApplyById(studentCheckin.getApplyId());
        StudentVo vo = new StudentVo();
        vo.setIdcard(apply.getIdcard());
        // Duplicates are detected by id card alone.
        List<StudentVo> olds = baseStudentService.selectStudentList(vo);
        if (olds != null && olds.size() > 0) {
            return 0;
        }
        // The application's fields are copied first, and room, class, lodging flag, code and year
        // are then set over them.
        BeanUtils.copyProperties(apply, vo);
        vo.setRoomId(studentCheckin.getRoomId());
        vo.setClassId(studentCheckin.getClassId());
        // roomId null or 0 gives "N" (not lodging); roomId 12 gives "Y".
        vo.setIsLodge(studentCheckin.getRoomId() == null || studentCheckin.getRoomId() == 0 ? "N" : "Y");
        vo.setCode(baseStudentService.genCode());
        // The year comes from the chosen class, which must exist, because its result is
        // dereferenced directly.
        vo.setYear(baseClassMapper.selectBaseClassById(vo.getClassId()).getYear());
        return baseStudentService.insertStudent(vo);
    }

    /**
     * 批量删除招生录取名单
     * 
     * @param ids 需要删除的招生录取名单主键
     * @return 结果
     */
    @Override
    public int deleteStudentCheckinByIds(Long[] ids)
    {
        return studentCheckinMapper.deleteStudentCheckinByIds(ids);
    }

    /**
     * 删除招生录取名单信息
     * 
     * @param id 招生录取名单主键
     * @return 结果
     */
    @Override
    public int deleteStudentCheckinById(Long id)
    {
        return studentCheckinMapper.deleteStudentCheckinById(id);
    }
}
