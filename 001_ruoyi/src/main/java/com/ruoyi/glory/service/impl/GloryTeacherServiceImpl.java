/*
 * Manages teacher award records and bulk-imports them, linking each row to a teacher found by name
 * and code. The single-record methods hand off to the award mapper, and insert and update first
 * stamp the current user's name and the current time. The import resolves the teacher and stores
 * the teacher's user id on the row. It then matches existing awards by title and teacher and
 * inserts or updates. Numbered HTML result lines are returned on full success or thrown together
 * if any row failed.
 */
package com.ruoyi.glory.service.impl;

import com.ruoyi.base.domain.BaseTeacher;
import com.ruoyi.base.mapper.BaseTeacherMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.glory.domain.GloryTeacher;
import com.ruoyi.glory.mapper.GloryTeacherMapper;
import com.ruoyi.glory.service.IGloryTeacherService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 教师荣誉Service业务层处理
 */
@Service
public class GloryTeacherServiceImpl implements IGloryTeacherService 
{

    private static final Logger log = LoggerFactory.getLogger(GloryTeacherServiceImpl.class);

    @Autowired
    private GloryTeacherMapper gloryTeacherMapper;

    /**
     * Read only by the import, to turn a row's name and code into a teacher.
     */
    @Autowired
    private BaseTeacherMapper baseTeacherMapper;

    /**
     * 查询教师荣誉
     * 
     * @param id 教师荣誉主键
     * @return 教师荣誉
     */
    @Override
    public GloryTeacher selectGloryTeacherById(Long id)
    {
        return gloryTeacherMapper.selectGloryTeacherById(id);
    }

    /**
     * 查询教师荣誉列表
     * 
     * @param gloryTeacher 教师荣誉
     * @return 教师荣誉
     */
    @Override
    public List<GloryTeacher> selectGloryTeacherList(GloryTeacher gloryTeacher)
    {
        return gloryTeacherMapper.selectGloryTeacherList(gloryTeacher);
    }

    /**
     * 新增教师荣誉
     * 
     * @param gloryTeacher 教师荣誉
     * @return 结果
     */
    @Override
    public int insertGloryTeacher(GloryTeacher gloryTeacher)
    {
        // Audit fields are set here, so imported rows that pass through this method carry the
        // importing user and time.
        gloryTeacher.setCreateBy(SecurityUtils.getUsername());
        gloryTeacher.setCreateTime(DateUtils.getNowDate());
        return gloryTeacherMapper.insertGloryTeacher(gloryTeacher);
    }

    /**
     * 修改教师荣誉
     * 
     * @param gloryTeacher 教师荣誉
     * @return 结果
     */
    @Override
    public int updateGloryTeacher(GloryTeacher gloryTeacher)
    {
        gloryTeacher.setUpdateBy(SecurityUtils.getUsername());
        gloryTeacher.setUpdateTime(DateUtils.getNowDate());
        return gloryTeacherMapper.updateGloryTeacher(gloryTeacher);
    }

    /**
     * 删除教师荣誉对象
     * 
     * @param ids 需要删除的数据主键
     * @return 结果
     */
    @Override
    public int deleteGloryTeacherByIds(Long[] ids)
    {
        return gloryTeacherMapper.deleteGloryTeacherByIds(ids);
    }

    /**
     * 删除教师荣誉信息
     * 
     * @param id 教师荣誉主键
     * @return 结果
     */
    @Override
    public int deleteGloryTeacherById(Long id)
    {
        return gloryTeacherMapper.deleteGloryTeacherById(id);
    }


    /**
     * One transaction covers the whole batch. Any failed row, or any existing row that may not be
     * updated, ends the call with an exception whose message lists each failure, and the success
     * lines are then dropped.
     */
    @Override
    @Transactional
    public String imports(List<GloryTeacher> list, Boolean isUpdateSupport, String operName) {
        // A null or empty list is rejected before any lookup is made.
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入获奖数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (GloryTeacher vo : list) {
            try {
                BaseTeacher bsc = new BaseTeacher();
                bsc.setName(vo.getName());
                bsc.setCode(vo.getCode());
                // The lookup uses only the name and code from the row. No match throws into the
                // catch below and is reported as that row's failure.
                BaseTeacher bs = baseTeacherMapper.findTeacher(bsc);
                if (bs == null) {
                    throw new CustomException("教师 " + vo.getName() + " 的信息不存在");
                }
                // The teacher key stored on an award is the matched teacher's user id, and both
                // the duplicate probe and the write use it.
                vo.setTeacherId(bs.getUserId());

                // Duplicates are detected per title and teacher, so one title held by two teachers
                // yields two records.
                GloryTeacher oc = new GloryTeacher();
                oc.setTitle(vo.getTitle());
                oc.setTeacherId(vo.getTeacherId());
                GloryTeacher old = gloryTeacherMapper.findGloryTeacher(oc);
                if (StringUtils.isNull(old)) {
                    this.insertGloryTeacher(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 教师" + vo.getName() + " 获奖 " + vo.getTitle() + " 导入成功");

                } else if (isUpdateSupport) {
                    // The existing record's key makes the update replace that record in place.
                    vo.setId(old.getId());
                    this.updateGloryTeacher(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 教师" + vo.getName() +  " 获奖 " + vo.getTitle() + " 更新成功");
                } else {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、  教师" + vo.getName() + " 获奖 " + vo.getTitle() + " 已存在");
                }
            } catch (Exception e) {
                // Each exception is caught per row so the remaining rows still run. The numbered
                // line, such as 2、 for the second failure, carries the exception message.
                failureNum++;
                String msg = "<br/>" + failureNum + "、  教师" + vo.getName() +  " 获奖 " + vo.getTitle() + "导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // Example: two rows whose teachers both exist and whose awards are new give successNum 2
        // and failureNum 0. The report then starts with 共 2 条 and is returned.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();

    }
}
