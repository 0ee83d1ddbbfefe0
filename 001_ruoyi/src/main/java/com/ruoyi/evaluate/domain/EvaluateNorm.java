/*
 * Holds one evaluation indicator (指标) as a node in a tree: pid points to the parent node, listSort
 * orders siblings, and status, score, min and max describe the indicator. Fields carry @Excel
 * column labels and Swagger property docs, and the three score fields carry bean-validation
 * bounds. The class has no logic beyond getters, setters and toString.
 */
package com.ruoyi.evaluate.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.TreeEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 评教指标实体
 */
@ApiModel("评教指标实体")
public class EvaluateNorm extends TreeEntity {
    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * Id of the parent indicator (label 上级), which links rows into the tree.
     */
    @Excel(name = "上级")
    @ApiModelProperty("上级")
    private Long pid;

    @Excel(name = "指标名称")
    @ApiModelProperty("指标名称")
    private String title;

    @Excel(name = "排序")
    @ApiModelProperty("排序")
    private Long listSort;

    @Excel(name = "状态")
    @ApiModelProperty("状态")
    private String status;

    @Excel(name = "分数")
    @ApiModelProperty("分数")
    @Min(value = 0, message = "分数配置不合法")
    @Max(value = 100, message = "分数配置不合法")
    private BigDecimal score;

    /**
     * Lowest score (最低分), bounded to 0..100 like score. Each bound is checked on its own, so no
     * rule in this class ties min to max or to score.
     */
    @Excel(name = "最低分")
    @ApiModelProperty("最低分")
    @Min(value = 0, message = "分数配置不合法")
    @Max(value = 100, message = "分数配置不合法")
    private BigDecimal min;

    @Excel(name = "最高分")
    @ApiModelProperty("最高分")
    @Min(value = 0, message = "分数配置不合法")
    @Max(value = 100, message = "分数配置不合法")
    private BigDecimal max;

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("pid", getPid())
            .append("title", getTitle())
            .append("listSort", getListSort())
            .append("status", getStatus())
            .append("score", getScore())
            .append("min", getMin())
            .append("max", getMax())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public Long getPid() {
        return pid;
    }

    public String getTitle() {
        return title;
    }

    public Long getListSort() {
        return listSort;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getScore() {
        return score;
    }

    public BigDecimal getMin() {
        return min;
    }

    public BigDecimal getMax() {
        return max;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setListSort(Long listSort) {
        this.listSort = listSort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public void setMin(BigDecimal min) {
        this.min = min;
    }

    public void setMax(BigDecimal max) {
        this.max = max;
    }
}
