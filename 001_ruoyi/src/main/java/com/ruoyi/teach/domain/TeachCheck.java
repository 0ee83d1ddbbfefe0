/*
 * Entity for one classroom attendance record that links a teacher, course, class, section,
 * semester and student to a check date, an attendance type and a comment. Each link is kept as a
 * Long id described for the API and as text fields (teacher code and name, course, class, section
 * and semester names, scode and sname) that carry the required-field Excel prompt. batchs is a
 * Long array, described in its doc comment as batch student ids, held beside the single studentId.
 * checkDate uses the yyyy-MM-dd pattern in JSON and in the Excel column.
 */
package com.ruoyi.teach.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 课堂考勤实体
 */
@ApiModel("课堂考勤实体")
public class TeachCheck extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 教师ID */
    @ApiModelProperty("教师")
    private Long teacherId;

    /** 教师工号 */
    @Excel(name = "教师工号", prompt = "必填项")
    private String code;

    /** 教师姓名 */
    @Excel(name = "教师姓名", prompt = "必填项")
    private String name;

    /** 课程ID */
    @ApiModelProperty("课程")
    private Long courseId;

    /** 课程 */
    @Excel(name = "课程", prompt = "必填项")
    private String courseName;

    /** 班级ID */
    @ApiModelProperty("班级")
    private Long classId;

    /** 班级 */
    @Excel(name = "班级", prompt = "必填项")
    private String className;

    /** 节次ID */
    @ApiModelProperty("节次")
    private Long section;

    /** 节次 */
    @Excel(name = "节次", prompt = "必填项")
    private String sectionName;

    /** 学期ID */
    @ApiModelProperty("学期")
    private Long semId;

    /** 学期 */
    @Excel(name = "学期", prompt = "必填项")
    private String semName;

    /** 学生ID */
    @ApiModelProperty("学生")
    private Long studentId;

    /** 学号 */
    @Excel(name = "学号", prompt = "必填项")
    private String scode;

    /** 学生姓名 */
    @Excel(name = "学生姓名", prompt = "必填项")
    private String sname;

    /** 批量学生ID */
    @ApiModelProperty("批量学生ID")
    private Long[] batchs;

    /** 考勤日期 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "考勤日期", width = 30, dateFormat = "yyyy-MM-dd", prompt = "必填项")
    @ApiModelProperty("考勤日期")
    private Date checkDate;

    /** 考勤类型 */
    @Excel(name = "考勤类型", dictType = "teach_check_type", combo = {"正常", "迟到", "早退", "旷课", "请假"})
    @ApiModelProperty("考勤类型")
    private String type;

    /** 说明 */
    @Excel(name = "说明")
    @ApiModelProperty("说明")
    private String comment;

    @Override
    public String toString() {
        // Text name fields and batchs are not appended, and the inherited BaseEntity audit fields
        // are left out as well.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("teacherId", getTeacherId())
            .append("courseId", getCourseId())
            .append("classId", getClassId())
            .append("section", getSection())
            .append("semId", getSemId())
            .append("studentId", getStudentId())
            .append("checkDate", getCheckDate())
            .append("type", getType())
            .append("comment", getComment())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * teacherId, code and name are independent fields; changing one leaves the others as they
     * were.
     */
    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * section is an id and sectionName its text; each has its own setter.
     */
    public Long getSection() {
        return section;
    }

    public void setSection(Long section) {
        this.section = section;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public Long getSemId() {
        return semId;
    }

    public void setSemId(Long semId) {
        this.semId = semId;
    }

    public String getSemName() {
        return semName;
    }

    public void setSemName(String semName) {
        this.semName = semName;
    }

    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    /**
     * scode and sname are the student's text columns, stored apart from studentId with no link
     * kept here.
     */
    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * Returns the array itself rather than a copy, so changes the caller makes to it show up in
     * this object.
     */
    public Long[] getBatchs() {
        return batchs;
    }

    /**
     * Stores the caller's array reference; null or an empty array is accepted as is.
     */
    public void setBatchs(Long[] batchs) {
        this.batchs = batchs;
    }

    /**
     * Returns the same mutable java.util.Date object the field holds.
     */
    public Date getCheckDate() {
        return checkDate;
    }

    /**
     * Repeats the field's yyyy-MM-dd pattern on the setter, so Jackson parses incoming JSON dates
     * with that pattern.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    public String getType() {
        return type;
    }

    /**
     * type is free text here; the teach_check_type dictType and the five combo labels on the field
     * do not limit what the setter accepts.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
