/*
 * Stores and reads evaluation scores. The main work is saving one student's scoring of a teacher
 * for a course and semester. The logged-in user is resolved to a student record, and each active
 * child norm's score is read from the submitted map. That score is checked against the norm's min
 * and max, then inserted or updated, and a total row under norm id 0 is written the same way. The
 * whole save runs in one transaction; the remaining methods pass straight to the score mapper.
 */
package com.ruoyi.evaluate.service.impl;

import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.evaluate.domain.EvaluateNorm;
import com.ruoyi.evaluate.domain.EvaluateScore;
import com.ruoyi.evaluate.domain.TeacherScoreVo;
import com.ruoyi.evaluate.mapper.EvaluateNormMapper;
import com.ruoyi.evaluate.mapper.EvaluateScoreMapper;
import com.ruoyi.evaluate.service.IEvaluateScoreService;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EvaluateScoreServiceImpl implements IEvaluateScoreService 
{
    @Autowired
    private EvaluateScoreMapper evaluateScoreMapper;
    @Autowired
    private EvaluateNormMapper evaluateNormMapper;
    @Autowired
    private BaseStudentMapper baseStudentMapper;

    /**
     * 查询评价得分
     * 
     * @param id 评价得分ID
     * @return 评价得分
     */
    @Override
    public EvaluateScore selectEvaluateScoreById(Long id)
    {
        return evaluateScoreMapper.selectEvaluateScoreById(id);
    }

    /**
     * 查询评价得分列表
     * 
     * @param evaluateScore 评价得分
     * @return 评价得分
     */
    @Override
    public List<EvaluateScore> selectEvaluateScoreList(EvaluateScore evaluateScore)
    {
        return evaluateScoreMapper.selectEvaluateScoreList(evaluateScore);
    }

    /**
     * 新增评价得分
     * 
     * @param evaluateScore 评价得分
     * @return 结果
     */
    @Override
    public int insertEvaluateScore(EvaluateScore evaluateScore)
    {
        return evaluateScoreMapper.insertEvaluateScore(evaluateScore);
    }

    /**
     * 修改评价得分
     * 
     * @param evaluateScore 评价得分
     * @return 结果
     */
    @Override
    public int updateEvaluateScore(EvaluateScore evaluateScore)
    {
        return evaluateScoreMapper.updateEvaluateScore(evaluateScore);
    }

    /**
     * 批量删除评价得分
     * 
     * @param ids 需要删除的评价得分ID
     * @return 结果
     */
    @Override
    public int deleteEvaluateScoreByIds(Long[] ids)
    {
        return evaluateScoreMapper.deleteEvaluateScoreByIds(ids);
    }

    /**
     * 删除评价得分信息
     * 
     * @param id 评价得分ID
     * @return 结果
     */
    @Override
    public int deleteEvaluateScoreById(Long id)
    {
        return evaluateScoreMapper.deleteEvaluateScoreById(id);
    }

    /**
     * 查询个人教师分配情况列表
     *
     * @param teacherScoreVo 教师分配类
     * @return 评价得分
     */
    @Override
    public List<TeacherScoreVo> selectTeacherList(TeacherScoreVo teacherScoreVo)
    {
        return evaluateScoreMapper.selectTeacherList(teacherScoreVo);
    }

    @Override
    public List<TeacherScoreVo> selectTeacherScoreList(TeacherScoreVo teacherScoreVo) {
        return evaluateScoreMapper.selectTeacherScoreList(teacherScoreVo);
    }

    @Override
    @Transactional
    public int saveEvaluateScore(Map<String,Object> data){
        int count=0;
        float total=0;
        // The student whose class and id go on every row comes from the logged-in user, not from
        // the request map.
        SysUser user = SecurityUtils.getLoginUser().getUser();
        BaseStudent stu = baseStudentMapper.findBaseStudent(new BaseStudent(user.getUserId()));
        // 每个指标得分
        List<EvaluateNorm> list = evaluateNormMapper.selectEvaluateNormList(null);
        for(EvaluateNorm norm:list){
            // Norms with parent id 0 are skipped, and so are any whose status is not "1". The map
            // must hold a value under "norm" plus the id for each remaining norm, otherwise
            // calling toString on the missing value throws.
            if(!norm.getPid().equals(0L) && "1".equals(norm.getStatus())){
                float score=Float.valueOf(data.get("norm"+norm.getId()).toString());
                // Both bounds are inclusive: with min 0 and max 10, scores 0 and 10 pass and 10.5
                // throws. The throw stops the save before later norms are written.
                if(norm.getMin().floatValue()>score || norm.getMax().floatValue()<score){
                    throw new CustomException(norm.getTitle() +" 指标的分值超出允许的范围");
                }
                total+=score;
                EvaluateScore vo=new EvaluateScore();
                vo.setTeacherId(Long.parseLong(data.get("teacherId").toString()));
                vo.setCourseId(Long.parseLong(data.get("courseId").toString()));
                vo.setClassId(stu.getClassId());
                vo.setStudentId(stu.getId());
                vo.setSemId(Long.parseLong(data.get("semId").toString()));
                vo.setNormId(norm.getId());
                // Teacher, course, class, student, semester and norm together form the lookup key,
                // so resubmitting updates the existing rows instead of adding duplicates.
                EvaluateScore old=evaluateScoreMapper.findEvaluateScore(vo);
                if(old==null){
                    vo.setScore(BigDecimal.valueOf(score));
                    vo.setCreateBy(user.getUserName());
                    vo.setCreateTime(DateUtils.getNowDate());
                    evaluateScoreMapper.insertEvaluateScore(vo);
                }
                else{
                    // On update, the creator and creation time are overwritten with the current
                    // user and time.
                    old.setScore(BigDecimal.valueOf(score));
                    old.setCreateBy(user.getUserName());
                    old.setCreateTime(DateUtils.getNowDate());
                    evaluateScoreMapper.updateEvaluateScore(old);
                }
                count++;
            }
        }
        // 总分
        EvaluateScore vo=new EvaluateScore();
        vo.setTeacherId(Long.parseLong(data.get("teacherId").toString()));
        vo.setCourseId(Long.parseLong(data.get("courseId").toString()));
        vo.setClassId(stu.getClassId());
        vo.setStudentId(stu.getId());
        vo.setSemId(Long.parseLong(data.get("semId").toString()));
        // Norm id 0 marks the total row. With child scores 8, 9.5 and 7, the total saved is 24.5
        // and the method returns 4: one per child norm plus one for the total.
        vo.setNormId(0L);
        EvaluateScore old=evaluateScoreMapper.findEvaluateScore(vo);
        if(old==null){
            vo.setScore(BigDecimal.valueOf(total));
            vo.setCreateBy(user.getUserName());
            vo.setCreateTime(DateUtils.getNowDate());
            evaluateScoreMapper.insertEvaluateScore(vo);
        }
        else{
            old.setScore(BigDecimal.valueOf(total));
            old.setCreateBy(user.getUserName());
            old.setCreateTime(DateUtils.getNowDate());
            evaluateScoreMapper.updateEvaluateScore(old);
        }
        count++;
        return count;
    }
}
