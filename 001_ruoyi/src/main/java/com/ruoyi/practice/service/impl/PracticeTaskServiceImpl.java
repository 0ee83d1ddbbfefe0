/*
 * Manages students' practice tasks, each tying a student to a company and a semester with a
 * status. Inserts stamp the current user and time, then write one row per batch student id plus
 * one for a single stuId; changeStatus applies the same batch-or-single pattern to updates keyed
 * by record id. Import turns each row's student, company and semester names into ids through the
 * base mappers, then inserts or optionally updates an existing match. It reports on every row and
 * fails as a whole if any row fails.
 */
package com.ruoyi.practice.service.impl;

import com.ruoyi.base.domain.BaseCompany;
import com.ruoyi.base.domain.BaseSemster;
import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.mapper.BaseCompanyMapper;
import com.ruoyi.base.mapper.BaseSemsterMapper;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.base.service.impl.BaseCompanyServiceImpl;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.practice.domain.PracticeTask;
import com.ruoyi.practice.mapper.PracticeTaskMapper;
import com.ruoyi.practice.service.IPracticeTaskService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 学生实习记录Service业务层处理
 * 
 */
@Service
public class PracticeTaskServiceImpl implements IPracticeTaskService 
{

    private static final Logger log = LoggerFactory.getLogger(BaseCompanyServiceImpl.class);

    @Autowired
    private PracticeTaskMapper practiceTaskMapper;

    @Autowired
    private BaseStudentMapper baseStudentMapper;

    @Autowired
    private BaseSemsterMapper baseSemsterMapper;

    @Autowired
    private BaseCompanyMapper baseCompanyMapper;

    /**
     * 查询学生实习记录
     * 
     * @param id 学生实习记录主键
     * @return 学生实习记录
     */
    @Override
    public PracticeTask selectPracticeTaskById(Long id)
    {
        return practiceTaskMapper.selectPracticeTaskById(id);
    }

    /**
     * 查询学生实习记录列表
     * 
     * @param practiceTask 学生实习记录
     * @return 学生实习记录
     */
    @Override
    public List<PracticeTask> selectPracticeTaskList(PracticeTask practiceTask)
    {
        return practiceTaskMapper.selectPracticeTaskList(practiceTask);
    }

    /**
     * 新增学生实习记录
     * 
     * @param practiceTask 学生实习记录
     * @return 结果
     */
    @Override
    @Transactional
    public int insertPracticeTask(PracticeTask practiceTask)
    {
        // Creator and creation time are set on the request before any copying, so every batch row
        // and the single row share them; import also reaches this method, so imported rows get the
        // same stamps.
        practiceTask.setCreateBy(SecurityUtils.getUsername());
        practiceTask.setCreateTime(DateUtils.getNowDate());
        // Here batchs holds student ids, and each becomes its own row; the count returned is rows
        // inserted, e.g. two batch ids plus a stuId give 3, and no existing-task check runs before
        // inserting.
        Long[] batchs = practiceTask.getBatchs();
        int i = 0;
        if (batchs != null) {
            for (Long stuId : batchs) {
                PracticeTask task = new PracticeTask();
                // Each batch row copies every property of the request, then gets its own student
                // id.
                BeanUtils.copyProperties(practiceTask, task);
                task.setStuId(stuId);
                practiceTaskMapper.insertPracticeTask(task);
                i++;
            }
        }
        if (practiceTask.getStuId() != null) {
            // After the batch loop, the single path inserts the request object itself.
            practiceTaskMapper.insertPracticeTask(practiceTask);
            i++;
        }
        return i;
    }

    /**
     * 修改学生实习记录
     * 
     * @param practiceTask 学生实习记录
     * @return 结果
     */
    @Override
    public int updatePracticeTask(PracticeTask practiceTask)
    {
        return practiceTaskMapper.updatePracticeTask(practiceTask);
    }

