/*
 * Records internship attendance punches for students and rejects any punch whose student has no
 * practice task at the given company with status "2". Single and batch inserts, mobile clock-in
 * and clock-out, and spreadsheet import all write through PracticeCheckMapper, and
 * PracticeTaskMapper is consulted for the status check. Import turns each row's student code,
 * student name and company name into ids through the base mappers, then inserts through
 * insertPracticeCheck or updates an existing match. The mobile path looks up the student's record
 * for the current date: with none it inserts with an on-time, otherwise it stamps the off-time on
 * the found record.
 */
package com.ruoyi.practice.service.impl;

import com.ruoyi.base.domain.BaseCompany;
import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.mapper.BaseCompanyMapper;
import com.ruoyi.base.mapper.BaseSemsterMapper;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.base.service.impl.BaseCompanyServiceImpl;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.practice.domain.PracticeCheck;
import com.ruoyi.practice.domain.PracticeTask;
import com.ruoyi.practice.mapper.PracticeCheckMapper;
import com.ruoyi.practice.mapper.PracticeTaskMapper;
import com.ruoyi.practice.service.IPracticeCheckService;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 实习考勤打卡Service业务层处理
 * 
 */
@Service
public class PracticeCheckServiceImpl implements IPracticeCheckService 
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

    @Autowired
    private PracticeCheckMapper practiceCheckMapper;

    /**
     * 查询实习考勤打卡
     * 
     * @param id 实习考勤打卡主键
     * @return 实习考勤打卡
     */
    @Override
    public PracticeCheck selectPracticeCheckById(Long id)
    {
        return practiceCheckMapper.selectPracticeCheckById(id);
    }

    /**
     * 查询实习考勤打卡列表
     * 
     * @param practiceCheck 实习考勤打卡
     * @return 实习考勤打卡
     */
    @Override
    public List<PracticeCheck> selectPracticeCheckList(PracticeCheck practiceCheck)
    {
        return practiceCheckMapper.selectPracticeCheckList(practiceCheck);
    }

    /**
     * 新增实习考勤打卡
     * 
     * @param practiceCheck 实习考勤打卡
     * @return 结果
     */
    @Override
    @Transactional
    public int insertPracticeCheck(PracticeCheck practiceCheck)
    {
        // The request may carry a batch of student ids, a single stuId, or both, and each is
        // checked and inserted; the return value counts inserted rows, e.g. batchs of 3 plus a
        // stuId gives 4, while a null batchs and a null stuId insert nothing and return 0.
        Long[] batchs = practiceCheck.getBatchs();
        int i = 0;
        if (batchs != null) {
            for (Long stuId : batchs) {
                PracticeTask para = new PracticeTask();
                para.setStuId(stuId);
                para.setCompanyId(practiceCheck.getCompanyId());
                PracticeTask vo = practiceTaskMapper.findPracticeTask(para);
                // The task lookup uses only the student and the company; a missing task or any
                // status other than "2" aborts the whole call, and because the method is
                // transactional and the exception is unchecked, rows inserted for earlier batch
                // ids are rolled back.
                if (vo == null || !"2".equalsIgnoreCase(vo.getStatus())) {
                    throw new CustomException("学生的实习记录不存在或者已经结束！");
                }
                PracticeCheck check = new PracticeCheck();
                // Each batch row starts as a copy of the request's properties, so shared fields
                // such as the company carry over, and then gets its own student id.
                BeanUtils.copyProperties(practiceCheck, check);
                check.setStuId(stuId);
                practiceCheckMapper.insertPracticeCheck(check);
                i++;
            }
        }
        if (practiceCheck.getStuId() != null) {
            PracticeTask para = new PracticeTask();
            para.setStuId(practiceCheck.getStuId());
            para.setCompanyId(practiceCheck.getCompanyId());
            PracticeTask vo = practiceTaskMapper.findPracticeTask(para);
            if (vo == null || !"2".equalsIgnoreCase(vo.getStatus())) {
                throw new CustomException("学生的实习记录不存在或者已经结束！");
            }
            // The single-student path inserts the request object itself, not a copy.
            practiceCheckMapper.insertPracticeCheck(practiceCheck);
            i++;
        }
        return i;
    }

    /**
     * 移动端打卡：当天首次打卡记录上班时间，已有记录则记录下班时间
     */
    @Override
    @Transactional
    public int saveMobilePracticeCheck(PracticeCheck practiceCheck) {
        // One timestamp serves as the lookup date, the stored check date and the on-time or
        // off-time, so all of them agree.
        Date d = new Date();

        PracticeCheck check = new PracticeCheck();
        check.setStuId(practiceCheck.getStuId());
        check.setCompanyId(practiceCheck.getCompanyId());
        check.setCheckDate(d);
        practiceCheck.setCheckDate(d);
        // The probe carries only the student, the company and the current date; which record
        // counts as a match is decided by the mapper's findPracticeCheck query.
        PracticeCheck vo = practiceCheckMapper.findPracticeCheck(check);
        if (vo == null) {
            practiceCheck.setOnTime(d);
            return practiceCheckMapper.insertPracticeCheck(practiceCheck);
        } else {
            // On a repeat punch only the stored record changes: its off-time is replaced on every
            // later call and its type is set to "1", while other fields of the incoming request
            // are not written.
            vo.setOffTime(d);
            vo.setType("1");
            return practiceCheckMapper.updatePracticeCheck(vo);
        }
    }

    /**
     * 修改实习考勤打卡
     * 
     * @param practiceCheck 实习考勤打卡
     * @return 结果
     */
    @Override
    public int updatePracticeCheck(PracticeCheck practiceCheck)
    {
        return practiceCheckMapper.updatePracticeCheck(practiceCheck);
    }

    /**
     * 批量删除实习考勤打卡
     * 
     * @param ids 需要删除的实习考勤打卡主键
     * @return 结果
     */
    @Override
    public int deletePracticeCheckByIds(Long[] ids)
    {
        return practiceCheckMapper.deletePracticeCheckByIds(ids);
    }

    /**
     * 删除实习考勤打卡信息
     * 
     * @param id 实习考勤打卡主键
     * @return 结果
     */
    @Override
    public int deletePracticeCheckById(Long id)
    {
        return practiceCheckMapper.deletePracticeCheckById(id);
    }

    @Override
    @Transactional
    public String importPracticeCheck(List<PracticeCheck> list, Boolean isUpdateSupport, String operName) {
        // A null or empty list is rejected before any lookup runs.
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        // Each row is handled inside its own try, so one bad row is recorded and the loop goes on
        // to the next.
        for (PracticeCheck vo : list) {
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
                // The resolved ids are written back into the row so that the later lookup, insert
                // and update all see them.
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

                // The duplicate probe is the whole row, including its resolved student and company
                // ids; a match is updated in place only when isUpdateSupport is true and counts as
                // a failure otherwise, and a null flag fails at unboxing and is caught as a failed
                // row.
                PracticeCheck check = practiceCheckMapper.findPracticeCheck(vo);
                if (StringUtils.isNull(check)) {
                    // New rows go through insertPracticeCheck, so the same task-status check
                    // applies and its exception lands in the catch below.
                    insertPracticeCheck(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、学生 " + stu.getName() + " 的实习考勤信息导入成功");
                } else if (isUpdateSupport) {
                    vo.setId(check.getId());
                    updatePracticeCheck(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、学生 " + stu.getName() + " 的实习考勤信息更新成功");
                } else {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、学生 " + stu.getName() + " 在 " + vo.getCompanyName() + " 的实习信息已存在");
                }
            } catch (Exception e) {
                failureNum++;
                // Every row bumps exactly one counter, so after the increment their sum is the
                // row's 1-based position: a failure on the third row, after two successes, reports
                // row 3.
                String msg = "<br/>、第 " + (failureNum + successNum) + " 行信息导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }

        }
        // Any failure discards the success report and throws the collected errors, which also
        // rolls back rows already written in this call; only a fully clean import returns the
        // success text.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
