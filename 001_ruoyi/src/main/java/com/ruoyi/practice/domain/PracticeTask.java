/*
 * Holds one internship task that assigns a student to a company post for a semester. It keeps
 * stored ids, the post, start and end dates, content, status and score, plus grade and names
 * (specialty, class, student, company, semester) that appear as spreadsheet columns. Bean
 * Validation annotations mark student, grade, company, semester and post as required, but they are
 * checked only when a caller runs validation on the object. Each accessor reads or writes one
 * field, and batchs can carry several student ids beside the single stuId.
 */
package com.ruoyi.practice.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 实习任务实体
 */
@ApiModel(value = "实习任务实体")
public class PracticeTask extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 学生 */
    @ApiModelProperty(value = "学生")
    @NotNull(message = "学生不能为空")
    private Long stuId;
    /**
     * Grade is both required and an Excel column. stuId is required but has no column, so the
     * sheet carries code and name instead.
     */
    @Excel(name = "年级", prompt = "必填项")
    @NotNull(message = "年级不能为空")
    private Integer year;
    @Excel(name = "专业名称", prompt = "必填项")
    private String specName;
    @Excel(name = "班级名称", prompt = "必填项")
    private String className;
    @Excel(name = "学号", prompt = "必填项")
    private String code;
    @Excel(name = "姓名", prompt = "必填项")
    private String name;
    /** 批量学生ID */
    @ApiModelProperty(value = "批量学生ID")
    private Long[] batchs;

    /** 企业 */
    @ApiModelProperty(value = "企业")
    @NotNull(message = "企业不能为空")
    private Long companyId;
    /**
     * Company and semester names sit beside their ids as separate columns, and nothing here
     * resolves one from the other.
     */
    @Excel(name = "企业名称", prompt = "必填项")
    private String companyName;

    /** 学期 */
    @ApiModelProperty(value = "学期")
    @NotNull(message = "学期不能为空")
    private Long semId;

    @Excel(name = "实习学期", prompt = "必填项")
    private String semName;
    /** 岗位 */
    @Excel(name = "岗位")
    @NotBlank(message = "岗位不能为空")
    @ApiModelProperty(value = "岗位")
    private String post;

    /** 开始日期 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "开始日期", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty(value = "开始日期")
    private Date startDate;

    /** 结束日期 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "结束日期", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty(value = "结束日期")
    private Date endDate;

    /** 实习内容 */
    @Excel(name = "实习内容")
    @ApiModelProperty(value = "实习内容")
    private String content;

    /** 状态 */
    @Excel(name = "状态", combo = {"未开始", "实习中", "实习结束", "转岗","异常中止"},dictType = "practice_status")
    @ApiModelProperty(value = "状态")
    private String status;

    /** 实习成绩 */
    @Excel(name = "实习成绩")
    @ApiModelProperty(value = "实习成绩")
    private BigDecimal score;

    /**
     * The text form includes the ids, post, dates, content, status and score. It leaves out year,
     * the name fields, semId and batchs.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("stuId", getStuId())
            .append("companyId", getCompanyId())
            .append("post", getPost())
            .append("startDate", getStartDate())
            .append("endDate", getEndDate())
            .append("content", getContent())
            .append("status", getStatus())
            .append("score", getScore())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public Long getStuId() {
        return stuId;
    }

    public Integer getYear() {
        return year;
    }

    public String getSpecName() {
        return specName;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored array itself, not a copy, and is null unless setBatchs was called.
     */
    public Long[] getBatchs() {
        return batchs;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getSemId() {
        return semId;
    }

    public String getSemName() {
        return semName;
    }

    /**
     * NotBlank on post rejects null, empty and whitespace-only values when validated. This is
     * stricter than the NotNull used on the id fields.
     */
    public String getPost() {
        return post;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getScore() {
        return score;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStuId(Long stuId) {
        this.stuId = stuId;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBatchs(Long[] batchs) {
        this.batchs = batchs;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setSemId(Long semId) {
        this.semId = semId;
    }

    public void setSemName(String semName) {
        this.semName = semName;
    }

    public void setPost(String post) {
        this.post = post;
    }

    /**
     * Both date setters repeat the date-only pattern, so JSON input is parsed the same way the
     * output is written. No check here keeps startDate on or before endDate.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Status is stored as a raw string, and this setter accepts any value. The five combo labels
     * and the practice_status dictionary are attached only to the Excel column.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Score has no constraint, so it may be null or any BigDecimal, including negative values.
     */
    public void setScore(BigDecimal score) {
        this.score = score;
    }
}
