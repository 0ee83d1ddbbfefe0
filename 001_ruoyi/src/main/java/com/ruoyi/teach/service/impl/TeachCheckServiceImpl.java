/*
 * Provides teaching-attendance CRUD through TeachCheckMapper, with two additions: an insert that
 * can write one row per student, and a bulk import. The insert copies the request once for each id
 * in batchs and once more for its own studentId. Type "0" skips all writes. For each imported row,
 * the import resolves teacher, course, class, section, semester and student to ids through the
 * base mappers. It then matches an existing record on course, student, date and section, and
 * inserts, updates or records a duplicate. Results are collected as HTML-formatted messages, and
 * any failure makes the import throw a CustomException carrying the failure report.
 */
package com.ruoyi.teach.service.impl;

import com.ruoyi.base.domain.BaseClass;
import com.ruoyi.base.domain.BaseCourse;
import com.ruoyi.base.domain.BaseSection;
import com.ruoyi.base.domain.BaseSemster;
import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.domain.BaseTeacher;
import com.ruoyi.base.mapper.BaseClassMapper;
import com.ruoyi.base.mapper.BaseCourseMapper;
import com.ruoyi.base.mapper.BaseSectionMapper;
import com.ruoyi.base.mapper.BaseSemsterMapper;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.base.mapper.BaseTeacherMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.teach.domain.TeachCheck;
import com.ruoyi.teach.mapper.TeachCheckMapper;
import com.ruoyi.teach.service.ITeachCheckService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 教学考勤Service业务层处理
 * 
 */
@Service
public class TeachCheckServiceImpl implements ITeachCheckService 
{
    private static final Logger log = LoggerFactory.getLogger(TeachCheckServiceImpl.class);
    @Autowired
    private TeachCheckMapper teachCheckMapper;
    /**
     * Besides the mappers also used by the accident import, this service needs the student mapper
     * to resolve the student named on each imported row.
     */
    @Autowired
    private BaseStudentMapper baseStudentMapper;
    @Autowired
    private BaseClassMapper baseClassMapper;
    @Autowired
    private BaseTeacherMapper baseTeacherMapper;
    @Autowired
    private BaseCourseMapper baseCourseMapper;
    @Autowired
    private BaseSemsterMapper baseSemsterMapper;
    @Autowired
    private BaseSectionMapper baseSectionMapper;

    /**
     * 查询教学考勤
     *
     * @param id 教学考勤ID
     * @return 教学考勤
     */
    @Override
    public TeachCheck selectTeachCheckById(Long id)
    {
        return teachCheckMapper.selectTeachCheckById(id);
    }

    /**
     * 查询教学考勤列表
     *
     * @param teachCheck 教学考勤
     * @return 教学考勤
     */
    @Override
    public List<TeachCheck> selectTeachCheckList(TeachCheck teachCheck)
    {
        return teachCheckMapper.selectTeachCheckList(teachCheck);
    }

    /**
     * 新增教学考勤
     *
     * @param teachCheck 教学考勤
     * @return 结果
     */
    @Override
    @Transactional
    public int insertTeachCheck(TeachCheck teachCheck)
    {
        // Type "0" returns 1 without writing anything; the type must be set, because equals is
        // called on it directly.
        if(teachCheck.getType().equals("0")){
            return 1;
        }
        int count = 0;
        // One row is written for each id in batchs, each a property copy of the request with only
        // studentId replaced; for example, batchs [5, 7] with studentId 9 writes three rows and
        // returns 3.
        Long[] batchs = teachCheck.getBatchs();
        if (batchs != null && batchs.length > 0) {
            for (long id : batchs) {
                TeachCheck vo = new TeachCheck();
                BeanUtils.copyProperties(teachCheck, vo);
                vo.setStudentId(id);
                teachCheckMapper.insertTeachCheck(vo);
                count++;
            }
        }
        // The request's own studentId is inserted independently of batchs, so a request with only
        // studentId writes one row, and one with neither writes none and returns 0.
        if (teachCheck.getStudentId() != null) {
            teachCheckMapper.insertTeachCheck(teachCheck);
            count++;
        }
        return count;
    }

    /**
     * 修改教学考勤
     *
     * @param teachCheck 教学考勤
     * @return 结果
     */
    @Override
    public int updateTeachCheck(TeachCheck teachCheck)
    {
        return teachCheckMapper.updateTeachCheck(teachCheck);
    }

    /**
     * 批量删除教学考勤
     *
     * @param ids 需要删除的教学考勤ID
     * @return 结果
     */
    @Override
    public int deleteTeachCheckByIds(Long[] ids)
    {
        return teachCheckMapper.deleteTeachCheckByIds(ids);
    }

    /**
     * 删除教学考勤信息
     *
     * @param id 教学考勤ID
     * @return 结果
     */
    @Override
    public int deleteTeachCheckById(Long id)
    {
        return teachCheckMapper.deleteTeachCheckById(id);
    }


