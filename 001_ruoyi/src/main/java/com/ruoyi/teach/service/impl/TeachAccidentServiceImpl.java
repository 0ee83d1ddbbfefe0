/*
 * Provides teaching-accident CRUD by passing each call straight to TeachAccidentMapper, plus a
 * bulk import. The import walks the rows in order and resolves the teacher, course, class, section
 * and semester names on each row to ids through the base mappers, writing those ids back onto the
 * row. It then looks for an existing accident matching the row and inserts, updates (when updates
 * are allowed) or records a duplicate. Each outcome goes into one of two HTML-formatted message
 * builders. Any failure turns the whole result into a thrown CustomException that carries the
 * failure report.
 */
package com.ruoyi.teach.service.impl;

import com.ruoyi.base.domain.BaseClass;
import com.ruoyi.base.domain.BaseCourse;
import com.ruoyi.base.domain.BaseSection;
import com.ruoyi.base.domain.BaseSemster;
import com.ruoyi.base.domain.BaseTeacher;
import com.ruoyi.base.mapper.BaseClassMapper;
import com.ruoyi.base.mapper.BaseCourseMapper;
import com.ruoyi.base.mapper.BaseSectionMapper;
import com.ruoyi.base.mapper.BaseSemsterMapper;
import com.ruoyi.base.mapper.BaseTeacherMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.teach.domain.TeachAccident;
import com.ruoyi.teach.mapper.TeachAccidentMapper;
import com.ruoyi.teach.service.ITeachAccidentService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 教学事故Service业务层处理
 * 
 */
@Service
public class TeachAccidentServiceImpl implements ITeachAccidentService 
{
    private static final Logger log = LoggerFactory.getLogger(TeachAccidentServiceImpl.class);
    @Autowired
    private TeachAccidentMapper teachAccidentMapper;
    /**
     * The five base mappers are used only by the import, to turn the names on each imported row
     * into stored ids; a lookup that returns null fails that row.
     */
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
     * 查询教学事故
     *
     * @param id 教学事故ID
     * @return 教学事故
     */
    @Override
    public TeachAccident selectTeachAccidentById(Long id)
    {
        return teachAccidentMapper.selectTeachAccidentById(id);
    }

    /**
     * 查询教学事故列表
     *
     * @param teachAccident 教学事故
     * @return 教学事故
     */
    @Override
    public List<TeachAccident> selectTeachAccidentList(TeachAccident teachAccident)
    {
        return teachAccidentMapper.selectTeachAccidentList(teachAccident);
    }

    /**
     * 新增教学事故
     *
     * @param teachAccident 教学事故
     * @return 结果
     */
    @Override
    public int insertTeachAccident(TeachAccident teachAccident)
    {
        // The import calls this for rows with no existing match, so anything added here also
        // affects imported rows.
        return teachAccidentMapper.insertTeachAccident(teachAccident);
    }

    /**
     * 修改教学事故
     *
     * @param teachAccident 教学事故
     * @return 结果
     */
    @Override
    public int updateTeachAccident(TeachAccident teachAccident)
    {
        // The import calls this for matched rows after copying the existing id onto the row, so
        // the update targets that record.
        return teachAccidentMapper.updateTeachAccident(teachAccident);
    }

    /**
     * 批量删除教学事故
     *
     * @param ids 需要删除的教学事故ID
     * @return 结果
     */
    @Override
    public int deleteTeachAccidentByIds(Long[] ids)
    {
        return teachAccidentMapper.deleteTeachAccidentByIds(ids);
    }

    /**
     * 删除教学事故信息
     *
     * @param id 教学事故ID
     * @return 结果
     */
    @Override
    public int deleteTeachAccidentById(Long id)
    {
        return teachAccidentMapper.deleteTeachAccidentById(id);
    }


    /**
     * Returns the success report only when every row succeeded; otherwise it throws with the
     * failure report, so callers never receive a partial-success string.
     */
    @Override
    @Transactional
    public String importTeachAccident(List<TeachAccident> list, Boolean isUpdateSupport, String operName) {
        // A null or empty list is rejected before any lookup, so the loop always sees at least one
        // row.
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        // Each row increments exactly one of successNum or failureNum, so their sum equals the
        // 1-based position of the current row.
        for (TeachAccident vo : list) {
            try {
                // Checks run in a fixed order (teacher, course, class, section, semester), and the
                // first missing or unknown value throws, so a row reports only its first problem.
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
                // The stored teacher id is the teacher's user id, not the id of the teacher record
                // itself.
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
                // 查重条件不含类型和说明
                TeachAccident cond = new TeachAccident();
                // The copy is made after all ids are resolved, so the match criteria include the
                // teacher, course, class, section and semester ids; type and comment are cleared
                // so that a row differing only in those counts as the same accident.
                BeanUtils.copyProperties(vo,cond);
                cond.setType(null);
                cond.setComment(null);
                TeachAccident old = teachAccidentMapper.findTeachAccident(cond);
                if(StringUtils.isNull(old)){
                    this.insertTeachAccident(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、教师 "+bt.getName()+" 的教学事故信息导入成功");
                }else if(isUpdateSupport){
                    vo.setId(old.getId());
                    this.updateTeachAccident(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、教师 "+bt.getName()+" 的教学事故信息更新成功");
                }else{
                    // Without update support a match counts as a failure, so a single duplicate
                    // row makes the whole import throw.
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、教师 "+bt.getName()+" 在 "+vo.getCourseName()+" 的教学事故信息已存在");
                }
            } catch (Exception e) {
                failureNum++;
                // The row number is failureNum plus successNum after this row's increment; for
                // example, a third row that fails after two successes is reported as row 1 + 2 =
                // 3.
                String msg = "<br/>、第 " + (failureNum + successNum) + " 行信息导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // The summary header is prepended with insert(0, ...) after the loop because the totals
        // are known only then.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
