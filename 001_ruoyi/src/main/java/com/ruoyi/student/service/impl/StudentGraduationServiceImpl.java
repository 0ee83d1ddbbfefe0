/*
 * Manages graduation records through StudentGraduationMapper, and uses BaseStudentMapper only to
 * resolve students during import. Most methods pass straight through to the mapper.
 * checkStudentGraduation stamps the reviewer time for one of three review stages, and the reviewer
 * identity for two of them, before updating one or many records. importGraduation updates existing
 * records from a list, but only when the student exists and all three reviews are "1". Both of
 * these run in a Spring transaction, so an unchecked exception that escapes them rolls back every
 * update made in that call.
 */
package com.ruoyi.student.service.impl;

import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.student.domain.StudentGraduation;
import com.ruoyi.student.mapper.StudentGraduationMapper;
import com.ruoyi.student.service.IStudentGraduationService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 毕业信息Service业务层处理
 */
@Service
public class StudentGraduationServiceImpl implements IStudentGraduationService {

    /**
     * Logs each import row that fails inside the try block, with its stack trace.
     */
    private static final Logger log = LoggerFactory.getLogger(StudentGraduationServiceImpl.class);

    /**
     * Source of all graduation reads and writes in this class.
     */
    @Autowired
    private StudentGraduationMapper studentGraduationMapper;

    /**
     * Used only by importGraduation, to find the student by code and name.
     */
    @Autowired
    private BaseStudentMapper baseStudentMapper;

    /**
     * 查询毕业信息
     *
     * @param id 毕业信息ID
     * @return 毕业信息
     */
    @Override
    public StudentGraduation selectStudentGraduationById(Long id) {
        return studentGraduationMapper.selectStudentGraduationById(id);
    }

    /**
     * 查询毕业信息列表
     *
     * @param studentGraduation 毕业信息
     * @return 毕业信息
     */
    @Override
    public List<StudentGraduation> selectStudentGraduationList(StudentGraduation studentGraduation) {
        return studentGraduationMapper.selectStudentGraduationList(studentGraduation);
    }

    /**
     * 新增毕业信息
     *
     * @param studentGraduation 毕业信息
     * @return 结果
     */
    @Override
    public int insertStudentGraduation(StudentGraduation studentGraduation) {
        return studentGraduationMapper.insertStudentGraduation(studentGraduation);
    }

    /**
     * 触发学生毕业
     */
    @Override
    public int gradStudent(Long classId) {
        // Which students of the class graduate is decided by the mapper's statement keyed by the
        // class id; the return value is the mapper's count.
        return studentGraduationMapper.gradStudent(classId);
    }

    /**
     * 修改毕业信息
     *
     * @param studentGraduation 毕业信息
     * @return 结果
     */
    @Override
    public int updateStudentGraduation(StudentGraduation studentGraduation) {
        return studentGraduationMapper.updateStudentGraduation(studentGraduation);
    }

    /**
     * 学生毕业审核
     */
    @Transactional
    @Override
    public int checkStudentGraduation(StudentGraduation studentGraduation) {
        // Only the first non-null review field picks the stage, checked in the order bzr, cwc,
        // xsc, so if several are set only the first is stamped. The bzr stage stamps only the
        // time, while the other two also record the login user's nickname and username.
        if (studentGraduation.getBzrCheck() != null) {
            studentGraduation.setBzrTime(DateUtils.getNowDate());
        } else if (studentGraduation.getCwcCheck() != null) {
            studentGraduation.setCwcTime(DateUtils.getNowDate());
            // Needs an authenticated user in the security context, because the nickname is read
            // from the login user.
            studentGraduation.setCwcName(SecurityUtils.getLoginUser().getUser().getNickName());
            studentGraduation.setCwcUser(SecurityUtils.getUsername());
        } else if (studentGraduation.getXscCheck() != null) {
            studentGraduation.setXscTime(DateUtils.getNowDate());
            studentGraduation.setXscName(SecurityUtils.getLoginUser().getUser().getNickName());
            studentGraduation.setXscUser(SecurityUtils.getUsername());
        } else {
            // Thrown before any update, so a request with no review result writes nothing.
            throw new CustomException("审核结果不能为空!");
        }
        int i = 0;
        // 批量审核
        if (studentGraduation.getBatchs() != null) {
            for (Long id : studentGraduation.getBatchs()) {
                StudentGraduation vo = new StudentGraduation();
                BeanUtils.copyProperties(studentGraduation,vo);
                vo.setId(id);
                studentGraduationMapper.updateStudentGraduation(vo);
                i++;
            }
        }
        // 单个审核
        if (studentGraduation.getId() != null) {
            studentGraduationMapper.updateStudentGraduation(studentGraduation);
            i++;
        }
        // Counts the update calls made, not the rows the mapper reports as changed; with neither
        // batchs nor id set it is 0.
        return i;
    }

