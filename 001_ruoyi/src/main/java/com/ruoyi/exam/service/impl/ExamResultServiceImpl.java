/*
 * Stores exam scores for each student, course and semester. Both insert and update go through
 * saveExamResult. It first calls calculate to derive the weighted total and level from the
 * matching education task, then inserts or updates the row by its student/course/semester key.
 * imports turns the names in each spreadsheet row into ids through the base mappers and saves the
 * row with insertExamResult. It collects a numbered message per row and throws one exception
 * listing every failure if any row failed. selectExamStudent picks one of two student queries by
 * the task's mode.
 */
package com.ruoyi.exam.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ruoyi.base.domain.BaseCourse;
import com.ruoyi.base.domain.BaseSemster;
import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.domain.BaseTeacher;
import com.ruoyi.base.mapper.BaseCourseMapper;
import com.ruoyi.base.mapper.BaseSemsterMapper;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.base.mapper.BaseTeacherMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.education.domain.EducationTask;
import com.ruoyi.education.mapper.EducationTaskMapper;
import com.ruoyi.exam.domain.ExamResult;
import com.ruoyi.exam.mapper.ExamResultMapper;
import com.ruoyi.exam.service.IExamResultService;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 考试成绩Service业务层处理
 */
@Service
public class ExamResultServiceImpl implements IExamResultService
{
    private static final Logger log = LoggerFactory.getLogger(ExamResultServiceImpl.class);
    @Autowired
    private BaseTeacherMapper baseTeacherMapper;

    @Autowired
    private BaseStudentMapper baseStudentMapper;

    @Autowired
    private BaseCourseMapper baseCourseMapper;

    @Autowired
    private BaseSemsterMapper baseSemsterMapper;


    @Autowired
    private ExamResultMapper examResultMapper;

    @Autowired
    private EducationTaskMapper educationTaskMapper;

    /**
     * 查询考试成绩
     * 
     * @param id 考试成绩主键
     * @return 考试成绩
     */
    @Override
    public ExamResult selectExamResultById(Long id)
    {
        return examResultMapper.selectExamResultById(id);
    }

    /**
     * 查询考试成绩列表
     * 
     * @param examResult 考试成绩
     * @return 考试成绩
     */
    @Override
    public List<ExamResult> selectExamResultList(ExamResult examResult)
    {
        return examResultMapper.selectExamResultList(examResult);
    }

    @Override
    public List<ExamResult> selectExamStudent(Long taskId) {
        List<ExamResult> list = null;
        EducationTask t = educationTaskMapper.selectEducationTaskById(taskId);
        if(t == null){
            return null;
        }
        if("1".equals(t.getMode())){
            list = examResultMapper.selectExamStudent1(taskId);
        }else{
            list = examResultMapper.selectExamStudent2(taskId);
        }
        return list;
    }

    /**
     * 新增考试成绩
     * 
     * @param examResult 考试成绩
     * @return 结果
     */
    @Override
    public int insertExamResult(ExamResult examResult)
    {
        // Delegates to saveExamResult, so inserting a score for a student/course/semester that
        // already has one updates that row instead of adding a duplicate.
        return saveExamResult(examResult);
    }

    /**
     * 修改考试成绩
     * 
     * @param examResult 考试成绩
     * @return 结果
     */
    @Override
    public int updateExamResult(ExamResult examResult)
    {
        // Any id on the incoming object is replaced: the row to update is found by the
        // student/course/semester key, and a new row is inserted if none exists.
        return saveExamResult(examResult);
    }

    /**
     * 批量删除考试成绩
     * 
     * @param ids 需要删除的考试成绩主键
     * @return 结果
     */
    @Override
    public int deleteExamResultByIds(Long[] ids)
    {
        return examResultMapper.deleteExamResultByIds(ids);
    }

    /**
     * 删除考试成绩信息
     * 
     * @param id 考试成绩主键
     * @return 结果
     */
    @Override
    public int deleteExamResultById(Long id)
    {
        return examResultMapper.deleteExamResultById(id);
    }

    @Override
    public int saveExamResult(ExamResult examResult) {
        //判断是否存在
        calculate(examResult);
        // The lookup key is student, course and semester only; teacher and class do not take part
        // in finding an existing score.
        ExamResult cond = new ExamResult();
        cond.setStudentId(examResult.getStudentId());
        cond.setCourseId(examResult.getCourseId());
        cond.setSemId(examResult.getSemId());
        ExamResult old = examResultMapper.findExamResult(cond);
        if(old == null){
            // A new row gets only the create audit fields and an existing one only the update
            // fields.
            examResult.setCreateBy(SecurityUtils.getUsername());
            examResult.setCreateTime(DateUtils.getNowDate());
            examResultMapper.insertExamResult(examResult);
        }else{
            examResult.setUpdateBy(SecurityUtils.getUsername());
            examResult.setUpdateTime(DateUtils.getNowDate());
            // Copying the stored id makes the update hit the existing row for this key.
            examResult.setId(old.getId());
            examResultMapper.updateExamResult(examResult);
        }
        return 1;
    }