    /**
     * 批量或单条修改实习记录状态，batchs 中为记录主键
     */
    @Override
    @Transactional
    public int changeStatus(PracticeTask practiceTask) {
        // Here batchs holds record ids, not student ids: each listed record gets an update built
        // from a copy of the request, so the same field values are applied to each.
        Long[] batchs = practiceTask.getBatchs();
        int i = 0;
        if (batchs != null) {
            for (Long id : batchs) {
                PracticeTask task = new PracticeTask();
                BeanUtils.copyProperties(practiceTask, task);
                task.setId(id);
                practiceTaskMapper.updatePracticeTask(task);
                i++;
            }
        }
        // A request id is updated as well, so a batch and an id together give the batch length
        // plus one, and with neither the method returns 0; the count is of calls made, not of rows
        // the mapper reports changed.
        if (practiceTask.getId() != null) {
            practiceTaskMapper.updatePracticeTask(practiceTask);
            i++;
        }
        return i;
    }

    /**
     * 批量删除学生实习记录
     * 
     * @param ids 需要删除的学生实习记录主键
     * @return 结果
     */
    @Override
    public int deletePracticeTaskByIds(Long[] ids)
    {
        return practiceTaskMapper.deletePracticeTaskByIds(ids);
    }

    /**
     * 删除学生实习记录信息
     * 
     * @param id 学生实习记录主键
     * @return 结果
     */
    @Override
    public int deletePracticeTaskById(Long id)
    {
        return practiceTaskMapper.deletePracticeTaskById(id);
    }

    @Override
    @Transactional
    public String importPracticeTask(List<PracticeTask> list, Boolean isUpdateSupport, String operName) {
        // A null or empty list is rejected before any lookup runs.
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (PracticeTask vo : list) {
            try {
                if (StringUtils.isEmpty(vo.getCode()) || StringUtils.isEmpty(vo.getName())) {
                    throw new CustomException("学生号和姓名不能为空");
                }
                BaseStudent sc = new BaseStudent();
                sc.setCode(vo.getCode());
                sc.setName(vo.getName());
                BaseStudent stu = baseStudentMapper.findBaseStudent(sc);
                if (stu == null) {
                    throw new CustomException("学生 " + vo.getName() + " 信息不存在");
                }
                // Each resolved id is written back into the row before the next check, so the
                // duplicate probe sees the student, company and semester ids.
                vo.setStuId(stu.getId());
                if (StringUtils.isEmpty(vo.getCompanyName())) {
                    throw new CustomException("企业名称不能为空");
                }
                BaseCompany bc = new BaseCompany();
                bc.setTitle(vo.getCompanyName());
                BaseCompany company = baseCompanyMapper.findCompany(bc);
                if (company == null) {
                    throw new CustomException("企业 " + vo.getCompanyName() + " 信息不存在");
                }
                vo.setCompanyId(company.getId());
                // Semester is a required column only for tasks; the attendance import does not ask
                // for it.
                if (StringUtils.isEmpty(vo.getSemName())) {
                    throw new CustomException("学期名称不能为空");
                }
                BaseSemster bsc = new BaseSemster();
                bsc.setTitle(vo.getSemName());
                BaseSemster sem = baseSemsterMapper.findSemster(bsc);
                if (sem == null) {
                    throw new CustomException("学期 " + vo.getSemName() + " 信息不存在");
                }
                vo.setSemId(sem.getId());

                // The whole row is the probe for an existing task; a match is updated in place
                // when isUpdateSupport is true and counted as a failure otherwise, and a null flag
                // fails at unboxing and lands in the catch.
                PracticeTask task = practiceTaskMapper.findPracticeTask(vo);
                if (StringUtils.isNull(task)) {
                    // New rows go through insertPracticeTask, so they get the creator and
                    // creation-time stamps.
                    insertPracticeTask(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、学生 " + stu.getName() + " 的实习信息导入成功");
                } else if (isUpdateSupport) {
                    vo.setId(task.getId());
                    // Updates skip those stamps and reuse the matched record's id.
                    updatePracticeTask(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、学生 " + stu.getName() + " 的实习信息更新成功");
                } else {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、学生 " + stu.getName() + " 在 " + vo.getCompanyName() + " 的实习信息已存在");
                }
            } catch (Exception e) {
                failureNum++;
                // Each row bumps exactly one counter, so the sum after the increment is the row's
                // 1-based position, e.g. a failure after two successes and one failure reports row
                // 4.
                String msg = "<br/>、第 " + (failureNum + successNum) + " 行信息导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }

        }
        // A single failure makes the whole call throw with the collected messages, and Spring's
        // default rollback for unchecked exceptions then undoes rows written earlier in this call.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
