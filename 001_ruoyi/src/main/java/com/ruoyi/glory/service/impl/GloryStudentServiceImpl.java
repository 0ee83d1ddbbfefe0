/*
 * Manages student award records and bulk-imports them, linking each row to a student found by name
 * and code. Creating a record stamps the current user and time. It then writes one row for each
 * student id in the batch list, plus one for the record's own student id, all in one transaction.
 * The import resolves the student, fills in the student and class ids, and matches existing awards
 * by title and student. It then inserts or updates, and gathers the results into numbered HTML
 * lines that are returned on full success or thrown as one message if any row failed.
 */
package com.ruoyi.glory.service.impl;

import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.glory.domain.GloryStudent;
import com.ruoyi.glory.mapper.GloryStudentMapper;
import com.ruoyi.glory.service.IGloryStudentService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 学生荣誉Service业务层处理
 */
@Service
public class GloryStudentServiceImpl implements IGloryStudentService 
{
    private static final Logger log = LoggerFactory.getLogger(GloryStudentServiceImpl.class);
    @Autowired
    private GloryStudentMapper gloryStudentMapper;
    /**
     * Used only by the import, to resolve a student's id and class from the name and code in each
     * row.
     */
    @Autowired
    private BaseStudentMapper baseStudentMapper;

    /**
     * 查询学生荣誉
     * 
     * @param id 学生荣誉主键
     * @return 学生荣誉
     */
    @Override
    public GloryStudent selectGloryStudentById(Long id)
    {
        return gloryStudentMapper.selectGloryStudentById(id);
    }

    /**
     * 查询学生荣誉列表
     * 
     * @param gloryStudent 学生荣誉
     * @return 学生荣誉
     */
    @Override
    public List<GloryStudent> selectGloryStudentList(GloryStudent gloryStudent)
    {
        return gloryStudentMapper.selectGloryStudentList(gloryStudent);
    }

    /**
     * 新增学生荣誉
     * 
     * @param gloryStudent 学生荣誉
     * @return 结果
     */
    @Override
    @Transactional
    public int insertGloryStudent(GloryStudent gloryStudent)
    {
        // Returns the number of rows written, which is zero when neither a batch list nor a
        // student id is given.
        int count=0;
        // Stamped before the copies are made so every batch row inherits the same creator and
        // time.
        gloryStudent.setCreateBy(SecurityUtils.getUsername());
        gloryStudent.setCreateTime(DateUtils.getNowDate());

        Long[] ids = gloryStudent.getBatchs();
        if (ids != null && ids.length > 0) {
            for (Long id: ids) {
                GloryStudent vo=new GloryStudent();
                // Each batch row starts as a full copy of the submitted record and differs only in
                // its student id.
                BeanUtils.copyProperties(gloryStudent,vo);
                vo.setStudentId(id);
                gloryStudentMapper.insertGloryStudent(vo);
                count ++;
            }
        }
        // Runs in addition to the batch loop, not instead of it. Batch ids 5 and 7 plus student id
        // 9 write three rows and return 3.
        if (gloryStudent.getStudentId() != null) {
            gloryStudentMapper.insertGloryStudent(gloryStudent);
            count ++;
        }
        return count;
    }

    /**
     * 修改学生荣誉
     * 
     * @param gloryStudent 学生荣誉
     * @return 结果
     */
    @Override
    public int updateGloryStudent(GloryStudent gloryStudent)
    {
        gloryStudent.setUpdateBy(SecurityUtils.getUsername());
        gloryStudent.setUpdateTime(DateUtils.getNowDate());
        return gloryStudentMapper.updateGloryStudent(gloryStudent);
    }

    /**
     * 删除学生荣誉对象
     * 
     * @param ids 需要删除的数据主键
     * @return 结果
     */
    @Override
    public int deleteGloryStudentByIds(Long[] ids)
    {
        return gloryStudentMapper.deleteGloryStudentByIds(ids);
    }

    /**
     * 删除学生荣誉信息
     * 
     * @param id 学生荣誉主键
     * @return 结果
     */
    @Override
    public int deleteGloryStudentById(Long id)
    {
        return gloryStudentMapper.deleteGloryStudentById(id);
    }


    /**
     * Rows are handled in order within one transaction. The success report is returned only if no
     * row failed; otherwise one exception carries every failure line.
     */
    @Override
    @Transactional
    public String imports(List<GloryStudent> list, Boolean isUpdateSupport, String operName) {
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入获奖数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (GloryStudent vo : list) {
            try {
                BaseStudent bsc = new BaseStudent();
                bsc.setName(vo.getName());
                bsc.setCode(vo.getCode());
                // The probe holds just the name and code from the row. A missing student throws
                // into the catch below, so it is reported as that row's failure.
                BaseStudent bs = baseStudentMapper.findBaseStudent(bsc);
                if (bs == null) {
                    throw new CustomException("学生 " + vo.getName() + " 的信息不存在");
                }
                // The import file identifies the student by name and code, so the stored ids are
                // filled in from the matched student before the duplicate check and the write.
                vo.setStudentId(bs.getId());
                vo.setClassId(bs.getClassId());

                // An award counts as existing when the same student already holds the same title.
                // Another student with that title gets a new record.
                GloryStudent oc = new GloryStudent();
                oc.setTitle(vo.getTitle());
                oc.setStudentId(vo.getStudentId());
                GloryStudent old = gloryStudentMapper.findGloryStudent(oc);
                if (StringUtils.isNull(old)) {
                    // This goes through the batch-aware insert, so the row is written once for its
                    // student id plus once for each id in its batch list, if it has one.
                    this.insertGloryStudent(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 学生" + vo.getName() + " 获奖 " + vo.getTitle() + " 导入成功");

                } else if (isUpdateSupport) {
                    vo.setId(old.getId());
                    this.updateGloryStudent(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 学生" + vo.getName() + " 获奖 " + vo.getTitle() + " 更新成功");
                } else {
                    // With updating off, an existing award counts as a failure and causes the
                    // whole import to throw.
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、  学生" + vo.getName() + " 获奖 " + vo.getTitle() + " 已存在");
                }
            } catch (Exception e) {
                // The failure line ends with the exception's message, such as the missing-student
                // text raised above.
                failureNum++;
                String msg = "<br/>" + failureNum + "、  学生" + vo.getName() + " 获奖 " + vo.getTitle() + "导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