    /**
     * 批量删除毕业信息
     *
     * @param ids 需要删除的毕业信息ID
     * @return 结果
     */
    @Override
    public int deleteStudentGraduationByIds(Long[] ids) {
        return studentGraduationMapper.deleteStudentGraduationByIds(ids);
    }

    /**
     * 删除毕业信息信息
     *
     * @param id 毕业信息ID
     * @return 结果
     */
    @Override
    public int deleteStudentGraduationById(Long id) {
        return studentGraduationMapper.deleteStudentGraduationById(id);
    }

    /**
     * 批量导入
     */
    @Transactional
    @Override
    public String importGraduation(List<StudentGraduation> list, Boolean isUpdateSupport, String operName) {
        // Both null and empty lists are rejected before any row is read.
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (StudentGraduation vo : list) {
            // A non-null message list means the row failed validation; it is counted and skipped
            // without touching the database.
            List<String> vs = ValidationUtils.validate(vo);
            if (vs != null) {
                failureNum++;
                failureMsg.append("<br/>" + failureNum + "、学生 " + vo.getName() + " 数据不完整：" + CollectionUtils.join(vs,","));
                continue;
            }
            try {
                // This check and the lookups below sit inside the try, so their failures become
                // numbered messages instead of stopping the loop.
                if (StringUtils.isEmpty(vo.getType())
                        || StringUtils.isEmpty(vo.getCompany())) {
                    throw new CustomException("学生 " + vo.getName() + " 的毕业动向和去向单位不能为空");
                }
                BaseStudent cond = new BaseStudent();
                cond.setCode(vo.getCode());
                cond.setName(vo.getName());
                BaseStudent stu = baseStudentMapper.findBaseStudent(cond);
                if (stu == null) {
                    throw new CustomException("学生 " + vo.getName() + " 信息不存在");
                }
                StudentGraduation old = studentGraduationMapper.findStudentGraduation(stu.getId());
                // A row is accepted only when an existing record has all three reviews equal to
                // "1" (case-insensitive); a missing record or any other value fails the row.
                if (old == null || !"1".equalsIgnoreCase(old.getBzrCheck())
                        || !"1".equalsIgnoreCase(old.getCwcCheck())
                        || !"1".equalsIgnoreCase(old.getXscCheck())) {
                    throw new CustomException("学生 " + vo.getName() + " 还没有毕业");
                }
                // The imported row takes the existing record's id, so the update overwrites that
                // record and nothing is inserted.
                vo.setId(old.getId());
                this.updateStudentGraduation(vo);
                successNum++;
                successMsg.append("<br/>" + successNum + "、学生 " + vo.getName() + " 的毕业信息更新成功");
            } catch (Exception e) {
                failureNum++;
                String msg = "<br/>" + failureNum + "、学生 " + vo.getName() + " 的毕业信息导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // Any failure fails the whole import. For example, three rows where row 2 fails validation
        // give successNum 2 and failureNum 1; the thrown message lists only that failure, and the
        // exception rolls back the two updates. Success and failure lines are numbered separately.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