    /**
     * Returns the success report only when every row succeeded; any failed or duplicate row makes
     * it throw with the collected failure report instead.
     */
    @Override
    @Transactional
    public String importTeachCheck(List<TeachCheck> list, Boolean isUpdateSupport, String operName) {
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入宿舍考勤数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        // Each row resolves teacher, course, class, section and semester in that order, then the
        // student by code and name; the first missing value or failed lookup throws, and the row
        // is counted as a failure.
        for (TeachCheck vo : list) {
            try {
                if (StringUtils.isEmpty(vo.getCode()) || StringUtils.isEmpty(vo.getName())) {
                    throw new CustomException("教师工号和姓名不能为空");
                }
                BaseTeacher btc = new BaseTeacher();
                btc.setCode(vo.getCode());
                btc.setName(vo.getName());
                BaseTeacher bt = baseTeacherMapper.findTeacher(btc);
                if (bt == null) {
                    throw new CustomException("教师 " + vo.getName() + " 信息不存在");
                }
                // As in the accident import, the teacher id stored is the teacher's user id.
                vo.setTeacherId(bt.getUserId());
                if(StringUtils.isEmpty(vo.getCourseName())){
                    throw new CustomException("课程名称不能为空");
                }
                BaseCourse bcc = new BaseCourse();
                bcc.setTitle(vo.getCourseName());
                BaseCourse course = baseCourseMapper.findCourse(bcc);
                if(course == null){
                    throw new CustomException("课程 " + vo.getCourseName() + " 信息不存在");
                }
                vo.setCourseId(course.getId());
                if (StringUtils.isEmpty(vo.getClassName())) {
                    throw new CustomException("班级名称不能为空");
                }
                BaseClass bc = new BaseClass();
                bc.setTitle(vo.getClassName());
                BaseClass clazz = baseClassMapper.findClass(bc);
                if (clazz == null) {
                    throw new CustomException("班级 " + vo.getClassName() + " 信息不存在");
                }
                vo.setClassId(clazz.getId());
                if (StringUtils.isEmpty(vo.getSectionName())) {
                    throw new CustomException("节次不能为空");
                }
                BaseSection bs = new BaseSection();
                bs.setTitle(vo.getSectionName());
                BaseSection section = baseSectionMapper.findBaseSection(bs);
                if (section == null) {
                    throw new CustomException("节次 " + vo.getSectionName() + " 信息不存在");
                }
                vo.setSection(section.getId());
                if(StringUtils.isEmpty(vo.getSemName())){
                    throw new CustomException("学期名称不能为空");
                }
                BaseSemster bsc = new BaseSemster();
                bsc.setTitle(vo.getSemName());
                BaseSemster sem = baseSemsterMapper.findSemster(bsc);
                if(sem == null){
                    throw new CustomException("学期 " + vo.getSemName() + " 信息不存在");
                }
                vo.setSemId(sem.getId());
                // The student code and name are not checked for emptiness first, so the lookup
                // result alone decides whether the row has a student.
                BaseStudent cond = new BaseStudent();
                cond.setCode(vo.getScode());
                cond.setName(vo.getSname());
                BaseStudent student = baseStudentMapper.findBaseStudent(cond);
                if(student == null){
                    throw new CustomException("学生"+vo.getSname()+"不存在或者与宿舍不匹配");
                }
                vo.setStudentId(student.getId());
                // Duplicates are detected on course, student, check date and section only, so rows
                // that differ only in teacher, class, semester or type match the same record.
                TeachCheck scond = new TeachCheck();
                scond.setCourseId(vo.getCourseId());
                scond.setStudentId(vo.getStudentId());
                scond.setCheckDate(vo.getCheckDate());
                scond.setSection(vo.getSection());
                TeachCheck old = teachCheckMapper.findTeachCheck(scond);
                if(StringUtils.isNull(old)){
                    // New rows go through insertTeachCheck, so its rules apply: a row with type
                    // "0" is counted and reported as imported while nothing is stored.
                    this.insertTeachCheck(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、学生 "+vo.getSname()+" 的考勤信息导入成功");
                }else if(isUpdateSupport){
                    vo.setId(old.getId());
                    this.updateTeachCheck(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、学生 "+vo.getSname()+" 的考勤信息更新成功");
                }else{
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、学生 "+vo.getSname()+" 的考勤信息已存在");
                }
            } catch (Exception e) {
                failureNum++;
                // Failure entries are numbered by failureNum alone and name the student by the
                // sname given on the row.
                String msg = "<br/>" + failureNum + "、学生 "+vo.getSname()+" 的考勤信息导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // The header with the totals is prepended after the loop; when any row failed, the success
        // report is discarded and only the failure report is thrown.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
