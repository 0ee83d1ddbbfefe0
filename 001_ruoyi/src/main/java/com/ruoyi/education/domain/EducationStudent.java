/*
 * Holds one student's enrolment in a teaching task as a plain bean. Each link (task, course,
 * student, class) appears twice: as a numeric id checked by @NotNull, and as display text
 * (semester, course, teacher number and name, student number and name, class) marked with @Excel
 * for spreadsheet columns. Spreadsheet rows therefore carry names only, and the ids must be set
 * before validation can pass. The class has no behavior beyond accessors and a toString that
 * prints the ids.
 */
package com.ruoyi.education.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 教学班学生对象
 */
@ApiModel("教学班学生实体")
public class EducationStudent extends BaseEntity {

    /**
     * Pins the serialization version rather than letting Java derive one from the class shape, so
     * adding a field does not change it by itself.
     */
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /**
     * Carries several Long values in one object, separate from the single studentId. It has no
     * validation, no spreadsheet column and no place in toString. The setter stores the caller's
     * array itself, so later edits to that array show through here.
     */
    @ApiModelProperty("批量学生")
    private Long[] batchs;

    /** 教学任务 */
    @NotNull(message = "必须选择教学任务")
    @ApiModelProperty("教学任务")
    private Long taskId;

    /**
     * Semester text, used only for spreadsheets. This class has no matching id field for it and no
     * constraint on it, so it may stay null.
     */
    @Excel(name = "学期", prompt = "必填项")
    @ApiModelProperty("学期")
    private String semName;

    /** 课程 */
    @NotNull(message = "课程不能为空")
    @ApiModelProperty("课程")
    private Long courseId;

    @Excel(name = "课程", prompt = "必填项")
    @ApiModelProperty("课程")
    private String courseName;

    @Excel(name = "教师工号", prompt = "必填项")
    @ApiModelProperty("教师工号")
    private String teacherCode;

    @Excel(name = "教师姓名", prompt = "必填项")
    @ApiModelProperty("教师姓名")
    private String teacherName;

    /** 学生 */
    @NotNull(message = "学生不能为空")
    @ApiModelProperty("学生")
    private Long studentId;

    /**
     * Student number as text for import and export. studentId holds the numeric key, and nothing
     * in this class keeps the two consistent.
     */
    @Excel(name = "学号", prompt = "必填项")
    @ApiModelProperty("学号")
    private String code;

    @Excel(name = "学生姓名", prompt = "必填项")
    @ApiModelProperty("学生姓名")
    private String name;

    /** 班级 */
    @NotNull(message = "班级不能为空")
    @ApiModelProperty("班级")
    private Long classId;

    @Excel(name = "班级", prompt = "必填项")
    private String className;


    @Override
    public String toString() {
        // Prints only id, taskId, studentId, classId and courseId, one per line. The name fields
        // and batchs are left out, so a log line shows keys but no readable names.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("taskId", getTaskId())
            .append("studentId", getStudentId())
            .append("classId", getClassId())
            .append("courseId", getCourseId())
            .toString();
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Long getId() {
        return id;
    }

    public Long[] getBatchs() {
        return batchs;
    }

    public Long getTaskId() {
        return taskId;
    }

    public String getSemName() {
        return semName;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public Long getStudentId() {
        return studentId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Long getClassId() {
        return classId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBatchs(Long[] batchs) {
        this.batchs = batchs;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setSemName(String semName) {
        this.semName = semName;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }
}
