/*
 * Tracks one step of a document's passage through a workflow: the flow, the document, the previous
 * and current step IDs, the step title, status, when the step was added and the user ID holding
 * it. prevId and stepId are separate keys, so a record names both the step it came from and the
 * one it is at. flowName, doc, processUser and comment carry no annotations and sit beside the
 * annotated keys as extra slots.
 */
package com.ruoyi.oa.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 工作流步骤对象
 */
@ApiModel("工作流步骤实体")
public class OaFlowProcess extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 工作流 */
    @Excel(name = "工作流")
    @ApiModelProperty("工作流")
    private Long flowId;

    /** 工作流 */
    private String flowName;

    /** 公文 */
    @Excel(name = "公文")
    @ApiModelProperty("公文")
    private Long documentId;

    /**
     * doc holds a whole OaDocument next to documentId. No method here derives one from the other,
     * so both must be set wherever both are used.
     */
    private OaDocument doc;

    /** 上一步 */
    @Excel(name = "上一步")
    @ApiModelProperty("上一步")
    private Long prevId;

    /** 当前步骤 */
    @Excel(name = "当前步骤")
    @ApiModelProperty("当前步骤")
    private Long stepId;

    /** 步骤名称 */
    @Excel(name = "步骤名称")
    @ApiModelProperty("步骤名称")
    private String title;

    /** 状态 */
    @Excel(name = "状态")
    @ApiModelProperty("状态")
    private String status;

    /** 添加时间 */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @Excel(name = "添加时间", width = 30, dateFormat="yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("添加时间")
    private Date addTime;

    /** 当前处理人 */
    @Excel(name = "当前处理人")
    @ApiModelProperty("当前处理人")
    private Long userId;

    /**
     * processUser is a String while userId is a Long. Each is set through its own setter, and
     * nothing here checks that they agree.
     */
    private String processUser;
    private String comment;

    /**
     * toString lists the annotated keys plus the inherited updateTime. It leaves out flowName,
     * doc, processUser and comment, so a logged step shows neither the nested document nor the
     * comment text.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("flowId", getFlowId())
                .append("documentId", getDocumentId())
                .append("prevId", getPrevId())
                .append("stepId", getStepId())
                .append("title", getTitle())
                .append("status", getStatus())
                .append("addTime", getAddTime())
                .append("updateTime", getUpdateTime())
                .append("userId", getUserId())
                .toString();
    }

    public Long getId()
    {
        return id;
    }

    public Long getFlowId()
    {
        return flowId;
    }

    public String getFlowName() {
        return flowName;
    }

    public Long getDocumentId()
    {
        return documentId;
    }

    public OaDocument getDoc() {
        return doc;
    }

    /**
     * Returns null when no previous step was set, since the class assigns no default.
     */
    public Long getPrevId()
    {
        return prevId;
    }

    public Long getStepId()
    {
        return stepId;
    }

    public String getTitle()
    {
        return title;
    }

    public String getStatus()
    {
        return status;
    }

    public Date getAddTime()
    {
        return addTime;
    }

    public Long getUserId()
    {
        return userId;
    }

    public String getProcessUser() {
        return processUser;
    }

    public String getComment() {
        return comment;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setFlowId(Long flowId)
    {
        this.flowId = flowId;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public void setDocumentId(Long documentId)
    {
        this.documentId = documentId;
    }

    public void setDoc(OaDocument doc) {
        this.doc = doc;
    }

    public void setPrevId(Long prevId)
    {
        this.prevId = prevId;
    }

    public void setStepId(Long stepId)
    {
        this.stepId = stepId;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * With the same second-precision pattern as the field, addTime is read and written as
     * year-month-day hour:minute:second.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    public void setAddTime(Date addTime)
    {
        this.addTime = addTime;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    public void setProcessUser(String processUser) {
        this.processUser = processUser;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
