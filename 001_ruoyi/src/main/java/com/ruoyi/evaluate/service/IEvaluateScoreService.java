package com.ruoyi.evaluate.service;

import com.ruoyi.evaluate.domain.EvaluateScore;
import com.ruoyi.evaluate.domain.TeacherScoreVo;

import java.util.List;
import java.util.Map;

public interface IEvaluateScoreService 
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
     * 新增评价得分
     * 
     * @param evaluateScore 评价得分
     * @return 结果
     */
    public int insertEvaluateScore(EvaluateScore evaluateScore);

    /**
     * Saves the logged-in student's scores for one teacher and course. The map needs teacherId,
     * courseId, semId and one "norm"+id entry per active norm. Returns rows written, including the
     * total row.
     */
    public int saveEvaluateScore(Map<String,Object> map);

    /**
     * 修改评价得分
     * 
     * @param evaluateScore 评价得分
     * @return 结果
     */
    public int updateEvaluateScore(EvaluateScore evaluateScore);

    /**
     * 批量删除评价得分
     * 
     * @param ids 需要删除的评价得分ID
     * @return 结果
     */
    public int deleteEvaluateScoreByIds(Long[] ids);

    /**
     * 删除评价得分信息
     * 
     * @param id 评价得分ID
     * @return 结果
     */
    public int deleteEvaluateScoreById(Long id);

    /**
     * 查询个人教师分配列表
     *
     * @param teacherScoreVo 评价得分
     * @return 评价得分集合
     */
    public List<TeacherScoreVo> selectTeacherList(TeacherScoreVo teacherScoreVo);

    /**
     * 查询个人教师分数情况列表
     * 
     * @param teacherScoreVo 教师分数类
     * @return 评价得分集合
     */
    public List<TeacherScoreVo> selectTeacherScoreList(TeacherScoreVo teacherScoreVo);
}
