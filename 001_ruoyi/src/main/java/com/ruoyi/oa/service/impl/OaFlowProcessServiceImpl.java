/*
 * Manages approval records, each tying a document to one flow step and one handler, and moves the
 * document through the flow as those records are decided. processStep finds a step's handlers
 * through selectStepUser, which picks a query by the step's rule, and writes one status 1 record
 * per handler. For a start step it instead checks the document's creator and goes on to the step's
 * first child. signinOaFlowProcess sets a record to status 2 for its own handler, and
 * updateOaFlowProcess applies a decision. There, status 4 marks the document 4, and status 3
 * either ends the flow at a type 9 step, advances it, or waits while other records of a type 3
 * step are undecided.
 */
package com.ruoyi.oa.service.impl;

import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.oa.domain.OaDocument;
import com.ruoyi.oa.domain.OaFlowProcess;
import com.ruoyi.oa.domain.OaFlowStep;
import com.ruoyi.oa.mapper.OaDocumentMapper;
import com.ruoyi.oa.mapper.OaFlowProcessMapper;
import com.ruoyi.oa.mapper.OaFlowStepMapper;
import com.ruoyi.oa.service.IOaFlowProcessService;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 工作流实例Service业务层处理
 *
 */
@Service
public class OaFlowProcessServiceImpl implements IOaFlowProcessService {

    @Autowired
    private OaFlowProcessMapper oaFlowProcessMapper;
    @Autowired
    private OaFlowStepMapper oaFlowStepMapper;
    @Autowired
    private OaDocumentMapper oaDocumentMapper;

    /**
     * 查询工作流实例详细信息
     *
     * @param id 工作流实例主键
     * @return 工作流实例
     */
    @Override
    public OaFlowProcess selectOaFlowProcessById(Long id) {
        return oaFlowProcessMapper.selectOaFlowProcessById(id);
    }

    /**
     * 查询工作流实例列表
     *
     * @param oaFlowProcess 工作流实例
     * @return 工作流实例
     */
    @Override
    public List<OaFlowProcess> selectOaFlowProcessList(OaFlowProcess oaFlowProcess) {
        return oaFlowProcessMapper.selectOaFlowProcessList(oaFlowProcess);
    }

    /**
     * 新增工作流实例
     *
     * @param oaFlowProcess 工作流实例
     * @return 结果
     */
    @Override
    public int insertOaFlowProcess(OaFlowProcess oaFlowProcess) {
        return oaFlowProcessMapper.insertOaFlowProcess(oaFlowProcess);
    }

    /**
     * 修改工作流实例
     *
     * @param oaFlowProcess 工作流实例
     * @return 结果
     */
    @Override
    @Transactional
    public int updateOaFlowProcess(OaFlowProcess oaFlowProcess) {
        // The stored record, not the incoming one, supplies the document and step, so the caller
        // only needs to send the id and the new status.
        OaFlowProcess old=oaFlowProcessMapper.selectOaFlowProcessById(oaFlowProcess.getId());
        OaDocument doc=oaDocumentMapper.selectOaDocumentById(old.getDocumentId());
        // Any status other than 3 or 4 leaves the document's status and step unchanged; only its
        // update time is refreshed below.
        if ("4".equals(oaFlowProcess.getStatus())){
            // 提交驳回
            doc.setStatus("4");
        }else if ("3".equals(oaFlowProcess.getStatus())){
            // 提交通过
            OaFlowStep step=oaFlowStepMapper.selectOaFlowStepById(old.getStepId());
            if ("9".equals(step.getType())){
                // 最后一个节点了
                doc.setStatus("9");
                // After a type 9 step is approved, the document is left at step 0 with status 9.
                doc.setStepId(0L);
            }else {

                boolean pass=true;
                if ("3".equals(step.getType())){
                    // 会签节点：该节点的所有处理记录都已通过才进入下一步（本条记录此时尚未写回，即为通过）
                    OaFlowProcess fpc=new OaFlowProcess();
                    fpc.setDocumentId(old.getDocumentId());
                    fpc.setStepId(old.getStepId());
                    List<OaFlowProcess> list=selectOaFlowProcessList(fpc);
                    for (OaFlowProcess p:list){
                        // The current record is skipped by id because its status 3 is not stored
                        // until the end of this method. Example: records A (being approved), B at
                        // 3 and C at 2 give pass false, so only A is saved and the document stays
                        // on this step; when C later approves, A and B are at 3 and the document
                        // advances.
                        if (!Objects.equals(p.getId(), old.getId()) && !"3".equals(p.getStatus())){
                            // 有人还没签字，那可以不必再次检查了
                            pass=false;
                            break;
                        }
                    }
                }
                if (pass){
                    OaFlowStep scond=new OaFlowStep();
                    scond.setPid(step.getId());
                    // The next step is the first child whose pid is this step's id, and any
                    // further children are ignored. No child throws before the document or the
                    // record is written.
                    List<OaFlowStep> list=oaFlowStepMapper.selectOaFlowStepList(scond);
                    if (list==null || list.size()==0){
                        throw new CustomException("流程配置有误");
                    }
                    step=list.get(0);
                    doc.setStepId(step.getId());
                    // processStep inserts status 1 records for the new step's handlers; if that
                    // step is a start step, it also changes the document's step and status.
                    processStep(doc,step);
                }

            }
        }
        doc.setUpdateTime(DateUtils.getNowDate());
        // Saved even on a rejection or an unrecognised status, so the update time always moves.
        oaDocumentMapper.updateOaDocument(doc);

        oaFlowProcess.setUpdateTime(DateUtils.getNowDate());
        return oaFlowProcessMapper.updateOaFlowProcess(oaFlowProcess);
    }

