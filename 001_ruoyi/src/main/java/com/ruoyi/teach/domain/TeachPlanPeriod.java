/*
 * Entity for one period of a teaching plan, holding its own id, the owning plan's id in planId and
 * the period's content text. It implements Serializable directly, and toString prints all three
 * fields.
 */
package com.ruoyi.teach.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 教学计划课时实体
 */
@ApiModel("教学计划课时实体")
public class TeachPlanPeriod implements Serializable
{
    /**
     * Needed because the class implements Serializable without a parent that declares it.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 教学计划ID */
    @ApiModelProperty("教学计划")
    private Long planId;

    /** 课时内容 */
    @ApiModelProperty("课时内容")
    private String content;

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("planId", getPlanId())
            .append("content", getContent())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPlanId() {
        return planId;
    }

    /**
     * planId is a plain Long; placing a period in a TeachPlan's periods list does not set it.
     */
    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
