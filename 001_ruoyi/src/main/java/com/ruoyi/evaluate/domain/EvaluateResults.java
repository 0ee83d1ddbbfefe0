/*
 * Holds a teacher's overall evaluation score for a semester. teacherId and semId identify the
 * pair. semName, name (姓名) and code (工号) are display values labelled for Excel export but not
 * documented for the API. The class is a plain holder with accessors and toString.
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
 * 评教结果实体
 */
@ApiModel("评教结果实体")
public class EvaluateResults extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * Semester id, documented for the API but not exported; the readable semName below fills the
     * 学期 export column.
     */
    @ApiModelProperty("学期")
    private Long semId;

    @Excel(name = "学期")
    private String semName;

    /**
     * Teacher id is both exported and documented, so the export shows the id next to name and
     * code.
     */
    @Excel(name = "教师")
    @ApiModelProperty("教师")
    private Long teacherId;

    @Excel(name = "姓名")
    private String name;

    @Excel(name = "工号")
    private String code;

    /**
     * Score as a BigDecimal, with no bounds declared here, unlike the indicator scores.
     */
    @Excel(name = "得分")
    @ApiModelProperty("得分")
    private BigDecimal score;

    /**
     * Prints the ids and the score only, leaving out the three display fields.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("semId", getSemId())
            .append("teacherId", getTeacherId())
            .append("score", getScore())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public Long getSemId() {
        return semId;
    }

    public String getSemName() {
        return semName;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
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

    public void setSemName(String semName) {
        this.semName = semName;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

}
