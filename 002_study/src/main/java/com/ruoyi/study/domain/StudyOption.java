/*
 * Holds one answer option of a question: its id, the id of the question it belongs to, and its
 * text. Unlike the question it does not extend BaseEntity, so it has no audit fields. toString
 * prints the three fields in multi-line style.
 */
package com.ruoyi.study.domain;

import com.ruoyi.common.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 试题选项对象 study_option
 */
@ApiModel("试题选项实体")
public class StudyOption {

    private Long id;

    /** 试题ID */
    @Excel(name = "试题ID")
    @ApiModelProperty("试题ID")
    private Long questionId;

    /** 选项内容 */
    @Excel(name = "选项")
    @ApiModelProperty("选项")
    private String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Links the option to a study_question row; the study tests add and list options by this id.
     */
    public Long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("questionId", getQuestionId())
            .append("title", getTitle())
            .toString();
    }
}
