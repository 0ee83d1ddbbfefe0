/*
 * Stores school award records through the mapper and bulk-imports them from a parsed list. The
 * single-record methods pass straight to the mapper. Insert and update first stamp the current
 * user's name and the current time as audit fields. The import matches each row to an existing
 * record by title alone, then inserts it, updates it or reports it. Numbered HTML lines are
 * collected into one message, which is returned when every row succeeds and thrown when any row
 * failed.
 */
package com.ruoyi.glory.service.impl;

import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.glory.domain.GlorySchool;
import com.ruoyi.glory.mapper.GlorySchoolMapper;
import com.ruoyi.glory.service.IGlorySchoolService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 学校荣誉Service业务层处理
 */
@Service
public class GlorySchoolServiceImpl implements IGlorySchoolService 
{
    private static final Logger log = LoggerFactory.getLogger(GlorySchoolServiceImpl.class);

    @Autowired
    private GlorySchoolMapper glorySchoolMapper;

    /**
     * 查询学校荣誉
     * 
     * @param id 学校荣誉主键
     * @return 学校荣誉
     */
    @Override
    public GlorySchool selectGlorySchoolById(Long id)
    {
        return glorySchoolMapper.selectGlorySchoolById(id);
    }

    /**
     * 查询学校荣誉列表
     * 
     * @param glorySchool 学校荣誉
     * @return 学校荣誉
     */
    @Override
    public List<GlorySchool> selectGlorySchoolList(GlorySchool glorySchool)
    {
        return glorySchoolMapper.selectGlorySchoolList(glorySchool);
    }

    /**
     * 新增学校荣誉
     * 
     * @param glorySchool 学校荣誉
     * @return 结果
     */
    @Override
    public int insertGlorySchool(GlorySchool glorySchool)
    {
        // Audit fields are stamped here rather than by the caller, so rows written by the import
        // get them too because it routes through this method.
        glorySchool.setCreateBy(SecurityUtils.getUsername());
        glorySchool.setCreateTime(DateUtils.getNowDate());
        return glorySchoolMapper.insertGlorySchool(glorySchool);
    }

    /**
     * 修改学校荣誉
     * 
     * @param glorySchool 学校荣誉
     * @return 结果
     */
    @Override
    public int updateGlorySchool(GlorySchool glorySchool)
    {
        glorySchool.setUpdateBy(SecurityUtils.getUsername());
        glorySchool.setUpdateTime(DateUtils.getNowDate());
        return glorySchoolMapper.updateGlorySchool(glorySchool);
    }

    /**
     * 删除学校荣誉对象
     * 
     * @param ids 需要删除的数据主键
     * @return 结果
     */
    @Override
    public int deleteGlorySchoolByIds(Long[] ids)
    {
        return glorySchoolMapper.deleteGlorySchoolByIds(ids);
    }

    /**
     * 删除学校荣誉信息
     * 
     * @param id 学校荣誉主键
     * @return 结果
     */
    @Override
    public int deleteGlorySchoolById(Long id)
    {
        return glorySchoolMapper.deleteGlorySchoolById(id);
    }


    /**
     * Returns the success report only when every row succeeded. A single failed or
     * already-existing row makes the whole call throw with the failure report, and the success
     * lines built so far are discarded.
     */
    @Override
    @Transactional
    public String imports(List<GlorySchool> list, Boolean isUpdateSupport, String operName) {
        // A null or empty list is rejected before any lookup, so the caller never receives an
        // empty success report.
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入获奖数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (GlorySchool vo : list) {
            try {
                // The probe carries only the title, so two awards with the same title count as the
                // same record whatever their other fields hold.
                GlorySchool oc = new GlorySchool();
                oc.setTitle(vo.getTitle());
                GlorySchool old = glorySchoolMapper.findGlorySchool(oc);
                if (StringUtils.isNull(old)) {
                    this.insertGlorySchool(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 获奖 " + vo.getTitle() + " 导入成功");

                } else if (isUpdateSupport) {
                    // Copying the existing key onto the imported row makes the update overwrite
                    // that record, so the file need not carry a key.
                    vo.setId(old.getId());
                    this.updateGlorySchool(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 获奖 " + vo.getTitle() + " 更新成功");
                } else {
                    // When a title already exists and updating is off, the row is counted as a
                    // failure rather than skipped, so it alone makes the import throw.
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、 获奖 " + vo.getTitle() + " 已存在");
                }
            } catch (Exception e) {
                // Any exception from a row is caught so the loop goes on and every bad row is
                // reported together. The counter numbers the lines, so the third failing row
                // starts with <br/>3、.
                failureNum++;
                String msg = "<br/>" + failureNum + "、 获奖 " + vo.getTitle() + "导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // Example: with three rows where one title exists and updating is off, successNum is 2 and
        // failureNum is 1. The call then throws with the header 共 1 条 followed by that one line.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();

    }
}
