package com.ruoyi.study.service;

import com.ruoyi.study.domain.StudyQuestion;

import java.util.List;

/**
 * Question service; implementations attach options and file info to questions they return, and
 * keep options in step with their question when saving or deleting.
 */
public interface IStudyQuestionService
{
    /**
     * 查询列表
     *
     * @param studyQuestion
     */
    public List<StudyQuestion> randQuestionList(StudyQuestion studyQuestion);

    /**
     * 查询科目题数量
     * @param subjectId 科目id
     * @return int
     */
    public int selectStudyQuestionCount(Long subjectId);
    /**
     * 查询详细
     *
     * @param id
     */
    public StudyQuestion selectStudyQuestionById(Long id);

    /**
     * 查询列表
     *
     * @param studyQuestion
     */
    public List<StudyQuestion> selectStudyQuestionList(StudyQuestion studyQuestion);

    /**
     * 新增
     *
     * @param studyQuestion
     */
    public int insertStudyQuestion(StudyQuestion studyQuestion);

        /**
 * 修改
 *
 * @param studyQuestion
         */
    public int updateStudyQuestion(StudyQuestion studyQuestion);


    /**
     * 删除
     *
     * @param ids
     */
    public int deleteStudyQuestionByIds(Long[] ids);

        /**
         * 删除
         *
         * @param id
         */
    public int deleteStudyQuestionById(Long id);

}
