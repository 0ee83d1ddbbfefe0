/*
 * Carries one line of a student's evaluation of a teacher: the semester, class, student, teacher,
 * course and evaluation norm it concerns, plus the score given. Unlike the entity classes beside
 * it, it implements Serializable directly instead of extending BaseEntity, so it has no audit
 * fields. It also carries no Excel annotations, and every field is documented for Swagger only.
 * Each ID is paired with a readable label (semName, className, teacherCode and teacherName,
 * courseName, normTitle), except studentId, which stands alone.
 */
package com.ruoyi.evaluate.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 学生评教的教师及打分
 */
@ApiModel("学生评教教师实体")
public class TeacherScoreVo implements Serializable {
    /**
     * Explicit serialization version required by the Serializable contract. Change it only when
     * the field set changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /** 学期 */
    @ApiModelProperty("学期")
    private Long semId;

    /** 学期名称 */
    @ApiModelProperty("学期名称")
    private String semName;

    /** 班级 */
    @ApiModelProperty("班级")
    private Long classId;

    /** 班级名称 */
    @ApiModelProperty("班级名称")
    private String className;

    /** 学生 */
    @ApiModelProperty("学生")
    private Long studentId;

    /** 教师 */
    @ApiModelProperty("教师")
    private Long teacherId;

    /** 教师工号 */
    @ApiModelProperty("教师工号")
    private String teacherCode;

    /** 教师姓名 */
    @ApiModelProperty("教师姓名")
    private String teacherName;

    /** 课程 */
    @ApiModelProperty("课程")
    private Long courseId;

    /** 课程名称 */
    @ApiModelProperty("课程名称")
    private String courseName;

    /** 指标 */
    @ApiModelProperty("指标")
    private Long normId;

    /** 指标名称 */
    @ApiModelProperty("指标名称")
    private String normTitle;

    /** 打分 */
    @ApiModelProperty("打分")
    private BigDecimal score;

    /**
     * Unlike the scheduling entity, this prints every field, names included, one per line, so the
     * output alone shows which student scored which teacher on which course and norm.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("semId", getSemId())
            .append("semName", getSemName())
            .append("classId", getClassId())
            .append("className", getClassName())
            .append("studentId", getStudentId())
            .append("teacherId", getTeacherId())
            .append("teacherCode", getTeacherCode())
            .append("teacherName", getTeacherName())
            .append("courseId", getCourseId())
            .append("courseName", getCourseName())
            .append("normId", getNormId())
            .append("normTitle", getNormTitle())
            .append("score", getScore())
            .toString();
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

    /**
     * studentId has no name or code counterpart, so this object can identify the student only by
     * this number.
     */
    public Long getStudentId() {
        return studentId;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Long getNormId() {
        return normId;
    }

    public String getNormTitle() {
        return normTitle;
    }

    /**
     * score is a BigDecimal, so a mark keeps its exact value and scale instead of being rounded as
     * a double would be. Compare scores with compareTo, not equals, because equals also compares
     * scale and treats 4.5 and 4.50 as different.
     */
    public BigDecimal getScore() {
        return score;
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

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setNormId(Long normId) {
        this.normId = normId;
    }

    public void setNormTitle(String normTitle) {
        this.normTitle = normTitle;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }
}
