/*
 * Entity for one training project with an id, a title and a status string. The Excel annotations
 * name title and status as spreadsheet columns, with status tied to the common_status dictionary
 * and given a two-label combo, while id has no Excel annotation. toString adds the inherited
 * create and update fields to these three.
 */
package com.ruoyi.student.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 培训项目实体对象
 *
 */
@ApiModel("培训项目实体")
public class StudentTrain extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 项目名称 */
    @Excel(name = "项目名称")
    @ApiModelProperty(value = "项目名称")
    private String title;

    /** 状态 */
    @Excel(name = "状态", dictType = "common_status", combo = {"启用","禁用"})
    @ApiModelProperty(value = "状态")
    private String status;

    @Override
    public String toString() {
        // createBy, createTime, updateBy and updateTime come from BaseEntity getters; remark is
        // not printed.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("title", getTitle())
                .append("status", getStatus())
                .append("createBy", getCreateBy())
                .append("createTime", getCreateTime())
                .append("updateBy", getUpdateBy())
                .append("updateTime", getUpdateTime())
                .toString();
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * status is stored as given; nothing here limits it to the dictionary values or the combo
     * labels.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
