/*
 * Holds one learning resource: its subject, title, address, summary and view count, plus the
 * BaseEntity fields such as the creator, which the list reply returns as createBy. Title, address
 * and view count carry @Excel column titles; subjectId and content do not.
 */
package com.ruoyi.study.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 学习资源对象 study_resource
 */
@ApiModel("资源实体")
public class StudyResource extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private Long id;

    /** 科目ID */
    @ApiModelProperty("科目ID")
    private Long subjectId;

    /** 标题 */
    @Excel(name = "标题")
    @ApiModelProperty("标题")
    private String title;

    /** 资源地址 */
    @Excel(name = "地址", width = 50)
    @ApiModelProperty("资源地址")
    private String url;

    /** 简介 */
    @ApiModelProperty("简介")
    private String content;

    /** 浏览次数 */
    @Excel(name = "浏览次数")
    @ApiModelProperty("浏览次数")
    private Long viewCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stored as given; an update that sends only id and url replaces it, as the study tests check.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Raised by one on each call to the inc endpoint, so a new resource reads 2 after two calls;
     * the tests never send it in create or update.
     */
    public Long getViewCount() {
        return viewCount;
    }

    public void setViewCount(Long viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public String toString() {
        // Prints all six own fields but none from BaseEntity.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("subjectId", getSubjectId())
            .append("title", getTitle())
            .append("url", getUrl())
            .append("content", getContent())
            .append("viewCount", getViewCount())
            .toString();
    }
}
