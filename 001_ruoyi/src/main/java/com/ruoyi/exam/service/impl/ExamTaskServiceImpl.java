/*
 * Manages exam tasks: the room, invigilator, course, class and time of an exam. insertExamTask
 * rejects a new task when the mapper finds another task for the same room within the given begin
 * and end times, while updateExamTask writes without that check. imports resolves each spreadsheet
 * row's names to ids and links the matching education task when one exists. It then inserts the
 * row as new or, if allowed, updates the existing task, collects numbered messages and throws once
 * if any row failed.
 */
package com.ruoyi.exam.service.impl;

import com.ruoyi.base.domain.BaseClass;
import com.ruoyi.base.domain.BaseCourse;
import com.ruoyi.base.domain.BaseRoom;
import com.ruoyi.base.domain.BaseSemster;
import com.ruoyi.base.domain.BaseTeacher;
import com.ruoyi.base.mapper.BaseClassMapper;
import com.ruoyi.base.mapper.BaseCourseMapper;
import com.ruoyi.base.mapper.BaseRoomMapper;
import com.ruoyi.base.mapper.BaseSemsterMapper;
import com.ruoyi.base.mapper.BaseTeacherMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.education.domain.EducationTask;
import com.ruoyi.education.mapper.EducationTaskMapper;
import com.ruoyi.exam.domain.ExamTask;
import com.ruoyi.exam.mapper.ExamTaskMapper;
import com.ruoyi.exam.service.IExamTaskService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 考试任务Service业务层处理
 */
@Service
public class ExamTaskServiceImpl implements IExamTaskService
{
    private static final Logger log = LoggerFactory.getLogger(ExamTaskServiceImpl.class);

    @Autowired
    private ExamTaskMapper examTaskMapper;

    @Autowired
    private EducationTaskMapper educationTaskMapper;

    @Autowired
    private BaseClassMapper baseClassMapper;

    @Autowired
    private BaseRoomMapper baseRoomMapper;

    @Autowired
    private BaseTeacherMapper baseTeacherMapper;
    @Autowired
    private BaseCourseMapper baseCourseMapper;

    @Autowired
    private BaseSemsterMapper baseSemsterMapper;

    /**
     * 查询考试任务
     * 
     * @param id 考试任务主键
     * @return 考试任务
     */
    @Override
    public ExamTask selectExamTaskById(Long id)
    {
        return examTaskMapper.selectExamTaskById(id);
    }

    /**
     * 查询考试任务列表
     * 
     * @param examTask 考试任务
     * @return 考试任务
     */
    @Override
    public List<ExamTask> selectExamTaskList(ExamTask examTask)
    {
        return examTaskMapper.selectExamTaskList(examTask);
    }

