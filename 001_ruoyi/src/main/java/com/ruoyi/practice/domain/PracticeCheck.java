/*
 * Holds one attendance record of a student at a company. It keeps the stored values (student id,
 * company id, check date, on-duty and off-duty times, type, comment) and display-only values such
 * as student code, name and company name, plus linked student, class, specialty and company
 * objects. Jackson annotations fix how the three dates are written and read as text, and the Excel
 * annotations pick the fields that become spreadsheet columns. The class has no logic: every
 * accessor reads or writes one field directly, so callers decide which fields are filled.
 */
package com.ruoyi.practice.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.base.domain.BaseClass;
import com.ruoyi.base.domain.BaseCompany;
import com.ruoyi.base.domain.BaseSpecialty;
import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 实习考勤实体
 */
@ApiModel(value = "实习考勤实体")
public class PracticeCheck extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 学生ID */
    @ApiModelProperty(value = "学生ID")
    private Long stuId;
    /**
     * Student number and name have Excel columns but no Swagger description. They sit beside stuId
     * as plain values, and nothing here checks that they match it.
     */
    @Excel(name = "学号", prompt = "必填项")
    private String code;
    @Excel(name = "姓名", prompt = "必填项")
    private String name;
    /**
     * Linked objects are kept only for display. No setter derives them from stuId or companyId, so
     * they stay null unless a caller fills them.
     */
    private BaseStudent student;
    private BaseClass clazz;
    private BaseSpecialty spec;
    private BaseCompany company;

    /**
     * The company name column is set independently of companyId, and the two are not kept in step.
     */
    @Excel(name = "企业名称", prompt = "必填项")
    private String companyName;
    /** 批量学生ID */
    @ApiModelProperty(value = "批量学生ID")
    private Long[] batchs;

    /** 企业ID */
    @ApiModelProperty(value = "企业ID")
    private Long companyId;

    /** 考勤日期 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "考勤日期", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty(value = "考勤日期")
    private Date checkDate;

    /** 上岗时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "上岗时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "上岗时间")
    private Date onTime;
    /**
     * 离岗时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "离岗时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "离岗时间")
    private Date offTime;

    /** 考勤类型 */
    @Excel(name = "考勤类型", combo = {"正常", "迟到", "早退", "旷工", "违纪"},dictType = "practice_check")
    @ApiModelProperty(value = "考勤类型")
    private String type;

    /** 说明 */
    @Excel(name = "说明")
    @ApiModelProperty(value = "说明")
    private String comment;

    /**
     * Prints id, stuId, companyId, the three dates, type and comment, one per line. Code, name,
     * companyName, batchs and the linked objects are left out of the text.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("stuId", getStuId())
            .append("companyId", getCompanyId())
            .append("checkDate", getCheckDate())
            .append("onTime", getOnTime())
            .append("offTime", getOffTime())
            .append("type", getType())
            .append("comment", getComment())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public Long getStuId() {
        return stuId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public BaseStudent getStudent() {
        return student;
    }

    public BaseClass getClazz() {
        return clazz;
    }

    public BaseSpecialty getSpec() {
        return spec;
    }

    public BaseCompany getCompany() {
        return company;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Returns the stored array itself, so a caller's changes to its elements show through in this
     * object. It is null until setBatchs is called, and nothing ties it to the single stuId.
     */
    public Long[] getBatchs() {
        return batchs;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public Date getCheckDate() {
        return checkDate;
    }

    public Date getOnTime() {
        return onTime;
    }

    public Date getOffTime() {
        return offTime;
    }

    public String getType() {
        return type;
    }

    public String getComment() {
        return comment;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStuId(Long stuId) {
        this.stuId = stuId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStudent(BaseStudent student) {
        this.student = student;
    }

    public void setClazz(BaseClass clazz) {
        this.clazz = clazz;
    }

    public void setSpec(BaseSpecialty spec) {
        this.spec = spec;
    }

    public void setCompany(BaseCompany company) {
        this.company = company;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setBatchs(Long[] batchs) {
        this.batchs = batchs;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    /**
     * On-duty time uses a full date-and-time pattern, unlike the date-only checkDate. Nothing here
     * requires it to fall on checkDate or before offTime.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setOnTime(Date onTime) {
        this.onTime = onTime;
    }

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setOffTime(Date offTime) {
        this.offTime = offTime;
    }

    /**
     * Type is stored as a raw string. This setter does not check it against the five combo labels
     * listed for the Excel column.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
