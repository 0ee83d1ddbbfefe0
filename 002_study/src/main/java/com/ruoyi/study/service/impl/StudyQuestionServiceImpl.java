/*
 * Serves quiz questions together with their options and any attached file, and keeps the option
 * rows in step with question writes. randQuestionList draws random questions while excluding ids
 * already drawn. In mode 3 it draws batches of five within one call; otherwise it uses a per-user
 * id history kept in Redis. Questions of type 1 or 2 get their options loaded, and any question
 * with a fileId gets its file record. Inserts and updates stamp audit fields and rewrite options
 * in a transaction, and deletes remove options before questions.
 */
package com.ruoyi.study.service.impl;

import com.github.pagehelper.PageHelper;
import com.ruoyi.common.core.redis.RedisCache;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.study.domain.StudyOption;
import com.ruoyi.study.domain.StudyQuestion;
import com.ruoyi.study.mapper.StudyOptionMapper;
import com.ruoyi.study.mapper.StudyQuestionMapper;
import com.ruoyi.study.service.IStudyQuestionService;
import com.ruoyi.sys.mapper.SysFilesMapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class StudyQuestionServiceImpl implements IStudyQuestionService {

    @Autowired
    private StudyQuestionMapper studyQuestionMapper;

    @Autowired
    private StudyOptionMapper studyOptionMapper;

    @Autowired
    private SysFilesMapper sysFilesMapper;

    /**
     * Holds each user's comma-separated ids of questions already served, under the key username
     * plus "_questions".
     */
    @Autowired
    private RedisCache redisCache;

    @Override
    public List<StudyQuestion> randQuestionList(StudyQuestion studyQuestion) {
        List<StudyQuestion> list = null;
        // Mode 3 (params "mode" equal to "3") returns up to pageSize random questions, with no
        // repeats inside the result; the mode key is removed from params before the mapper sees
        // the object.
        if(studyQuestion.getParams().containsKey("mode")&&"3".equals(studyQuestion.getParams().get("mode").toString())){
            studyQuestion.getParams().remove("mode");
            list = new ArrayList<>();
            // pageSize comes from the current request; for example, 12 gives page 2 and rem 2, so
            // two draws of five and then one draw of two.
            int size = ServletUtils.getParameterToInt("pageSize");
            int page = size/5;
            int rem = size%5;
            // Starts as "0" so the exclusion string always has a first element; each drawn id is
            // appended, for example "0,7,3".
            String ids = "0";
            for(int i=1;i<=page;i++){
                // PageHelper only limits the next query, so startPage must come right before each
                // mapper call. The ids drawn so far are already excluded, so every batch is the
                // first page of what is left.
                PageHelper.startPage(1,5,"RAND()");
                studyQuestion.getParams().put("notin",ids);
                List<StudyQuestion> l = studyQuestionMapper.randStudyQuestionList(studyQuestion);
                for(StudyQuestion q:l){
                    ids=ids+","+q.getId();
                }
                list.addAll(l);
            }
            // The remainder draw uses the full exclusion string; its ids are not appended, because
            // nothing is drawn after it.
            if(rem>0){
                PageHelper.startPage(1,rem,"RAND()");
                studyQuestion.getParams().put("notin",ids);
                List<StudyQuestion> l = studyQuestionMapper.randStudyQuestionList(studyQuestion);
                list.addAll(l);
            }
        }else{
            // Other modes keep the served-id history by username, so later calls for the same user
            // exclude questions already shown.
            String key = SecurityUtils.getUsername()+"_questions";
            String ids = "";
            // Any "restart" key, whatever its value, deletes the history and starts the exclusion
            // list again at "0".
            if(studyQuestion.getParams().containsKey("restart")){
                redisCache.deleteObject(key);
                ids = "0";
            }else{
                ids = redisCache.getCacheObject(key);
                // 根据用户名查询上次出过的题目id
                if(StringUtils.isEmpty(ids)){
                    ids = "0";
                }
            }
            studyQuestion.getParams().put("notin",ids);
            // No PageHelper page is started on this path; the ids returned are appended, so the
            // stored string only grows across calls until a restart.
            list = studyQuestionMapper.randStudyQuestionList(studyQuestion);
            for(StudyQuestion q:list){
                ids=ids+","+q.getId();
            }
            // 记录已出过的题目id
            redisCache.setCacheObject(key, ids);
        }

        // 查询选项
        StudyOption cond = new StudyOption();
        // One condition object is reused with only questionId changed, so each type-1 or type-2
        // question costs one option query and each non-null fileId costs one file query.
        for (StudyQuestion vo : list) {
            // 判断是否需要读取选项列表
            if ("1".equals(vo.getType()) || "2".equals(vo.getType())) {
                cond.setQuestionId(vo.getId());
                vo.setOptionList(studyOptionMapper.selectStudyOptionList(cond));
            }
            // 查询文件信息
            if (vo.getFileId() != null) {
                vo.setFile(sysFilesMapper.selectSysFilesById(vo.getFileId()));
            }
        }
        return list;
    }

    @Override
    public int selectStudyQuestionCount(Long subjectId) {
        return studyQuestionMapper.selectStudyQuestionCount(subjectId);
    }

    @Override
    public StudyQuestion selectStudyQuestionById(Long id) {
        StudyQuestion vo = studyQuestionMapper.selectStudyQuestionById(id);
        // A missing id returns null before any option or file lookup.
        if (vo == null) {
            return null;
        }

        // 判断是否需要读取选项列表
        if ("1".equals(vo.getType()) || "2".equals(vo.getType())) {
            StudyOption cond = new StudyOption();
            cond.setQuestionId(vo.getId());
            vo.setOptionList(studyOptionMapper.selectStudyOptionList(cond));
        }

        // 查询文件信息
        if (vo.getFileId() != null) {
            vo.setFile(sysFilesMapper.selectSysFilesById(vo.getFileId()));
        }
        return vo;
    }

    @Override
    public List<StudyQuestion> selectStudyQuestionList(StudyQuestion studyQuestion) {
        // List rows get file records but no option lists, with one file query for each row that
        // has a fileId.
        List<StudyQuestion> list = studyQuestionMapper.selectStudyQuestionList(studyQuestion);
        for (StudyQuestion vo : list) {
            if (vo.getFileId() != null) {
                vo.setFile(sysFilesMapper.selectSysFilesById(vo.getFileId()));
            }
        }
        return list;
    }

    @Override
    @Transactional
    public int insertStudyQuestion(StudyQuestion studyQuestion) {
        studyQuestion.setCreateTime(DateUtils.getNowDate());
        studyQuestion.setCreateBy(SecurityUtils.getUsername());
        // The option rows take questionId from studyQuestion.getId(), so the id must be set once
        // this insert returns; @Transactional rolls both writes back together on a runtime
        // exception.
        int rows = studyQuestionMapper.insertStudyQuestion(studyQuestion);
        insertStudyOption(studyQuestion);
        return rows;
    }

    @Override
    @Transactional
    public int updateStudyQuestion(StudyQuestion studyQuestion) {
        studyQuestion.setUpdateTime(DateUtils.getNowDate());
        studyQuestion.setUpdateBy(SecurityUtils.getUsername());
        // Options are replaced wholesale: existing rows are deleted and the submitted list is
        // inserted again, so a null or all-blank optionList leaves the question with no options.
        studyQuestionMapper.deleteStudyOptionByQuestionId(studyQuestion.getId());
        insertStudyOption(studyQuestion);
        return studyQuestionMapper.updateStudyQuestion(studyQuestion);
    }

    @Override
    @Transactional
    public int deleteStudyQuestionByIds(Long[] ids) {
        // Option rows are removed before their questions in one transaction; the returned count
        // covers question rows only.
        studyQuestionMapper.deleteStudyOptionByQuestionIds(ids);
        return studyQuestionMapper.deleteStudyQuestionByIds(ids);
    }

    @Override
    public int deleteStudyQuestionById(Long id) {
        studyQuestionMapper.deleteStudyOptionByQuestionId(id);
        return studyQuestionMapper.deleteStudyQuestionById(id);
    }

    /**
     * 新增本试题选项信息
     *
     * @param studyQuestion 本试题对象
     */
    public void insertStudyOption(StudyQuestion studyQuestion) {
        List<StudyOption> studyOptionList = studyQuestion.getOptionList();
        Long id = studyQuestion.getId();
        // A null list is skipped, and options with an empty title are dropped; for example, titles
        // "A", "", "C" give two rows, each tagged with this question's id.
        if (StringUtils.isNotNull(studyOptionList)) {
            List<StudyOption> list = new ArrayList<StudyOption>();
            for (StudyOption studyOption : studyOptionList) {
                if (StringUtils.isNotEmpty(studyOption.getTitle())) {
                    studyOption.setQuestionId(id);
                    list.add(studyOption);
                }
            }
            if (list.size() > 0) {
                studyQuestionMapper.batchStudyOption(list);
            }
        }
    }
}
