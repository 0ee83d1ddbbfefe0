/*
 * Manages final-exam records and keeps the linked exam result in step. Single inserts and updates
 * first rewrite the ExamResult's finalResult flag from isPass, then stamp audit fields and write
 * the ExamFinal row, all inside one transaction. Bulk import resolves each row's student, course
 * and level "0" result, then reuses those same insert or update methods, so every imported row
 * also updates its result. Reads, deletes and gen pass straight through to the mapper. The import
 * collects per-row outcomes and either returns a success summary or throws one listing every
 * failure.
 */
package com.ruoyi.exam.service.impl;

import com.ruoyi.base.domain.BaseCourse;
import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.mapper.BaseCourseMapper;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.exam.domain.ExamFinal;
import com.ruoyi.exam.domain.ExamResult;
import com.ruoyi.exam.mapper.ExamFinalMapper;
import com.ruoyi.exam.mapper.ExamResultMapper;
import com.ruoyi.exam.service.IExamFinalService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Final-exam records; every insert or update also sets finalResult on the ExamResult named by
 * resultId.
 */
@Service
public class ExamFinalServiceImpl implements IExamFinalService {

    private static final Logger log = LoggerFactory.getLogger(ExamFinalServiceImpl.class);

    @Autowired
    private BaseStudentMapper baseStudentMapper;

    @Autowired
    private BaseCourseMapper baseCourseMapper;

    @Autowired
    private ExamFinalMapper examFinalMapper;

    @Autowired
    private ExamResultMapper examResultMapper;

    @Override
    public ExamFinal selectExamFinalById(Long id) {
        return examFinalMapper.selectExamFinalById(id);
    }

    @Override
    public List<ExamFinal> selectExamFinalList(ExamFinal examFinal) {
        return examFinalMapper.selectExamFinalList(examFinal);
    }

    @Override
    @Transactional
    public int insertExamFinal(ExamFinal examFinal) {
        // resultId must name an existing result row; the loaded object is modified and passed back
        // whole to updateExamResult.
        ExamResult result = examResultMapper.selectExamResultById(examFinal.getResultId());
        // Case-insensitive: "y" or "Y" gives "1"; any other value, including null, gives "0",
        // since equalsIgnoreCase returns false for a null argument.
        if ("Y".equalsIgnoreCase(examFinal.getIsPass())) {
            result.setFinalResult("1");
        } else {
            result.setFinalResult("0");
        }
        // The result is written before the final row, so both writes share this method's
        // transaction.
        examResultMapper.updateExamResult(result);
        examFinal.setCreateTime(DateUtils.getNowDate());
        // The creator comes from the current security context, not from the operName that imports
        // receives.
        examFinal.setCreateBy(SecurityUtils.getUsername());
        return examFinalMapper.insertExamFinal(examFinal);
    }

    @Override
    @Transactional
    public int updateExamFinal(ExamFinal examFinal) {
        // Same pass mapping as insert; a corrected isPass overwrites the finalResult set earlier.
        ExamResult result = examResultMapper.selectExamResultById(examFinal.getResultId());
        if ("Y".equalsIgnoreCase(examFinal.getIsPass())) {
            result.setFinalResult("1");
        } else {
            result.setFinalResult("0");
        }
        examResultMapper.updateExamResult(result);
        examFinal.setUpdateTime(DateUtils.getNowDate());
        examFinal.setUpdateBy(SecurityUtils.getUsername());
        return examFinalMapper.updateExamFinal(examFinal);
    }

    @Override
    public int deleteExamFinalByIds(Long[] ids) {
        return examFinalMapper.deleteExamFinalByIds(ids);
    }

    @Override
    public int deleteExamFinalById(Long id) {
        return examFinalMapper.deleteExamFinalById(id);
    }

    @Override
    public int gen() {
        return examFinalMapper.gen();
    }

    /**
     * Rows are matched to existing records by student and course. An existing match is updated
     * when isUpdateSupport is true and counted as a failure otherwise. Any failure makes the whole
     * call throw, so the success text is returned only when every row succeeded.
     */
    @Override
    @Transactional
    public String imports(List<ExamFinal> list, Boolean isUpdateSupport, String operName) {
        // A null or empty list is rejected before any lookup.
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入成绩不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        // Each row is handled in its own try, so one bad row is recorded and the loop moves on to
        // the next.
        for (ExamFinal vo : list) {
            try {
                // The student is found by name and code together; the found id and class id are
                // copied onto the row.
                BaseStudent bsc = new BaseStudent();
                bsc.setName(vo.getName());
                bsc.setCode(vo.getCode());
                BaseStudent bs = baseStudentMapper.findBaseStudent(bsc);
                if (bs == null) {
                    throw new CustomException("学生 " + vo.getName() + " 的信息不存在");
                }
                vo.setStudentId(bs.getId());
                vo.setClassId(bs.getClassId());
                BaseCourse cc = new BaseCourse();
                cc.setTitle(vo.getCourseName());
                // Only a course with this title and status "1" matches; otherwise the row fails as
                // an unknown course.
                cc.setStatus("1");
                BaseCourse c = baseCourseMapper.findCourse(cc);
                if (c == null) {
                    throw new CustomException("课程 " + vo.getCourseName() + " 的信息不存在");
                }
                vo.setCourseId(c.getId());
                ExamResult rc = new ExamResult();
                rc.setStudentId(vo.getStudentId());
                rc.setCourseId(vo.getCourseId());
                // Only a result with level "0" for this student and course qualifies; its id
                // becomes the row's resultId, which insertExamFinal and updateExamFinal then load.
                rc.setLevel("0");
                ExamResult result = examResultMapper.findExamResult(rc);
                if (StringUtils.isNull(result)) {
                    throw new CustomException("学生 " + vo.getName() + " 的课程 " + vo.getCourseName() + " 的没有考试成本不能清考");
                }
                vo.setResultId(result.getId());
                ExamFinal oc = new ExamFinal();
                oc.setStudentId(vo.getStudentId());
                oc.setCourseId(vo.getCourseId());
                // An existing final for the same student and course decides between insert, update
                // and rejection.
                ExamFinal old = examFinalMapper.findExamFinal(oc);
                if (StringUtils.isNull(old)) {
                    // Called on this rather than through the Spring proxy, so it runs inside the
                    // import transaction instead of getting its own.
                    this.insertExamFinal(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 学生 " + vo.getName() + " 的 " + vo.getCourseName() + " 的清考成绩导入成功");
                } else if (isUpdateSupport) {
                    // Copies the stored id so the update targets the existing row.
                    vo.setId(old.getId());
                    this.updateExamFinal(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 学生 " + vo.getName() + " 的 " + vo.getCourseName() + " 的清考成绩更新成功");
                } else {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、 学生 " + vo.getName() + " 的 " + vo.getCourseName() + " 的清考成绩已存在");
                }
            } catch (Exception e) {
                // Exceptions from lookups or writes all land here; the numbering shares failureNum
                // with the already-exists branch.
                failureNum++;
                String msg = "<br/>" + failureNum + "、 学生 " + vo.getName() + " 的 " + vo.getCourseName() + " 的清考成绩导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // Example: three rows, two new and one already present with update support off, give
        // successNum 2 and failureNum 1. The call then throws a message headed with 1 and listing
        // that row, and the two success lines are dropped.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            // The header is prepended after the loop because the total is only known then.
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
