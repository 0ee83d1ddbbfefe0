/*
 * Holds one course record, which links a course code and title to the department offering it. The
 * department is stored both as deptId and as deptName, and only the name and the title are
 * required. Aside from the inherited audit fields, the class is plain accessors and a multi-line
 * toString.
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
 * 课程对象
 */
@ApiModel("课程实体")
public class BaseCourse extends BaseEntity {
    /**
     * Pins the serialization version at 1.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @ApiModelProperty("ID")
    private Long id;

    /**
     * 开课部门ID
     */
    @ApiModelProperty("开课部门ID")
    private Long deptId;

    /**
     * 开课部门
     */
    @Excel(name = "开课部门", prompt = "必填项")
    @ApiModelProperty("开课部门")
    @NotBlank(message = "开课部门不能为空")
    private String deptName;

    /**
     * 课程代码
     */
    @Excel(name = "课程代码")
    @ApiModelProperty("课程代码")
    private String code;

    /**
     * 课程名称
     */
    @Excel(name = "课程名称", prompt = "必填项")
    @ApiModelProperty("课程名称")
    @NotBlank(message = "课程名称不能为空")
    private String title;

    /**
     * 状态
     */
    @Excel(name = "状态", dictType = "common_status", combo = {"启用", "禁用"})
    @ApiModelProperty("状态")
    private String status;

    /**
     * Prints id, deptId, deptName, code, title and status, then the inherited audit fields and
     * remark, one per line.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("deptId", getDeptId())
            .append("deptName", getDeptName())
            .append("code", getCode())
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
     * deptId carries no Excel annotation and no constraint, so it can be null even on a record
     * that passes validation.
     */
    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    /**
     * deptName is required. NotBlank fails on null, empty or whitespace-only values, and the Excel
     * prompt flags the column as mandatory.
     */
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * code is optional. It has an Excel column but no NotBlank, so an empty string or null is
     * accepted.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * title follows the same NotBlank rule as deptName, so a title of "  " is rejected.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
