/*
 * Holds one node of the subject tree: its id, parent id and title. It has no BaseEntity fields,
 * and only the title carries an @Excel column.
 */
package com.ruoyi.study.domain;

import com.ruoyi.common.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 科目信息对象 study_subject
 */
@ApiModel("科目实体")
public class StudySubject {

    private Long id;

    /** 上级科目ID，0 为顶级 */
    @ApiModelProperty("上级科目ID")
    private Long pid;

    /** 科目名称 */
    @Excel(name = "科目名称")
    @ApiModelProperty("科目名称")
    private String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * A subject posted without pid is stored with 0, and a child points at its parent's id;
     * listing by title returns the parent before the child.
     */
    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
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
            .append("pid", getPid())
            .append("title", getTitle())
            .toString();
    }
}
