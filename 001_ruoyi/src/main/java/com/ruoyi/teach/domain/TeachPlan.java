/*
 * Entity for one teaching plan, where teacher, semester, course and class are each kept as a Long
 * id plus a name field marked as an Excel column, and periods holds its TeachPlanPeriod rows. It
 * implements Serializable directly instead of extending BaseEntity, so it has no inherited audit
 * fields. The periods list is stored and returned by reference, and toString prints only the five
 * ids.
 */
package com.ruoyi.teach.domain;

import com.ruoyi.common.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 教学计划实体
 */
@ApiModel("教学计划实体")
public class TeachPlan implements Serializable
{
    /**
     * Serializing a plan also serializes its periods, and TeachPlanPeriod implements Serializable
     * for that.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 教师ID */
    @ApiModelProperty("教师")
    private Long teacherId;

    /** 教师 */
    @Excel(name = "教师")
    private String teacherName;

    /** 学期ID */
    @ApiModelProperty("学期")
    private Long semId;

    /** 学期 */
    @Excel(name = "学期")
    private String semName;

    /** 课程ID */
    @ApiModelProperty("课程")
    private Long courseId;

    /** 课程 */
    @Excel(name = "课程")
    private String courseName;

    /** 班级ID */
    @ApiModelProperty("班级")
    private Long classId;

    /** 班级 */
    @Excel(name = "班级")
    private String className;

    /** 课时列表 */
    @ApiModelProperty("课时列表")
    private List<TeachPlanPeriod> periods;

    @Override
    public String toString() {
        // periods and the name fields are not appended, so a plan with many periods still prints
        // only its five id fields.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("teacherId", getTeacherId())
            .append("semId", getSemId())
            .append("courseId", getCourseId())
            .append("classId", getClassId())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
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
     * Returns the stored list itself, or null if none was set, so callers that iterate need to
     * handle null.
     */
    public List<TeachPlanPeriod> getPeriods() {
        return periods;
    }

    /**
     * Keeps the caller's list, not a copy; nothing here checks that each period's planId matches
     * this plan's id.
     */
    public void setPeriods(List<TeachPlanPeriod> periods) {
        this.periods = periods;
    }
}
