/*
 * Implements the application service over StudentApplyMapper, stamping create or update times
 * before the plain insert and update calls. Review loads each targeted record from the database,
 * stores status "2" with the major untouched, or else sets the admitted major and stores status
 * "1". Import resolves each row's two major names to IDs through BaseSpecialtyMapper, requires an
 * enrollment with status "1" for each through StudentEnrollMapper, validates the row, then inserts
 * or updates it by a name and idcard match. Import outcomes build up as numbered HTML lines whose
 * user text passes through escapeHtml.
 */
package com.ruoyi.student.service.impl;

import com.ruoyi.base.domain.BaseSpecialty;
import com.ruoyi.base.mapper.BaseSpecialtyMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;
import com.ruoyi.student.domain.StudentApply;
import com.ruoyi.student.domain.StudentEnroll;
import com.ruoyi.student.mapper.StudentApplyMapper;
import com.ruoyi.student.mapper.StudentEnrollMapper;
import com.ruoyi.student.service.IStudentApplyService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 学生报名信息Service业务层处理
 */
@Service
public class StudentApplyServiceImpl implements IStudentApplyService 
{
    /**
     * Used only by imports, to record each failed row's exception together with its message
     * prefix.
     */
    private static final Logger log = LoggerFactory.getLogger(StudentApplyServiceImpl.class);
    
    /**
     * Reads and writes the application rows themselves; every method of this class goes through
     * it.
     */
    @Autowired
    private StudentApplyMapper studentApplyMapper;
    
    /**
     * Queried only during import, to require an enrollment with status "1" for each chosen major.
     */
    @Autowired
    private StudentEnrollMapper studentEnrollMapper;
    /**
     * Resolves a major's title to its record during import; a null result fails the row.
     */
    @Autowired
    private BaseSpecialtyMapper baseSpecialtyMapper;    
    
    
    @Override
    public StudentApply selectStudentApplyById(Long id)
    {
        return studentApplyMapper.selectStudentApplyById(id);
    }

    
    @Override
    public List<StudentApply> selectStudentApplyList(StudentApply studentApply)
    {
        return studentApplyMapper.selectStudentApplyList(studentApply);
    }

   
    @Override
    public int insertStudentApply(StudentApply studentApply)
    {
        // Rows added by imports also pass through here, so they get createTime too.
        studentApply.setCreateTime(DateUtils.getNowDate());
        return studentApplyMapper.insertStudentApply(studentApply);
    }

    
    @Override
    public int updateStudentApply(StudentApply studentApply)
    {
        // The import update path sets updateTime itself and then again here; the later value is
        // the one stored.
        studentApply.setUpdateTime(DateUtils.getNowDate());
        return studentApplyMapper.updateStudentApply(studentApply);
    }
    
    /**
     * 批量审核报名数据
     */
    @Override
    @Transactional
    public int checkStudentApply(StudentApply studentApply) {
        // Counts the records written: one per batch ID plus one if id is set, so an ID present in
        // both places is written and counted twice.
        int i = 0;
        // 批量审核报名数据
        Long[] batchs = studentApply.getBatchs();
        if(batchs != null) {
            for(Long id : batchs) {
                // The stored record, not the request, is written back, so every field other than
                // checkStatus and specId keeps its stored value.
                StudentApply vo = studentApplyMapper.selectStudentApplyById(id);
                // Example: checkStatus "2" keeps the stored specId and stores "2"; checkStatus "1"
                // with specId -1 and a stored spec1 of 7 stores specId 7 and status "1".
                if("2".equals(studentApply.getCheckStatus())) {
                    vo.setCheckStatus("2");
                }
                else {
                    // Unless status is "2", specId must be non-null: -1 takes the first choice, -2
                    // the second, any other value is the major admitted to.
                    if(studentApply.getSpecId().intValue() == -1) {
                        vo.setSpecId(vo.getSpec1());
                    }else if(studentApply.getSpecId().intValue() == -2){
                        vo.setSpecId(vo.getSpec2());
                    }else {
                        vo.setSpecId(studentApply.getSpecId());
                    }
                    vo.setCheckStatus("1");
                }
                // Each write joins the method's transaction, so an exception on a later ID undoes
                // the earlier writes of this call when it is entered through the Spring proxy.
                studentApplyMapper.updateStudentApply(vo);
                i++;
            }
        }
        // 审核报名数据
        if(studentApply.getId() != null) {
            // The single-record path repeats the batch rule for studentApply.getId(), runs after
            // the batch loop, and adds to the same count.
            StudentApply vo = studentApplyMapper.selectStudentApplyById(studentApply.getId());
            if("2".equals(studentApply.getCheckStatus())) {
                vo.setCheckStatus("2");
            }
            else {
                if(studentApply.getSpecId().intValue() == -1) {
                    vo.setSpecId(vo.getSpec1());
                }else if(studentApply.getSpecId().intValue() == -2){
                    vo.setSpecId(vo.getSpec2());
                }else {
                    vo.setSpecId(studentApply.getSpecId());
                }
                vo.setCheckStatus("1");
            }
            studentApplyMapper.updateStudentApply(vo);
            i++;
        }

        return i;
    }

    @Override
    public int deleteStudentApplyByIds(Long[] ids)
    {
        return studentApplyMapper.deleteStudentApplyByIds(ids);
    }