    /**
     * 新增考试任务
     * 
     * @param examTask 考试任务
     * @return 结果
     */
    @Override
    public int insertExamTask(ExamTask examTask)
    {
        // The conflict query filters by room and passes the start and finish times as "yyyy-MM-dd
        // HH:mm:ss" strings in params. If any task comes back, the insert is aborted and the
        // message names the first task's room.
        ExamTask cond = new ExamTask();
        cond.setRoomId(examTask.getRoomId());
        cond.getParams().put("beginTime",DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD_HH_MM_SS, examTask.getStartTime()));
        cond.getParams().put("endTime",DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD_HH_MM_SS, examTask.getFinishTime()));
        List<ExamTask> list = examTaskMapper.selectExamTaskList(cond);
        if(list !=null && list.size()>0){
            throw new CustomException("教室 "+list.get(0).getRoomName()+" 的考试时间冲突！"+examTask.getStartTime());
        }

        examTask.setCreateTime(DateUtils.getNowDate());
        examTask.setCreateBy(SecurityUtils.getUsername());
        // Returns the mapper's insert count.
        return examTaskMapper.insertExamTask(examTask);
    }

    /**
     * 修改考试任务
     * 
     * @param examTask 考试任务
     * @return 结果
     */
    @Override
    public int updateExamTask(ExamTask examTask)
    {
        // No room or time conflict check is made here, so edits and import updates can place tasks
        // that insertExamTask would reject.
        examTask.setUpdateTime(DateUtils.getNowDate());
        examTask.setUpdateBy(SecurityUtils.getUsername());
        return examTaskMapper.updateExamTask(examTask);
    }

    /**
     * 批量删除考试任务
     * 
     * @param ids 需要删除的考试任务主键
     * @return 结果
     */
    @Override
    public int deleteExamTaskByIds(Long[] ids)
    {
        return examTaskMapper.deleteExamTaskByIds(ids);
    }

    /**
     * 删除考试任务信息
     * 
     * @param id 考试任务主键
     * @return 结果
     */
    @Override
    public int deleteExamTaskById(Long id)
    {
        return examTaskMapper.deleteExamTaskById(id);
    }

    @Override
    public int gen(ExamTask examTask) {
        return examTaskMapper.gen(examTask);
    }
    @Override
    @Transactional
    public String imports(List<ExamTask> list, Boolean isUpdateSupport, String operName) {
        if (StringUtils.isNull(list) || list.size() == 0)
        {
            throw new CustomException("导入考试任务不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (ExamTask vo : list)
        {
            try
            {
                BaseSemster sc = new BaseSemster();
                sc.setTitle(vo.getSemName());
                // Semester, class, course and room lookups match title with status "1"; teacher
                // lookups match name plus code.
                sc.setStatus("1");
                BaseSemster s = baseSemsterMapper.findSemster(sc);
                if (s == null)
                {
                    throw new CustomException("学期 " + vo.getSemName() + " 的信息不存在");
                }
                vo.setSemId(s.getId());

                //班级为空时班级ID置为0
                if(StringUtils.isNotBlank(vo.getClassName())){
                    BaseClass bcc = new BaseClass();
                    bcc.setTitle(vo.getClassName());
                    bcc.setStatus("1");
                    BaseClass bc = baseClassMapper.findClass(bcc);
                    if (bc == null)
                    {
                        throw new CustomException("班级 " + vo.getClassName() + " 的信息不存在");
                    }
                    vo.setClassId(bc.getId());
                }else{
                    // Rows without a class are stored and matched with class id 0 in both the
                    // education task lookup and the duplicate key below.
                    vo.setClassId(0L);
                }

                BaseTeacher btc = new BaseTeacher();
                btc.setName(vo.getTname());
                btc.setCode(vo.getTcode());
                BaseTeacher bt = baseTeacherMapper.findTeacher(btc);
                if (bt == null)
                {
                    throw new CustomException("教师 " + vo.getTname() + " 的信息不存在");
                }
                // The teaching teacher is stored by user id, taken from the row's Tname/Tcode.
                vo.setTeacherId(bt.getUserId());
                BaseTeacher tc = new BaseTeacher();
                tc.setName(vo.getName());
                tc.setCode(vo.getCode());
                // The row's own name/code pair is looked up in the teacher table too, and that
                // teacher's user id becomes the invigilator.
                BaseTeacher t = baseTeacherMapper.findTeacher(tc);
                if (t == null)
                {
                    throw new CustomException("教师 " + vo.getName() + " 的信息不存在");
                }
                vo.setInvigilator(t.getUserId());
                BaseCourse cc = new BaseCourse();
                cc.setTitle(vo.getCourseName());
                cc.setStatus("1");
                BaseCourse c = baseCourseMapper.findCourse(cc);
                if (c == null)
                {
                    throw new CustomException("课程 " + vo.getCourseName() + " 的信息不存在");
                }
                vo.setCourseId(c.getId());

                // A blank room name leaves roomId as the row already had it.
                if(StringUtils.isNotBlank(vo.getRoomName())){
                    BaseRoom brc = new BaseRoom();
                    brc.setTitle(vo.getRoomName());
                    brc.setStatus("1");
                    BaseRoom br = baseRoomMapper.findBaseRoom(brc);
                    if (br == null)
                    {
                        throw new CustomException("教室 " + vo.getRoomName() + " 的信息不存在");
                    }
                    vo.setRoomId(br.getId());
                }

                //查询对应的教学任务
                EducationTask scond = new EducationTask();
                scond.setSemId(vo.getSemId());
                scond.setClassId(vo.getClassId());
                scond.setCourseId(vo.getCourseId());
                scond.setTeacherId(vo.getTeacherId());
                EducationTask edu = educationTaskMapper.findEducationTask(scond);
                // If no education task matches semester, class, course and teacher, taskId keeps
                // whatever value the row carried.
                if(edu!=null){
                    vo.setTaskId(edu.getId());
                }

                // The duplicate key is task, class, course, semester and teacher; room and time
                // play no part.
                ExamTask oc = new ExamTask();
                oc.setTaskId(vo.getTaskId());
                oc.setClassId(vo.getClassId());
                oc.setCourseId(vo.getCourseId());
                oc.setSemId(vo.getSemId());
                oc.setTeacherId(vo.getTeacherId());
                ExamTask old = examTaskMapper.findExamTask(oc);
                if (StringUtils.isNull(old))
                {
                    // New tasks go through insertExamTask, so a room-time conflict throws and is
                    // counted as a failure for this row.
                    insertExamTask(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 班级 " + vo.getClassName() + " 的 "+vo.getCourseName()+" 的考试任务导入成功");
                }
                else if (isUpdateSupport)
                {
                    // An existing task is updated in place using its stored id, which skips the
                    // room-time conflict check.
                    vo.setId(old.getId());
                    updateExamTask(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 班级 " + vo.getClassName() + " 的 "+vo.getCourseName()+" 的考试任务更新成功");
                }
                else
                {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、 班级 " + vo.getClassName() + " 的 "+vo.getCourseName()+" 的考试任务已存在");
                }
            }
            catch (Exception e)
            {
                // Any exception from a row is recorded with its message and processing goes on
                // with the next row.
                failureNum++;
                String msg = "<br/>" + failureNum + "、 班级 " + vo.getClassName() + " 的 "+vo.getCourseName()+" 的考试任务导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // One failed row makes the whole call throw with all failure messages, and the success
        // messages are dropped.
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
}