    @Override
    @Transactional
    public String imports(List<ExamResult> list, Boolean isUpdateSupport, String operName) {
        if (StringUtils.isNull(list) || list.size() == 0)
        {
            throw new CustomException("导入成绩不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (ExamResult vo : list)
        {
            try
            {
                BaseSemster sc = new BaseSemster();
                sc.setTitle(vo.getSemName());
                // Semester and course lookups are restricted to records with status "1"; teacher
                // and student lookups match on name plus code.
                sc.setStatus("1");
                BaseSemster s = baseSemsterMapper.findSemster(sc);
                if (s == null)
                {
                    throw new CustomException("学期 " + vo.getSemName() + " 的信息不存在");
                }
                vo.setSemId(s.getId());
                BaseTeacher btc = new BaseTeacher();
                btc.setName(vo.getTname());
                btc.setCode(vo.getTcode());
                BaseTeacher bt = baseTeacherMapper.findTeacher(btc);
                if (bt == null)
                {
                    throw new CustomException("教师 " + vo.getTname() + " 的信息不存在");
                }
                // The score stores the teacher's user id, not the teacher record's own id.
                vo.setTeacherId(bt.getUserId());
                BaseStudent bsc = new BaseStudent();
                bsc.setName(vo.getName());
                bsc.setCode(vo.getCode());
                BaseStudent bs = baseStudentMapper.findBaseStudent(bsc);
                if (bs == null)
                {
                    throw new CustomException("学生 " + vo.getName() + " 的信息不存在");
                }
                vo.setStudentId(bs.getId());
                // The class comes from the student's record, so a class given in the spreadsheet
                // row is overwritten.
                vo.setClassId(bs.getClassId());
                BaseCourse cc = new BaseCourse();
                cc.setTitle(vo.getCourseName());
                cc.setStatus("1");
                BaseCourse c = baseCourseMapper.findCourse(cc);
                if (c == null)
                {
                    throw new CustomException("课程 " + vo.getCourseName() + " 的信息不存在");
                }
                vo.setCourseId(c.getId());

                //成绩计算，更新
                ExamResult cond = new ExamResult();
                cond.setStudentId(vo.getStudentId());
                cond.setCourseId(vo.getCourseId());
                cond.setSemId(vo.getSemId());
                // When isUpdateSupport is true the existence query is skipped and the row is
                // upserted. When false, a row whose key already exists is counted as a failure
                // instead of being overwritten.
                if (isUpdateSupport || examResultMapper.findExamResult(cond) == null) {
                    insertExamResult(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 学生 " + vo.getName() + " 的 "+vo.getCourseName()+" 的成绩导入成功");
                } else {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、 学生 " + vo.getName() + " 的 "+vo.getCourseName()+" 的成绩已存在");
                }
            }
            catch (Exception e)
            {
                // Any exception from a row, including the lookup errors above, is recorded with
                // its message and the loop moves on to the next row.
                failureNum++;
                String msg = "<br/>" + failureNum + "、 学生 " + vo.getName() + " 的 "+vo.getCourseName()+" 的成绩导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // A single failed row makes the whole call throw with all failure messages, and the
        // success messages are then dropped.
        if (failureNum > 0)
        {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        }
        else
        {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }

    /**
     * Derives totalResult and level from the education task for this student, course and semester.
     * When no task matches, or that task's exam is "2", returns without touching total or level.
     */
    public void calculate(ExamResult examResult){
        EducationTask task = educationTaskMapper.findStudentCourseTask(examResult.getStudentId(),examResult.getCourseId(),examResult.getSemId());
        if(task == null || "2".equals(task.getExam())){
            return;
        }
        // The task's result text must be a JSON object whose keys "1" to "5" give percentage
        // weights for result1 to result5. Other keys are skipped, and a null component adds
        // nothing. Example: {"1":30,"2":70} with result1=80 and result2=90 gives 80×0.30 + 90×0.70
        // = 24 + 63 = 87.
        JSONObject set = (JSONObject) JSON.parse(task.getResult());
        BigDecimal total = new BigDecimal("0");
        for(String t : set.keySet()){
            // Each weight becomes a fraction, e.g. 30 → 0.30. Dividing by 100 always yields a
            // terminating decimal, so this divide without a scale cannot throw for a
            // non-terminating result.
            BigDecimal rate = new BigDecimal(String.valueOf(set.get(t))).divide(new BigDecimal("100"));
            switch (t){
                case "1":
                    if(examResult.getResult1()!=null) {
                        total = total.add(examResult.getResult1().multiply(rate));
                    }
                    break;
                case "2":
                    if(examResult.getResult2()!=null) {
                        total = total.add(examResult.getResult2().multiply(rate));
                    }
                    break;
                case "3":
                    if(examResult.getResult3()!=null) {
                        total = total.add(examResult.getResult3().multiply(rate));
                    }
                    break;
                case "4":
                    if(examResult.getResult4()!=null) {
                        total = total.add(examResult.getResult4().multiply(rate));
                    }
                    break;
                case "5":
                    if(examResult.getResult5()!=null) {
                        total = total.add(examResult.getResult5().multiply(rate));
                    }
                    break;
            }
        }
        // The total is stored without rounding. With the weights above, 87 is stored as 87.00.
        examResult.setTotalResult(total);
        // Bands on the float value: below 60 → "0", 60 up to 80 → "1", 80 up to 90 → "2", 90 and
        // above → "3". For example, 87 gives "2" and 59.9 gives "0".
        float result = total.floatValue();
        if(result<60){
            examResult.setLevel("0");
        }else if(result>=60 && result<80){
            examResult.setLevel("1");
        }else if(result>=80 && result<90){
            examResult.setLevel("2");
        }else if(result>=90){
            examResult.setLevel("3");
        }
    }
}
