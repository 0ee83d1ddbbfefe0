/*
 * Holds one textbook record, which links a title and a status to a course through both a course ID
 * and a course name. The class keeps no logic of its own. Every field is read and written through
 * plain getters and setters, the audit fields and remark come from BaseEntity, and toString prints
 * both groups.
 */
package com.ruoyi.base.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 教材对象
 */
@ApiModel("教材实体")
public class BaseBook extends BaseEntity {
    /**
     * For Java serialization, fixes the stream version at 1 instead of a value computed from the
     * class layout, so adding a field does not by itself change the version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @ApiModelProperty("ID")
    private Long id;

    /**
     * 课程ID
     */
    @ApiModelProperty("课程ID")
    private Long courseId;

    /**
     * 课程
     */
    @Excel(name = "课程", prompt = "必填项")
    @ApiModelProperty("课程")
    @NotBlank(message = "课程不能为空")
    private String courseName;

    /**
     * 教材名称
     */
    @Excel(name = "教材名称", prompt = "必填项")
    @ApiModelProperty("教材名称")
    @NotBlank(message = "教材名称不能为空")
    private String title;

    /**
     * 状态
     */
    @Excel(name = "状态", dictType = "common_status", combo = {"启用", "禁用"})
    @ApiModelProperty("状态")
    private String status;

    /**
     * Lists every own field and then the inherited audit fields and remark, one per line. Values
     * are read through getters, so a subclass that overrides a getter changes what is printed
     * here.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("courseId", getCourseId())
            .append("courseName", getCourseName())
            .append("title", getTitle())
            .append("status", getStatus())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
            .append("remark", getRemark())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * courseId has no Excel annotation, so it has no spreadsheet column; only courseName appears
     * in the sheet.
     */
    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    /**
     * When the object is validated, NotBlank rejects a courseName that is null, empty or only
     * whitespace, such as " ". title is held to the same rule.
     */
    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * In the Excel mapping, status is translated through the common_status dictionary and offers
     * the fixed choices 启用 and 禁用. Nothing in this class limits which string is stored.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
