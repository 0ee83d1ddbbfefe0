/*
 * Represents an official document moving through a workflow: the chosen flow, the current step,
 * who started it and when, its status, an attachment, and the list of OaForm entries holding its
 * filled-in values. Keys and labels come in pairs (flowId/flowName, stepId/stepName,
 * addUser/addUserName). In each pair the key carries the API description and the label carries the
 * export column. flowId is the only field with a validation constraint, so a document with no
 * workflow fails Bean Validation whenever it is validated.
 */
package com.ruoyi.oa.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import com.ruoyi.sys.domain.SysFiles;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 公文对象
 */
@ApiModel("公文实体")
public class OaDocument extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 工作流 */
    @ApiModelProperty("工作流")
    @NotNull(message = "必须选择工作流程")
    private Long flowId;

    /** 工作流 */
    @Excel(name = "工作流")
    private String flowName;

    /** 表单 */
    @ApiModelProperty("表单")
    private List<OaForm> form;

    /** 当前步骤 */
    @ApiModelProperty("当前步骤")
    private Long stepId;

    /** 步骤 */
    @Excel(name = "当前步骤")
    private String stepName;

    /** 发起时间 */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    @Excel(name = "发起时间", width = 30, dateFormat="yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("发起时间")
    private Date addTime;

    /** 发起人 */
    @ApiModelProperty("发起人")
    private Long addUser;

    /** 发起人 */
    @Excel(name = "发起人")
    private String addUserName;

    /** 状态 */
    @Excel(name = "状态", dictType = "flow_status")
    @ApiModelProperty("状态")
    private String status;

    /**
     * The attachment key is documented for the API but not exported. The SysFiles slot below is
     * separate, and setFileId does not fill it.
     */
    @ApiModelProperty("附件")
    private Long fileId;

    private SysFiles file;

    /**
     * toString lists id, flowId, stepId, addTime, addUser, the inherited updateTime and status.
     * The form list, file and the name labels are omitted, so a document with many form entries
     * still logs in a few lines.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("flowId", getFlowId())
                .append("stepId", getStepId())
                .append("addTime", getAddTime())
                .append("addUser", getAddUser())
                .append("updateTime", getUpdateTime())
                .append("status", getStatus())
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

    /**
     * Returns the stored list itself, so adding or removing OaForm entries through it changes this
     * document's form. It is null until setForm is called.
     */
    public List<OaForm> getForm() {
        return form;
    }

    public Long getStepId()
    {
        return stepId;
    }

    public String getStepName() {
        return stepName;
    }

    public Date getAddTime()
    {
        return addTime;
    }

    public Long getAddUser()
    {
        return addUser;
    }

    public String getAddUserName() {
        return addUserName;
    }

    public String getStatus()
    {
        return status;
    }

    public Long getFileId()
    {
        return fileId;
    }

    public SysFiles getFile() {
        return file;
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

    public void setForm(List<OaForm> form) {
        this.form = form;
    }

    public void setStepId(Long stepId)
    {
        this.stepId = stepId;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    /**
     * This uses the same pattern as the field, so start times are read and written in one layout,
     * to whole seconds.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    public void setAddTime(Date addTime)
    {
        this.addTime = addTime;
    }

    public void setAddUser(Long addUser)
    {
        this.addUser = addUser;
    }

    public void setAddUserName(String addUserName) {
        this.addUserName = addUserName;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setFileId(Long fileId)
    {
        this.fileId = fileId;
    }

    public void setFile(SysFiles file) {
        this.file = file;
    }
}
