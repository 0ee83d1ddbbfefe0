/*
 * Records wrong answers per user and question. insertStudyWrong first raises the question's
 * wrongCount. It then either increments the count on a matching existing record or inserts a new
 * record with count 1. The other methods pass straight through to the mapper.
 */
package com.ruoyi.study.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.study.domain.StudyQuestion;
import com.ruoyi.study.domain.StudyWrong;
import com.ruoyi.study.mapper.StudyQuestionMapper;
import com.ruoyi.study.mapper.StudyWrongMapper;
import com.ruoyi.study.service.IStudyWrongService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StudyWrongServiceImpl implements IStudyWrongService {

    @Autowired
    private StudyWrongMapper studyWrongMapper;

    @Autowired
    private StudyQuestionMapper studyQuestionMapper;

    /**
     * 通过错题主键查询错题
     *
     * @param id 错题主键
     * @return 错题
     */
    @Override
    public StudyWrong selectStudyWrongById(Long id)
    {
        return studyWrongMapper.selectStudyWrongById(id);
    }

    /**
     * 查询错题列表
     *
     * @param studyWrong 错题
     * @return 错题
     */
    @Override
    public List<StudyWrong> selectStudyWrongList(StudyWrong studyWrong)
    {
        return studyWrongMapper.selectStudyWrongList(studyWrong);
    }

    /**
     * 新增错题
     *
     * @param studyWrong 错题
     * @return 结果
     */
    @Override
    public int insertStudyWrong(StudyWrong studyWrong) {
        // 更新本题错题数
        StudyQuestion q = studyQuestionMapper.selectStudyQuestionById(studyWrong.getQuestionId());
        // A questionId with no matching question returns 0 and records nothing, not even the wrong
        // count.
        if(q==null){
            return 0;
        }
        // The whole question is read and saved again with wrongCount plus one; for example, 4
        // becomes 5.
        q.setWrongCount(q.getWrongCount()+1L);
        studyQuestionMapper.updateStudyQuestion(q);
        // A missing userId defaults to the logged-in user's id before the lookup, so the match is
        // made for that user.
        if(studyWrong.getUserId()==null){
            studyWrong.setUserId(SecurityUtils.getLoginUser().getUser().getUserId());
        }
        // The incoming object serves as the search filter, and the first match is reused; for
        // example, an existing count of 2 becomes 3, and the incoming object's other fields are
        // dropped.
        List<StudyWrong> list = studyWrongMapper.selectStudyWrongList(studyWrong);
        if(list!=null&&list.size()>0){
            studyWrong = list.get(0);
            studyWrong.setCount(studyWrong.getCount()+1);
            return studyWrongMapper.updateStudyWrong(studyWrong);
        }
        // A new record starts at count 1 with createTime set; its other fields come from the
        // caller.
        studyWrong.setCount(1);
        studyWrong.setCreateTime(DateUtils.getNowDate());
        return studyWrongMapper.insertStudyWrong(studyWrong);
    }

    @Override
    public int updateStudyWrong(StudyWrong studyWrong) {
        return studyWrongMapper.updateStudyWrong(studyWrong);
    }

    @Override
    public int deleteStudyWrongByIds(Long[] ids) {
        return studyWrongMapper.deleteStudyWrongByIds(ids);
    }

    @Override
    public int deleteStudyWrongById(Long id) {
        return studyWrongMapper.deleteStudyWrongById(id);
    }
}
