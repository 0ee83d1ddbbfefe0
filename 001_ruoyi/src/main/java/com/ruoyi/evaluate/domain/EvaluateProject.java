/*
 * Describes an evaluation project for one class in one semester, open between startTimes and
 * endTimes and carrying a status. Semester and class are each held twice. The id field is
 * documented for the API, while the matching name field is the one labelled for Excel export, so a
 * row needs the names filled in to show readable values. batchs carries an array of ids with no
 * annotations, and the class has no behavior beyond accessors and toString.
 */
package com.ruoyi.evaluate.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 评教项目实体
 */
@ApiModel("评教项目实体")
public class EvaluateProject extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * Array of ids with no export or API annotation. getBatchs and setBatchs hand over the same
     * array reference, so changes a caller makes to the array are seen by this object.
     */
    private Long[] batchs;
    /** 学期 */
    @ApiModelProperty("学期")
    private Long semId;

    @Excel(name = "学期")
    private String semName;
    /** 班级 */
    @ApiModelProperty("班级")
    private Long classId;
    @Excel(name = "班级")
    private String className;

    /** 开始使用时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "开始使用时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("开始使用时间")
    private Date startTimes;

    /** 结束使用时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "结束使用时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("结束使用时间")
    private Date endTimes;

    @Excel(name = "状态")
    @ApiModelProperty("状态")
    private String status;

    /**
     * Lists only the ids, the two times and status. batchs and the two display names are left out.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("semId", getSemId())
            .append("classId", getClassId())
            .append("startTimes", getStartTimes())
            .append("endTimes", getEndTimes())
            .append("status", getStatus())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public Long[] getBatchs() {
        return batchs;
    }

    public Long getSemId() {
        return semId;
    }

    public String getSemName() {
        return semName;
    }

    public Long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public Date getStartTimes() {
        return startTimes;
    }

    public Date getEndTimes() {
        return endTimes;
    }

    public String getStatus() {
        return status;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBatchs(Long[] batchs) {
        this.batchs = batchs;
    }

    public void setSemId(Long semId) {
        this.semId = semId;
    }

    public void setSemName(String semName) {
        this.semName = semName;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Jackson reads and writes the time as text in yyyy-MM-dd HH:mm:ss form, the same pattern the
     * field and its Excel column use. Input in any other layout fails to parse.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setStartTimes(Date startTimes) {
        this.startTimes = startTimes;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setEndTimes(Date endTimes) {
        this.endTimes = endTimes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
