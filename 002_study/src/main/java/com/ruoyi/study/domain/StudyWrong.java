/*
 * Records how often one user got one question wrong: the user id, the question id and a count,
 * plus the question title for display and the creation time from BaseEntity. Posting the same
 * question twice for a user keeps a single row and raises count to 2. A direct update can set
 * count to any value.
 */
package com.ruoyi.study.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 错题本对象 study_wrong
 */
@ApiModel("错题本实体")
public class StudyWrong extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private Long id;

    /** 用户ID */
    @ApiModelProperty("用户ID")
    private Long userId;

    /** 试题ID */
    @ApiModelProperty("试题ID")
    private Long questionId;

    /** 题目 */
    @Excel(name = "题目", width = 50)
    @ApiModelProperty("题目")
    private String questionTitle;

    /** 错误次数 */
    @Excel(name = "错误次数")
    @ApiModelProperty("错误次数")
    private Integer count;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    /**
     * Filled from the question for lists and export; it is not part of toString.
     */
    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    /**
     * Integer here, while the question's own total, wrongCount, is a Long.
     */
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // Includes createTime from BaseEntity, which the toString methods of the other study
        // entities do not.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("questionId", getQuestionId())
            .append("count", getCount())
            .append("createTime", getCreateTime())
            .toString();
    }
}
