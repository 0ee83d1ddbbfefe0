/*
 * Holds one question with its subject, type, text, answer, explanation, attachment, wrong-answer
 * count and options. Some fields are sent by clients and others are filled for display: clients
 * send subjectId and fileId, while subjectName and file carry the joined subject name and
 * attachment record. optionList carries the options that belong to the question. Fields marked
 * @Excel carry spreadsheet column titles; subjectId, fileId, file and optionList have none.
 */
package com.ruoyi.study.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import com.ruoyi.sys.domain.SysFiles;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 试题信息对象 study_question
 */
@ApiModel("试题实体")
public class StudyQuestion extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private Long id;

    /** 科目ID */
    @ApiModelProperty("科目ID")
    private Long subjectId;

    /** 科目名称 */
    @Excel(name = "科目")
    @ApiModelProperty("科目名称")
    private String subjectName;

    /** 题型：1 单选，2 多选，其它无选项 */
    @Excel(name = "题型")
    @ApiModelProperty("题型")
    private String type;

    /** 题目 */
    @Excel(name = "题目", width = 50)
    @ApiModelProperty("题目")
    private String title;

    /** 答案 */
    @Excel(name = "答案")
    @ApiModelProperty("答案")
    private String answer;

    /** 解析 */
    @Excel(name = "解析", width = 50)
    @ApiModelProperty("解析")
    private String analysis;

    /** 附件ID */
    @ApiModelProperty("附件ID")
    private Long fileId;

    /** 附件 */
    @ApiModelProperty("附件")
    private SysFiles file;

    /** 错误次数 */
    @Excel(name = "错误次数")
    @ApiModelProperty("错误次数")
    private Long wrongCount;

    /** 选项 */
    @ApiModelProperty("选项")
    private List<StudyOption> optionList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public Long getFileId() {
        return fileId;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    /**
     * Clients post only fileId; the list and detail replies carry the matching sys_files record
     * here, with fileName and filePath.
     */
    public SysFiles getFile() {
        return file;
    }

    public void setFile(SysFiles file) {
        this.file = file;
    }

    /**
     * A Long counter. Each wrong-answer post for the question adds one to it, and the study tests
     * expect 2 after two posts.
     */
    public Long getWrongCount() {
        return wrongCount;
    }

    public void setWrongCount(Long wrongCount) {
        this.wrongCount = wrongCount;
    }

    /**
     * On create and update, the given list replaces the stored options, and options with empty
     * titles are not kept: posting three with one empty leaves two.
     */
    public List<StudyOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<StudyOption> optionList) {
        this.optionList = optionList;
    }

    @Override
    public String toString() {
        // Prints the stored columns plus optionList; subjectName, file and the BaseEntity fields
        // are left out.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("subjectId", getSubjectId())
            .append("type", getType())
            .append("title", getTitle())
            .append("answer", getAnswer())
            .append("analysis", getAnalysis())
            .append("fileId", getFileId())
            .append("wrongCount", getWrongCount())
            .append("optionList", getOptionList())
            .toString();
    }
}
