/*
 * Holds one class-period record: a name, start and end times kept as text, a length in minutes and
 * a sort position. Every field has an Excel column, and none is validated. Access is plain getters
 * and setters, and toString adds the audit fields inherited from BaseEntity.
 */
package com.ruoyi.base.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 节次对象
 */
@ApiModel("节次实体")
public class BaseSection extends BaseEntity {
    /**
     * Fixes the serialization version at 1.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @ApiModelProperty("ID")
    private Long id;

    /**
     * 节次名称
     */
    @Excel(name = "节次名称")
    @ApiModelProperty("节次名称")
    private String title;

    /**
     * 开始时间
     */
    @Excel(name = "开始时间")
    @ApiModelProperty("开始时间")
    private String startTime;

    /**
     * 结束时间
     */
    @Excel(name = "结束时间")
    @ApiModelProperty("结束时间")
    private String endTime;

    /**
     * 时长(分钟)
     */
    @Excel(name = "时长(分钟)")
    @ApiModelProperty("时长(分钟)")
    private Integer duration;

    /**
     * 排序
     */
    @Excel(name = "排序")
    @ApiModelProperty("排序")
    private Integer listSort;

    /**
     * Prints id, title, startTime, endTime, duration and listSort, then the audit fields and
     * remark, each on its own line.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("title", getTitle())
            .append("startTime", getStartTime())
            .append("endTime", getEndTime())
            .append("duration", getDuration())
            .append("listSort", getListSort())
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
     * startTime and endTime are plain Strings, not dates or times, so no format is parsed or
     * checked and the text is stored exactly as set.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * duration is a separate Integer count of minutes. Nothing in this class computes it from
     * startTime and endTime or checks that the three agree, so each must be set on its own.
     */
    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    /**
     * listSort is an Integer with no range or uniqueness check. Two periods may share a value, and
     * null is allowed.
     */
    public Integer getListSort() {
        return listSort;
    }

    public void setListSort(Integer listSort) {
        this.listSort = listSort;
    }
}
