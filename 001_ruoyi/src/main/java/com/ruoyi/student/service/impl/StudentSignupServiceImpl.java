/*
 * Manages training sign-up records through StudentSignupMapper, and uses StudentTrainMapper only
 * to resolve the project named in imported rows. Insert and update stamp audit fields from the
 * current login before writing. checkStudentSignup writes one or many records straight through the
 * mapper. imports either inserts new sign-ups or, when allowed, updates matching ones. The review
 * and import methods are transactional, so an unchecked exception they throw rolls back every
 * write made in that call.
 */
package com.ruoyi.student.service.impl;

import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.student.domain.StudentSignup;
import com.ruoyi.student.domain.StudentTrain;
import com.ruoyi.student.mapper.StudentSignupMapper;
import com.ruoyi.student.mapper.StudentTrainMapper;
import com.ruoyi.student.service.IStudentSignupService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 报名信息Service业务层处理
 */
@Service
public class StudentSignupServiceImpl implements IStudentSignupService {
    /**
     * Records each row that fails inside the import's try block.
     */
    private static final Logger log = LoggerFactory.getLogger(StudentSignupServiceImpl.class);

    @Autowired
    private StudentSignupMapper studentSignupMapper;

    /**
     * Only read from, to look up the project by title during import.
     */
    @Autowired
    private StudentTrainMapper studentTrainMapper;

    /**
     * 查询报名信息
     *
     * @param id 报名信息ID
     * @return 报名信息
     */
    @Override
    public StudentSignup selectStudentSignupById(Long id) {
        return studentSignupMapper.selectStudentSignupById(id);
    }

    /**
     * 查询报名信息列表
     *
     * @param studentSignup 报名信息
     * @return 报名信息
     */
    @Override
    public List<StudentSignup> selectStudentSignupList(StudentSignup studentSignup) {
        return studentSignupMapper.selectStudentSignupList(studentSignup);
    }

    /**
     * 新增报名信息
     *
     * @param studentSignup 报名信息
     * @return 结果
     */
    @Override
    public int insertStudentSignup(StudentSignup studentSignup) {
        // Audit fields come from the security context, so callers need an authenticated user;
        // imports reaches here for rows with no existing sign-up.
        studentSignup.setCreateTime(DateUtils.getNowDate());
        studentSignup.setCreateBy(SecurityUtils.getUsername());
        return studentSignupMapper.insertStudentSignup(studentSignup);
    }

    /**
     * 修改报名信息
     *
     * @param studentSignup 报名信息
     * @return 结果
     */
    @Override
    public int updateStudentSignup(StudentSignup studentSignup) {
        // Same audit stamping for updates; imports also uses it when isUpdateSupport is true.
        studentSignup.setUpdateTime(DateUtils.getNowDate());
        studentSignup.setUpdateBy(SecurityUtils.getUsername());
        return studentSignupMapper.updateStudentSignup(studentSignup);
    }

    /**
     * 批量删除报名信息
     *
     * @param ids 需要删除的报名信息ID
     * @return 结果
     */
    @Override
    public int deleteStudentSignupByIds(Long[] ids) {
        return studentSignupMapper.deleteStudentSignupByIds(ids);
    }

    /**
     * 删除报名信息信息
     *
     * @param id 报名信息ID
     * @return 结果
     */
    @Override
    public int deleteStudentSignupById(Long id) {
        return studentSignupMapper.deleteStudentSignupById(id);
    }

    /**
     * 报名信息审核
     */
    @Transactional
    @Override
    public int checkStudentSignup(StudentSignup studentSignup) {
        // Unlike updateStudentSignup, this path sets no update time or user. It copies the request
        // onto each batch id, then also updates the single id if one is present, and returns the
        // number of update calls made (0 when neither is given).
        int i = 0;
        // 批量审核
        if (studentSignup.getBatchs() != null) {
            for (Long id : studentSignup.getBatchs()) {
                StudentSignup vo = new StudentSignup();
                BeanUtils.copyProperties(studentSignup,vo);
                vo.setId(id);
                studentSignupMapper.updateStudentSignup(vo);
                i++;
            }
        }
        // 单个审核
        if (studentSignup.getId() != null) {
            studentSignupMapper.updateStudentSignup(studentSignup);
            i++;
        }
        return i;
    }

    /**
     * 批量导入报名信息
     */
    @Transactional
    @Override
    public String imports(List<StudentSignup> list, Boolean isUpdateSupport, String operName) {
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入报名数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (StudentSignup vo : list) {
            List<String> vs = ValidationUtils.validate(vo);
            if (vs != null) {
                failureNum++;
                failureMsg.append("<br/>" + failureNum + "、学员 " + vo.getName() + " 数据不完整：" + CollectionUtils.join(vs,","));
                continue;
            }
            try {
                // Only a project with status "1" and an exactly matching title is found; if none
                // is found, the row fails.
                StudentTrain econd = new StudentTrain();
                econd.setTitle(vo.getTrainName());
                econd.setStatus("1");
                StudentTrain einfo = studentTrainMapper.findStudentTrain(econd);
                if (einfo == null) {
                    throw new CustomException("招生项目 " + vo.getTrainName() + " 的信息不存在");
                }
                vo.setTrainId(einfo.getId());

                // An existing sign-up is matched on name, project id and ID-card number together;
                // a difference in any of them leads to inserting a new record.
                StudentSignup scond = new StudentSignup();
                scond.setName(vo.getName());
                scond.setTrainId(einfo.getId());
                scond.setIdcard(vo.getIdcard());
                StudentSignup old = studentSignupMapper.findStudentSignup(scond);
                // 学员报名数据不存在时插入
                if (StringUtils.isNull(old)) {
                    this.insertStudentSignup(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 学员 " + vo.getName() + " 的报名信息导入成功");
                    continue;
                }
                // 学员报名数据存在则根据isUpdateSupport来决定更新或是跳过
                if (isUpdateSupport) {
                    vo.setId(old.getId());
                    this.updateStudentSignup(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 学员 " + vo.getName() + " 的报名信息更新成功");
                } else {
                    // A duplicate with updates disabled counts as a failure, and that alone makes
                    // the whole import throw.
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、 学员 " + vo.getName() + " 的报名信息已存在");
                }
            } catch (Exception e) {
                failureNum++;
                String msg = "<br/>" + failureNum + "、 学员 " + vo.getName() + " 的报名信息导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // One failed row fails the import: the thrown exception rolls back every insert and update
        // made for the other rows. The message lists only the failures, numbered separately from
        // the successes.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