    @Override
    public int deleteStudentApplyById(Long id)
    {
        return studentApplyMapper.deleteStudentApplyById(id);
    }

    /**
     * 导入学生报名数据
     */
    @Override
    @Transactional
    public String imports(List<StudentApply> list, Boolean isUpdateSupport, String operName) {
        // A null or empty list fails before any row is read.
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入报名数据不能为空！");
        }
        // Each counter numbers the lines of its own message, so the success list and the failure
        // list each start at 1.
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        
        for(StudentApply vo : list) {
            
            // Any exception in a row, including the CustomException for a missing major or
            // enrollment, is caught below and becomes one numbered failure, and the loop goes on
            // to the next row.
            try {
                // 获取专业
                BaseSpecialty bc = new BaseSpecialty();
                // Majors are matched by title only; bc and econd are reused for the second major,
                // so econd still carries status "1".
                bc.setTitle(vo.getSpec1Name());
                BaseSpecialty bcd = baseSpecialtyMapper.findSpecialty(bc);
                if(bcd == null) {
                    throw new CustomException("专业 " + vo.getSpec1Name() + " 不存在");
                }
                // 获取招生信息
                StudentEnroll econd = new StudentEnroll();
                econd.setSpecId(bcd.getId());
                econd.setStatus("1");// 正常
                // Only the existence of a matching enrollment matters; the contents of eobj are
                // not used.
                StudentEnroll eobj = studentEnrollMapper.findStudentEnroll(econd);
                if(eobj == null) {
                    throw new CustomException("专业 " + vo.getSpec1Name() + " 的招生信息不存在");
                }
                // 专业ID赋值
                vo.setSpec1(bcd.getId());
                // 获取专业
                bc.setTitle(vo.getSpec2Name());
                bcd = baseSpecialtyMapper.findSpecialty(bc);
                if(bcd == null) {
                    throw new CustomException("专业 " + vo.getSpec2Name() + " 不存在");
                }
                // 获取招生信息
                econd.setSpecId(bcd.getId());
                eobj = studentEnrollMapper.findStudentEnroll(econd);
                if(eobj == null) {
                    throw new CustomException("专业 " + vo.getSpec2Name() + " 的招生信息不存在");
                }
                // 专业ID赋值
                vo.setSpec2(bcd.getId()); 
    
                //数据验证
                List<String> vs = ValidationUtils.validate(vo);
                // Any non-null list, even an empty one, marks the row as incomplete; only null
                // lets it pass.
                if(vs != null){
                    failureNum++;
                    failureMsg.append("<br/>"+ failureNum +"、学生 "+ escapeHtml(vo.getName()) + " 数据不完整：" + escapeHtml(CollectionUtils.join(vs, ",")));
                    continue;
                }
                
                // 判断是否存在
                StudentApply scond = new StudentApply();
                // Existing rows are matched on name plus idcard; any id carried by the imported
                // row plays no part.
                scond.setName(vo.getName());
                scond.setIdcard(vo.getIdcard());
                StudentApply old = studentApplyMapper.findStudentApply(scond);
                if(StringUtils.isNull(old)){
                    // createBy comes from the logged-in user.
                    vo.setCreateBy(SecurityUtils.getUsername());
                    this.insertStudentApply(vo);
                    
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 学生 " + escapeHtml(vo.getName()) + " 的报名信息导入成功");
                }
                else{
                    if(isUpdateSupport) {
                        vo.setUpdateBy(SecurityUtils.getUsername());
                        vo.setUpdateTime(DateUtils.getNowDate());
                        // Copying the id of old makes the update overwrite the matched record with
                        // every field read from the import row.
                        vo.setId(old.getId());
                        this.updateStudentApply(vo);
                        
                        successNum++;
                        successMsg.append("<br/>" + successNum + "、 学生 " + escapeHtml(vo.getName()) + " 的报名信息更新成功");
                    }
                    else{
                        // Without update support a match counts as a failure, not a skip, so it
                        // also triggers the final exception.
                        failureNum++;
                        failureMsg.append("<br/>"+ failureNum +"、 学生 "+ escapeHtml(vo.getName()) + " 的报名信息已存在");
                    }
                }  
            }
            catch (Exception e) {
                failureNum++;
                String msg = "<br/>"+failureNum+"、 学生 "+escapeHtml(vo.getName())+" 的报名信息导入失败：";
                failureMsg.append(msg + escapeHtml(e.getMessage()));
                // The log receives the prefix and the full stack trace, while the user message
                // receives only the escaped exception text.
                log.error(msg, e);
            }            
        }
        
        // A single failure fails the whole import. CustomException is thrown here without a throws
        // clause, so it is unchecked, and under @Transactional it rolls back the rows this call
        // inserted or updated. Example: 3 rows with 1 duplicate and no update support give
        // successNum 2 and failureNum 1, and the exception is headed by the count 1.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        }        
        
        // Reached only when every row succeeded, so successNum then equals list.size().
        successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        return successMsg.toString();        
    }

    /**
     * Results are HTML joined with <br/>, so markup characters are escaped: "A&<b>" becomes
     * "A&amp;&lt;b&gt;".
     */
    private static String escapeHtml(String text) {
        // A null name or message stays null, which string concatenation then prints as "null".
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only these five characters change; every other character, including non-ASCII text,
            // is copied as it is.
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
