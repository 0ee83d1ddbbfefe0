/*
 * Holds one semester record: a title, a start date and an end date, a yes/no flag marking the
 * current semester, and a status, plus inherited audit fields. The dates pass through JSON and
 * Excel as yyyy-MM-dd text, and the flag and status are mapped through dictionaries. There is no
 * logic beyond accessors and toString.
 */
package com.ruoyi.base.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 学期对象
 */
@ApiModel("学期实体")
public class BaseSemster extends BaseEntity {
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
     * 学期名称
     */
    @Excel(name = "学期名称")
    @ApiModelProperty("学期名称")
    private String title;

    /**
     * 开始日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "开始日期", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty("开始日期")
    private Date startDate;

    /**
     * 结束日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "结束日期", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty("结束日期")
    private Date endDate;

    /**
     * 是否当前学期
     */
    @Excel(name = "是否当前学期", dictType = "sys_yes_no")
    @ApiModelProperty("是否当前学期")
    private String isCurrent;

    /**
     * 状态
     */
    @Excel(name = "状态", dictType = "common_status")
    @ApiModelProperty("状态")
    private String status;

    /**
     * Prints id, title, startDate, endDate, isCurrent and status, then the audit fields and
     * remark, in multi-line style.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("title", getTitle())
            .append("startDate", getStartDate())
            .append("endDate", getEndDate())
            .append("isCurrent", getIsCurrent())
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
     * startDate is formatted as four-digit year, two-digit month and two-digit day for both JSON
     * and Excel, and it takes a 30-wide column.
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Putting JsonFormat on the setter as well makes Jackson parse incoming dates with the same
     * pattern, so any time of day is dropped on the way in. endDate follows the same arrangement,
     * and no check ties it to startDate.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * isCurrent is a String mapped through the sys_yes_no dictionary, not a boolean. Nothing here
     * stops more than one semester from carrying the flag.
     */
    public String getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }

    /**
     * status uses the common_status dictionary but, unlike several other records, offers no combo
     * choices in Excel.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
