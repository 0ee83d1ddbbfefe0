/*
 * Holds one building record: a name, a code and a status, plus the audit fields inherited from
 * BaseEntity. It has only getters, setters and a toString that prints its fields and the audit
 * fields together.
 */
package com.ruoyi.base.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 楼宇对象
 */
@ApiModel("楼宇实体")
public class BaseBuilding extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @ApiModelProperty("ID")
    private Long id;

    /**
     * 楼宇名称
     */
    @Excel(name = "楼宇名称")
    @ApiModelProperty("楼宇名称")
    private String title;

    /**
     * 楼宇代码
     */
    @Excel(name = "楼宇代码")
    @ApiModelProperty("楼宇代码")
    private String code;

    /**
     * 状态
     */
    @Excel(name = "状态", dictType = "common_status")
    @ApiModelProperty("状态")
    private String status;

    /**
     * Prints id, title, code and status, then createBy, createTime, updateBy, updateTime and
     * remark, all in multi-line style through their getters.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("title", getTitle())
            .append("code", getCode())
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * No field here carries NotBlank, so a building with a null or empty code or title passes bean
     * validation.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * status is mapped through the common_status dictionary in Excel but, unlike the textbook and
     * course records, it lists no combo choices.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
