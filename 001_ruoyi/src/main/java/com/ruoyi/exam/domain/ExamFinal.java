/*
 * Represents one 清考 (clearance exam) record for a student and course, tied back to an exam result
 * through resultId. Identifiers (resultId, classId, studentId, courseId) are stored next to
 * display values. Student code, name and course name carry Excel annotations with a required
 * prompt, while the semester and class names are marked Excel.Type.EXPORT. The score is a
 * BigDecimal, and the pass flag is a string bound to the sys_yes_no dictionary with two combo
 * choices. Accessors store and return values unchanged.
 */
package com.ruoyi.exam.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 清考实体
 */
@ApiModel("清考实体")
public class ExamFinal extends BaseEntity {

    /**
     * Fixed serialization version for this BaseEntity subclass. There is no semId field, so the
     * semester is held only as the semName text.
     */
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 考试成绩ID */
    @ApiModelProperty("考试成绩ID")
    private Long resultId;

    /** 学期名称 */
    @Excel(name = "学期", type = Excel.Type.EXPORT)
    @ApiModelProperty("学期")
    private String semName;

    /** 班级ID */
    @ApiModelProperty("班级ID")
    private Long classId;

    /** 班级名称 */
    @Excel(name = "班级", type = Excel.Type.EXPORT)
    @ApiModelProperty("班级")
    private String className;

    /** 学生ID */
    @ApiModelProperty("学生ID")
    private Long studentId;

    /** 学号 */
    @Excel(name = "学号", prompt = "必填项")
    @ApiModelProperty("学号")
    private String code;

    /** 姓名 */
    @Excel(name = "姓名", prompt = "必填项")
    @ApiModelProperty("姓名")
    private String name;

    /** 课程ID */
    @ApiModelProperty("课程ID")
    private Long courseId;

    /** 课程名称 */
    @Excel(name = "课程", prompt = "必填项")
    @ApiModelProperty("课程")
    private String courseName;

    /** 清考成绩 */
    @Excel(name = "清考成绩")
    @ApiModelProperty("清考成绩")
    private BigDecimal result;

    /** 是否通过（Y是 N否） */
    @Excel(name = "是否通过", dictType = "sys_yes_no", combo = {"是", "否"})
    @ApiModelProperty("是否通过")
    private String isPass;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getResultId() {
        return resultId;
    }

    public void setResultId(Long resultId) {
        this.resultId = resultId;
    }

    public String getSemName() {
        return semName;
    }

    public void setSemName(String semName) {
        this.semName = semName;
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

    public Long getStudentId() {
        return studentId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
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

    /**
     * result holds the 清考 score exactly as set. Nothing here derives isPass from it, so the caller
     * must set both.
     */
    public BigDecimal getResult() {
        return result;
    }

    public void setResult(BigDecimal result) {
        this.result = result;
    }

    /**
     * Stores the flag as a string. The field's comment gives Y and N as the values, while the
     * annotation offers the labels 是 and 否 and names the sys_yes_no dictionary that pairs them.
     */
    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    /**
     * Prints every own field plus the four audit values read through BaseEntity getters (createBy,
     * createTime, updateBy, updateTime), one per line.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("resultId", getResultId())
                .append("semName", getSemName())
                .append("classId", getClassId())
                .append("className", getClassName())
                .append("studentId", getStudentId())
                .append("code", getCode())
                .append("name", getName())
                .append("courseId", getCourseId())
                .append("courseName", getCourseName())
                .append("result", getResult())
                .append("isPass", getIsPass())
                .append("createBy", getCreateBy())
                .append("createTime", getCreateTime())
                .append("updateBy", getUpdateBy())
                .append("updateTime", getUpdateTime())
                .toString();
    }
}