    /**
     * 删除工作流实例对象
     *
     * @param ids 需要删除的数据主键
     * @return 结果
     */
    @Override
    public int deleteOaFlowProcessByIds(Long[] ids) {
        return oaFlowProcessMapper.deleteOaFlowProcessByIds(ids);
    }

    /**
     * 删除工作流实例信息
     *
     * @param id id
     * @return 结果
     */
    @Override
    public int deleteOaFlowProcessById(Long id) {
        return oaFlowProcessMapper.deleteOaFlowProcessById(id);
    }

    /**
     * 根据文档和节点配置获取所有的节点处理人
     *
     * @param document 文档
     * @param step 节点配置
     * @return 处理人用户ID集合
     */
    @Override
    public Set<Long> selectStepUser(OaDocument document, OaFlowStep step) {
        // Rules 1 and 2 find users with role key dept in the department of the document's creator
        // or of the current user. Rules 3 to 5 match user or nick names, department names or role
        // names against the step's param, read as a comma-separated list by MySQL find_in_set.
        String rule = step.getRule();
        String sql = "";
        if ("1".equals(rule)) {
            sql = "select u.user_id from sys_user u join sys_user_role ur on u.user_id=ur.user_id join sys_role r on r.role_id=ur.role_id and r.role_key='dept' where u.dept_id = (select dept_id from sys_user u2 where u2.user_id=SENDER)";
        } else if ("2".equals(rule)) {
            sql = "select u.user_id from sys_user u join sys_user_role ur on u.user_id=ur.user_id join sys_role r on r.role_id=ur.role_id and r.role_key='dept' where u.dept_id = (select dept_id from sys_user u2 where u2.user_id=ME)";
        } else if ("3".equals(rule)) {
            sql = "select user_id from sys_user where find_in_set(user_name, #{param}) OR find_in_set(nick_name, #{param})";
        } else if ("4".equals(rule)) {
            sql = "select user_id from sys_user where dept_id in (select dept_id from sys_dept where find_in_set(dept_name, #{param}) )";
        } else if ("5".equals(rule)) {
            sql = "select u.user_id from sys_user u join sys_user_role ur on u.user_id=ur.user_id join sys_role r on r.role_id=ur.role_id where find_in_set(r.role_name, #{param}) ";
        } else {
            sql = step.getParam();
        }
        // The \b word boundaries make SENDER and ME match only as whole words, so the creator's id
        // and the login user's id are put in without touching longer identifiers.
        sql = sql.replaceAll("\\bSENDER\\b", "" + document.getAddUser());
        sql = sql.replaceAll("\\bME\\b", "" + SecurityUtils.getLoginUser().getUser().getUserId());
        // The step's param is passed separately to fill the #{param} placeholders.
        return oaFlowProcessMapper.selectStepUsers(sql, step.getParam());
    }

    /**
     * 为节点的处理人生成处理记录，开始节点则转到下一节点
     *
     * @param document 文档
     * @param step 节点配置
     * @return 返回插入数据的条数
     */
    @Override
    public int processStep(OaDocument document, OaFlowStep step) {
        int count = 0;
        // Handlers are found once and then used either for the start-step permission check or for
        // creating records.
        Set<Long> users = selectStepUser(document, step);

        if ("1".equals(step.getType())) {
            // 开始节点
            if (!users.contains(document.getAddUser())) {
                throw new CustomException("您没有权限");
            }
            document.setStepId(step.getId());
            // 找到下一步
            OaFlowStep scond = new OaFlowStep();
            scond.setPid(step.getId());
            List<OaFlowStep> list = oaFlowStepMapper.selectOaFlowStepList(scond);
            if (list == null || list.size() == 0) {
                throw new CustomException("流程配置有误");
            }
            step = list.get(0);
            document.setStepId(step.getId());
            // The child step id and status 1 are set only on the document object; saving them is
            // left to the caller.
            document.setStatus("1");
            // Recursion creates the child step's records and adds their count; the start step
            // itself gets no records.
            count += processStep(document, step);
        } else {
            // An empty handler set inserts nothing and returns 0, leaving the step with no pending
            // records.
            for (Long userId : users) {
                OaFlowProcess process = new OaFlowProcess();
                process.setAddTime(DateUtils.getNowDate());
                process.setUserId(userId);
                process.setDocumentId(document.getId());
                process.setFlowId(document.getFlowId());
                process.setStepId(step.getId());
                // prevId holds the parent step id, not the id of a previous record.
                process.setPrevId(step.getPid());
                process.setStatus("1");
                process.setTitle(step.getTitle());
                oaFlowProcessMapper.insertOaFlowProcess(process);
                count += 1;
            }
        }
        return count;
    }

    @Override
    public int signinOaFlowProcess(Long id) {
        OaFlowProcess process = oaFlowProcessMapper.selectOaFlowProcessById(id);
        // Only the record's own handler may sign in; a missing record and someone else's record
        // give the same error.
        if (process == null || !Objects.equals(process.getUserId(), SecurityUtils.getLoginUser().getUser().getUserId())){
            throw new CustomException("流程不存在或者您没有权限");
        }
        // Status 2 falls between the 1 written by processStep and the 3 or 4 sent to
        // updateOaFlowProcess.
        process.setStatus("2");
        process.setUpdateTime(DateUtils.getNowDate());
        return oaFlowProcessMapper.updateOaFlowProcess(process);
    }
}
