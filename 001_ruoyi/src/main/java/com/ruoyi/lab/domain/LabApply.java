/*
 * Holds one laboratory usage request as a plain mutable bean: the lab, the semester and the
 * teacher are each kept as an id and as display text, next to the usage window, duration, student
 * count, review status, a note and an attachment. Bean Validation @NotNull rules sit only on the
 * lab, semester and teacher ids, the two times, the duration and the student count. The display
 * text, status, note and attachment may therefore be null. Jackson reads and writes both times in
 * yyyy-MM-dd HH:mm:ss form, and the Excel annotations give each exported field a column title.
 */
package com.ruoyi.lab.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import com.ruoyi.sys.domain.SysFiles;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@ApiModel("实验室申请实体")
public class LabApply extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * An array of Long values with no validation, export or API annotation; toString leaves it
     * out, and the setter stores the caller's own array, so later changes to that array show
     * through here.
     */
    private Long[] batchs;

    /**
     * 实验室
     */
    @NotNull(message = "实验室不能为空")
    @ApiModelProperty("实验室")
    private Long labId;

    /**
     * 实验室
     */
    @Excel(name = "实验室", prompt = "必填项")
    private String labName;

    /**
     * 学期
     */
    @NotNull(message = "学期不能为空")
    @ApiModelProperty("学期")
    private Long semId;

    /**
     * 学期一些基本信息
     */
    @Excel(name = "学期", prompt = "必填项")
    private String semName;

    /**
     * 申请教师
     */
    @NotNull(message = "申请教师不能为空")
    @ApiModelProperty("申请教师")
    private Long teacherId;

    /**
     * 申请教师一些基本信息
     */
    @Excel(name = "教师工号", prompt = "必填项")
    private String code;

    /**
     * 申请教师一些基本信息
     */
    @Excel(name = "教师姓名", prompt = "必填项")
    private String name;

    /**
     * 开始使用时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @NotNull(message = "开始使用时间不能为空")
    @Excel(name = "开始使用时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss", prompt = "必填项")
    @ApiModelProperty("开始使用时间")
    private Date startTime;

    /**
     * 结束使用时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @NotNull(message = "结束使用时间不能为空")
    @Excel(name = "结束使用时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss", prompt = "必填项")
    @ApiModelProperty("结束使用时间")
    private Date finishTime;

    /**
     * 使用时长
     */
    @NotNull(message = "使用时长不能为空")
    @Excel(name = "使用时长", prompt = "必填项")
    @ApiModelProperty("使用时长")
    private Long timeLong;

    /**
     * 使用学生
     */
    @NotNull(message = "使用学生数不能为空")
    @Excel(name = "使用学生数", prompt = "必填项")
    @ApiModelProperty("使用学生数")
    private Long students;

    /**
     * 审核
     */
    @Excel(name = "审核状态", dictType = "check_status")
    @ApiModelProperty("审核状态")
    private String checkStatus;

    /**
     * 说明
     */
    @ApiModelProperty("申请说明")
    @Excel(name = "申请说明")
    private String comment;

    /**
     * 附件资料
     */
    @ApiModelProperty("附件资料")
    private Long fileId;

    /**
     * 附件信息
     */
    private SysFiles file;

    /**
     * file is the attachment object kept beside the plain fileId; the class does not keep them in
     * step, so setting one leaves the other unchanged.
     */
    public SysFiles getFile() {
        return file;
    }

    public void setFile(SysFiles file) {
        this.file = file;
    }

    public Long getId() {
        return id;
    }

    public Long[] getBatchs() {
        return batchs;
    }

    public Long getLabId() {
        return labId;
    }

    public String getLabName() {
        return labName;
    }

    public Long getSemId() {
        return semId;
    }

    public String getSemName() {
        return semName;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored Date itself rather than a copy, so a caller that mutates it changes this
     * request; the same holds for getFinishTime and for both setters.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public Long getTimeLong() {
        return timeLong;
    }

    public Long getStudents() {
        return students;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getComment() {
        return comment;
    }

    public Long getFileId() {
        return fileId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBatchs(Long[] batchs) {
        this.batchs = batchs;
    }

    public void setLabId(Long labId) {
        this.labId = labId;
    }

    public void setLabName(String labName) {
        this.labName = labName;
    }

    public void setSemId(Long semId) {
        this.semId = semId;
    }

    public void setSemName(String semName) {
        this.semName = semName;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The annotation on the setter makes Jackson read incoming text with the same yyyy-MM-dd
     * HH:mm:ss pattern as the field.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * timeLong is set on its own: nothing here derives it from startTime and finishTime or checks
     * that finishTime comes after startTime.
     */
    public void setTimeLong(Long timeLong) {
        this.timeLong = timeLong;
    }

    public void setStudents(Long students) {
        this.students = students;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    /**
     * Prints the ids, times, counts, status, note, fileId and the inherited updateTime in
     * multi-line style; the display names, batchs and the file object are left out.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("labId", getLabId())
                .append("semId", getSemId())
                .append("teacherId", getTeacherId())
                .append("startTime", getStartTime())
                .append("finishTime", getFinishTime())
                .append("timeLong", getTimeLong())
                .append("students", getStudents())
                .append("updateTime", getUpdateTime())
                .append("checkStatus", getCheckStatus())
                .append("comment", getComment())
                .append("fileId", getFileId())
                .toString();
    }

}
