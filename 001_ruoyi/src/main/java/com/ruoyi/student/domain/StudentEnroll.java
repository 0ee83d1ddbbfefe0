/*
 * Describes one enrollment plan: a title, the specialty it admits to, the length of study, the
 * number of places, the count of sign-ups so far, the brochure text and an enabled or disabled
 * status. The specialty is kept as both specId and specName, and each is set separately. Only
 * period and total carry @NotNull, so a plan with no title or specialty still passes validation.
 */
package com.ruoyi.student.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 招生计划实体对象
 *
 */
@ApiModel("招生计划实体")
public class StudentEnroll extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 标题 */
    @Excel(name = "标题", prompt = "必填项")
    @ApiModelProperty(value = "标题")
    private String title;

    /** 专业ID */
    @ApiModelProperty(value = "专业ID")
    private Long specId;

    /** 专业名称 */
    @Excel(name = "专业名称", prompt = "必填项")
    @ApiModelProperty(value = "专业名称")
    private String specName;

    /** 学制 */
    @Excel(name = "学制", prompt = "必填项")
    @ApiModelProperty(value = "学制")
    @NotNull(message = "学制不能为空")
    private Integer period;

    /** 招生人数 */
    @Excel(name = "招生人数", prompt = "必填项")
    @ApiModelProperty(value = "招生人数")
    @NotNull(message = "招生人数不能为空")
    private Long total;

    /** 报名人数 */
    @Excel(name = "报名人数")
    @ApiModelProperty(value = "报名人数")
    private Long signups;

    /** 招生简章 */
    @ApiModelProperty(value = "招生简章")
    private String content;

    /** 状态 */
    @Excel(name = "状态", dictType = "common_status", combo = {"启用","禁用"})
    @ApiModelProperty(value = "状态")
    private String status;

    /**
     * Prints the plan fields one per line, including the full content text; specName and the
     * inherited audit values are not printed.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("title", getTitle())
                .append("specId", getSpecId())
                .append("period", getPeriod())
                .append("total", getTotal())
                .append("signups", getSignups())
                .append("content", getContent())
                .append("status", getStatus())
                .toString();
    }


    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Long getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public Integer getPeriod() {
        return period;
    }

    /**
     * total and signups are independent Long values, and nothing here keeps signups at or below
     * total, so a plan with a total of 50 can hold 60 sign-ups.
     */
    public Long getTotal() {
        return total;
    }

    public Long getSignups() {
        return signups;
    }

    public String getContent() {
        return content;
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

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setSignups(Long signups) {
        this.signups = signups;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
