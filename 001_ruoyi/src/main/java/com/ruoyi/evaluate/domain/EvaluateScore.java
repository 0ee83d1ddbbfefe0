/*
 * Records one score a student gives for one indicator while evaluating a teacher's course in a
 * class during a semester. Every key is a bare id labelled both for Excel export and for the
 * Swagger docs, and no display names are carried. The class holds data only: accessors plus
 * toString.
 */
package com.ruoyi.evaluate.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 评教分数实体
 */
@ApiModel("评教分数实体")
public class EvaluateScore extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Row identifier; unlike the other fields it has no export column or API doc.
     */
    private Long id;

    @Excel(name = "学期")
    @ApiModelProperty("学期")
    private Long semId;

    @Excel(name = "班级")
    @ApiModelProperty("班级")
    private Long classId;

    @Excel(name = "教师")
    @ApiModelProperty("教师")
    private Long teacherId;

    @Excel(name = "课程")
    @ApiModelProperty("课程")
    private Long courseId;

    /**
     * Student who gave the score. Together with teacher, course, class, semester and indicator,
     * this id places the score.
     */
    @Excel(name = "学生")
    @ApiModelProperty("学生")
    private Long studentId;

    /**
     * Id of the indicator (指标) this score is for.
     */
    @Excel(name = "指标")
    @ApiModelProperty("指标")
    private Long normId;

    @Excel(name = "打分")
    @ApiModelProperty("打分")
    private BigDecimal score;

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("semId", getSemId())
            .append("classId", getClassId())
            .append("teacherId", getTeacherId())
            .append("courseId", getCourseId())
            .append("studentId", getStudentId())
            .append("score", getScore())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public Long getSemId() {
        return semId;
    }

    public Long getClassId() {
        return classId;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Long getStudentId() {
        return studentId;
    }

    public Long getNormId() {
        return normId;
    }

    public BigDecimal getScore() {
        return score;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSemId(Long semId) {
        this.semId = semId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public void setNormId(Long normId) {
        this.normId = normId;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }
}
