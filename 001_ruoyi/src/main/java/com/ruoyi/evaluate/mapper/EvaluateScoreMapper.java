package com.ruoyi.evaluate.mapper;

import com.ruoyi.evaluate.domain.EvaluateScore;
import com.ruoyi.evaluate.domain.TeacherScoreVo;

import java.util.List;

/**
 * Stores one score row per norm and a total row per evaluation, the total under norm id 0.
 */
public interface EvaluateScoreMapper 
{
    /**
     * 查询评价得分
     * 
     * @param id 评价得分ID
     * @return 评价得分
     */
    public EvaluateScore selectEvaluateScoreById(Long id);

    /**
     * 查询评价得分列表
     * 
     * @param evaluateScore 评价得分
     * @return 评价得分集合
     */
    public List<EvaluateScore> selectEvaluateScoreList(EvaluateScore evaluateScore);

    /**
     * Finds the single score row matching teacher, course, class, student, semester and norm. A
     * null return makes the caller insert instead of update; norm id 0 selects the total row.
     */
    public EvaluateScore findEvaluateScore(EvaluateScore evaluateScore);

    /**
     * 查询个人教师分配情况列表
     *
     * @param teacherScoreVo 教师分值类
     * @return 评价得分集合
     */
    public List<TeacherScoreVo> selectTeacherList(TeacherScoreVo teacherScoreVo);

    /**
     * 查询个人教师分数情况列表
     *
     * @param teacherScoreVo 教师分值类
     * @return 评价得分集合
     */
    public List<TeacherScoreVo> selectTeacherScoreList(TeacherScoreVo teacherScoreVo);

    /**
     * 新增评价得分
     * 
     * @param evaluateScore 评价得分
     * @return 结果
     */
    public int insertEvaluateScore(EvaluateScore evaluateScore);

    /**
     * 修改评价得分
     * 
     * @param evaluateScore 评价得分
     * @return 结果
     */
    public int updateEvaluateScore(EvaluateScore evaluateScore);

    /**
     * 删除评价得分
     * 
     * @param id 评价得分ID
     * @return 结果
     */
    public int deleteEvaluateScoreById(Long id);

    /**
     * 批量删除评价得分
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteEvaluateScoreByIds(Long[] ids);
}
