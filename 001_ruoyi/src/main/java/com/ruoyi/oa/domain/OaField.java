/*
 * Defines one field of a workflow's form: the flow it belongs to, a code, a display title, a type,
 * a sort position and a status. Every field except id is both an export column and a documented
 * API property. There are no dates or nested objects, so the class is a flat row. OaForm refers to
 * this type through its fieldId and field members, pairing an entry's content with its definition.
 */
package com.ruoyi.oa.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 单字段对象
 */
@ApiModel("单字段实体")
public class OaField extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 工作流 */
    @Excel(name = "工作流")
    @ApiModelProperty("工作流")
    private Long flowId;

    /** 字段代码 */
    @Excel(name = "字段代码")
    @ApiModelProperty("字段代码")
    private String code;

    /** 字段名称 */
    @Excel(name = "字段名称")
    @ApiModelProperty("字段名称")
    private String title;

    /** 字段类型 */
    @Excel(name = "字段类型")
    @ApiModelProperty("字段类型")
    private String type;

    /** 排序 */
    @Excel(name = "排序")
    @ApiModelProperty("排序")
    private Long listSort;

    /** 状态 */
    @Excel(name = "状态")
    @ApiModelProperty("状态")
    private String status;

    /**
     * toString includes every field declared here and none of the inherited BaseEntity values such
     * as createTime or remark.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("flowId", getFlowId())
                .append("code", getCode())
                .append("title", getTitle())
                .append("type", getType())
                .append("listSort", getListSort())
                .append("status", getStatus())
                .toString();
    }

    public Long getId()
    {
        return id;
    }

    public Long getFlowId()
    {
        return flowId;
    }

    public String getCode()
    {
        return code;
    }

    public String getTitle()
    {
        return title;
    }

    public String getType()
    {
        return type;
    }

    /**
     * listSort is a Long and may be null when never set. Any ordering by it has to decide where
     * unset values fall.
     */
    public Long getListSort()
    {
        return listSort;
    }

    public String getStatus()
    {
        return status;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setFlowId(Long flowId)
    {
        this.flowId = flowId;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setListSort(Long listSort)
    {
        this.listSort = listSort;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}
