/*
 * Holds one internship summary that a student writes for a company. It keeps the stored ids, the
 * text content, an operation time and an attachment id, plus linked student, class, specialty,
 * company and file objects that are filled separately for display. Every accessor simply reads or
 * writes one field, and no method here keeps the ids and the linked objects in step.
 */
package com.ruoyi.practice.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.base.domain.BaseClass;
import com.ruoyi.base.domain.BaseCompany;
import com.ruoyi.base.domain.BaseSpecialty;
import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import com.ruoyi.sys.domain.SysFiles;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 实习总结实体
 */
@ApiModel(value = "实习总结实体")
public class PracticeSummary extends BaseEntity
{
    private static final long serialVersionUID = 1L;
    /**
     * Id has no Excel or Swagger annotation, unlike the stored columns below it.
     */
    private Long id;
    /**
     * 学生
     */
    private BaseStudent student;
    /**
     * 班级
     */
    private BaseClass clazz;
    /**
     * 专业
     */
    private BaseSpecialty spec;
    /**
     * 企业
     */
    private BaseCompany company;
    /**
     * 总结附件
     */
    private SysFiles file;

    /** 学生 */
    @Excel(name = "学生")
    @ApiModelProperty(value = "学生")
    private Long stuId;

    /** 企业 */
    @Excel(name = "企业")
    @ApiModelProperty(value = "企业")
    private Long companyId;

    /** 内容 */
    @Excel(name = "内容")
    @ApiModelProperty(value = "内容")
    private String content;

    /** 操作时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "操作时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty(value = "操作时间")
    private Date addTime;

    /** 附件 */
    @Excel(name = "附件")
    @ApiModelProperty(value = "附件")
    private Long fileId;

    /**
     * The multi-line text lists only the stored columns. The linked student, class, specialty,
     * company and file objects are omitted.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("stuId", getStuId())
            .append("companyId", getCompanyId())
            .append("content", getContent())
            .append("addTime", getAddTime())
            .append("fileId", getFileId())
            .toString();
    }

    /**
     * The attachment object is independent of fileId, so setting one leaves the other unchanged.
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

    /**
     * Returns the raw student id, which may be set while the student object stays null.
     */
    public Long getStuId() {
        return stuId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getContent() {
        return content;
    }

    public Date getAddTime() {
        return addTime;
    }

    /**
     * Appears under the attachment column as the raw numeric id, like stuId and companyId, not as
     * a file name.
     */
    public Long getFileId() {
        return fileId;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setStuId(Long stuId) {
        this.stuId = stuId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The setter repeats the date-and-time pattern, so JSON input in that form is parsed into
     * addTime the same way the output is written.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }
}
