/*
 * Handles enrollment plans: plain CRUD through the mapper, plus a bulk import. imports resolves
 * each row's specialty by its title and then looks for an existing plan with the same title and
 * specialty id. It then inserts the row, updates the matching plan when isUpdateSupport is set, or
 * counts a failure. Messages for each row are gathered, and a single failure makes the whole call
 * throw.
 */
package com.ruoyi.student.service.impl;

import com.ruoyi.base.domain.BaseSpecialty;
import com.ruoyi.base.mapper.BaseSpecialtyMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.student.domain.StudentEnroll;
import com.ruoyi.student.mapper.StudentEnrollMapper;
import com.ruoyi.student.service.IStudentEnrollService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 招生计划Service业务层处理
 * 
 */
@Service
public class StudentEnrollServiceImpl implements IStudentEnrollService 
{
    /**
     * Used only to log exceptions from single rows during imports.
     */
    private static final Logger log = LoggerFactory.getLogger(StudentEnrollServiceImpl.class);
    @Autowired
    private StudentEnrollMapper studentEnrollMapper;
    @Autowired
    private BaseSpecialtyMapper baseSpecialtyMapper;
    /**
     * 查询招生计划
     * 
     * @param id 招生计划主键
     * @return 招生计划
     */
    @Override
    public StudentEnroll selectStudentEnrollById(Long id)
    {
        return studentEnrollMapper.selectStudentEnrollById(id);
    }

    /**
     * 查询招生计划列表
     * 
     * @param studentEnroll 招生计划
     * @return 招生计划
     */
    @Override
    public List<StudentEnroll> selectStudentEnrollList(StudentEnroll studentEnroll)
    {
        return studentEnrollMapper.selectStudentEnrollList(studentEnroll);
    }

    /**
     * 新增招生计划
     * 
     * @param studentEnroll 招生计划
     * @return 结果
     */
    @Override
    public int insertStudentEnroll(StudentEnroll studentEnroll)
    {
        // Unlike the other services, no createBy or createTime is set before the insert.
        return studentEnrollMapper.insertStudentEnroll(studentEnroll);
    }

    /**
     * 修改招生计划
     * 
     * @param studentEnroll 招生计划
     * @return 结果
     */
    @Override
    public int updateStudentEnroll(StudentEnroll studentEnroll)
    {
        return studentEnrollMapper.updateStudentEnroll(studentEnroll);
    }

    /**
     * 批量删除招生计划
     * 
     * @param ids 需要删除的招生计划主键
     * @return 结果
     */
    @Override
    public int deleteStudentEnrollByIds(Long[] ids)
    {
        return studentEnrollMapper.deleteStudentEnrollByIds(ids);
    }

    /**
     * 删除招生计划信息
     * 
     * @param id 招生计划主键
     * @return 结果
     */
    @Override
    public int deleteStudentEnrollById(Long id)
    {
        return studentEnrollMapper.deleteStudentEnrollById(id);
    }

    @Override
    @Transactional
    public String imports(List<StudentEnroll> list, Boolean isUpdateSupport, String operName)
    {
        // A null or empty list is rejected before any lookup runs.
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入招生计划数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (StudentEnroll vo : list) {
            // An exception in any row is caught and counted, so the loop always reaches the end of
            // the list.
            try {
                //=专业
                BaseSpecialty bc = new BaseSpecialty();
                bc.setTitle(vo.getSpecName());
                // The specialty is matched by title against the row's specName; an unknown name
                // makes only this row fail.
                BaseSpecialty bcd = baseSpecialtyMapper.findSpecialty(bc);
                if (bcd == null) {
                    throw new CustomException("专业 " + vo.getSpecName() + "不存在");
                }
                // specId is resolved before the duplicate check, so the check uses the database id
                // instead of the name.
                vo.setSpecId(bcd.getId());

                //=判断此招生计划是否已存在
                StudentEnroll scond = new StudentEnroll();
                scond.setTitle(vo.getTitle());
                scond.setSpecId(vo.getSpecId());
                // A plan is identified by title plus specialty, so the same title under two
                // specialties yields two separate plans.
                StudentEnroll old = studentEnrollMapper.findStudentEnroll(scond);

                if (StringUtils.isNull(old)) {
                    this.insertStudentEnroll(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 " + vo.getTitle() + " 导入成功");
                } else if (isUpdateSupport) {
                    // Reusing the stored id makes updateStudentEnroll overwrite the existing plan.
                    vo.setId(old.getId());
                    this.updateStudentEnroll(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 " + vo.getTitle() + " 的考勤信息更新成功");
                } else {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、 " + vo.getTitle() + " 已存在");
                }
            } catch (Exception e) {
                failureNum++;
                String msg = "<br/>" + failureNum + "、 " + vo.getTitle() + " 导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // With five rows of which two name unknown specialties, failureNum is 2 and the call
        // throws; the message starting "共 2 条" lists both rows.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        // Reached only when every row succeeded, so successNum equals the list size.
        return successMsg.toString();
    }
}
