/*
 * Holds one grade-level class record. The record ties a name and code to a major, a year, a fixed
 * room, a head teacher and a start and end date, with each linked record stored both as an ID and
 * as a display name. Dates pass through JSON as plain yyyy-MM-dd text. Some display fields map
 * only to spreadsheet export, and a few name fields must not be blank. The class has only
 * accessors and a toString, and it inherits the audit fields from BaseEntity.
 */
package com.ruoyi.base.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotBlank;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 年级班级对象
 */
@ApiModel("年级班级实体")
public class BaseClass extends BaseEntity {
    /**
     * Sets the serialization version to 1, so that adding fields does not change the version on
     * its own.
     */
    private static final long serialVersionUID = 1L;

    /**
     * ID
     */
    @ApiModelProperty("ID")
    private Long id;

    /**
     * 班级名称
     */
    @Excel(name = "班级名称", prompt = "必填项")
    @ApiModelProperty("班级名称")
    @NotBlank(message = "班级名称不能为空")
    private String title;

    /**
     * 班级代码
     */
    @Excel(name = "班级代码", prompt = "必填项")
    @ApiModelProperty("班级代码")
    @NotBlank(message = "班级代码不能为空")
    private String code;

    /**
     * 专业ID
     */
    @ApiModelProperty("专业ID")
    private Long specId;

    /**
     * 专业
     */
    @Excel(name = "专业", prompt = "必填项")
    @ApiModelProperty("专业")
    @NotBlank(message = "专业不能为空")
    private String specName;

    /**
     * 年级
     */
    @Excel(name = "年级")
    @ApiModelProperty("年级")
    private Integer year;

    /**
     * 固定教室ID
     */
    @ApiModelProperty("固定教室ID")
    private Long roomId;

    /**
     * 固定教室
     */
    @Excel(name = "固定教室", type = Excel.Type.EXPORT)
    @ApiModelProperty("固定教室")
    private String roomName;

    /**
     * 班主任ID
     */
    @ApiModelProperty("班主任ID")
    private Long masterUser;

    /**
     * 班主任
     */
    @Excel(name = "班主任", type = Excel.Type.EXPORT)
    @ApiModelProperty("班主任")
    private String masterName;

    /**
     * 开班日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "开班日期", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty("开班日期")
    private Date startDate;

    /**
     * 毕业日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "毕业日期", width = 30, dateFormat = "yyyy-MM-dd", type = Excel.Type.EXPORT)
    @ApiModelProperty("毕业日期")
    private Date endDate;

    /**
     * 状态
     */
    @Excel(name = "状态", dictType = "common_status", combo = {"启用", "禁用"})
    @ApiModelProperty("状态")
    private String status;

    /**
     * Prints all thirteen own fields in declaration order, followed by the inherited audit fields
     * and remark, each on its own line.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("title", getTitle())
            .append("code", getCode())
            .append("specId", getSpecId())
            .append("specName", getSpecName())
            .append("year", getYear())
            .append("roomId", getRoomId())
            .append("roomName", getRoomName())
            .append("masterUser", getMasterUser())
            .append("masterName", getMasterName())
            .append("startDate", getStartDate())
            .append("endDate", getEndDate())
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * specId has no Excel column or constraint; only specName is required, so an object can pass
     * validation with specId still null.
     */
    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    /**
     * NotBlank on specName rejects null, empty or whitespace-only text. Its Excel prompt marks the
     * column as required, and title and code carry the same pair of rules.
     */
    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    /**
     * year is an Integer with an Excel column but no range check, so any value, including null or
     * negative, is kept as given.
     */
    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * roomId has no spreadsheet column. The matching roomName column is marked EXPORT, so the room
     * shows up in exported sheets only as a name.
     */
    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    /**
     * roomName and masterName are both flagged Excel.Type.EXPORT, which restricts them to export.
     * They are display names held alongside roomId and masterUser, and nothing here keeps the two
     * in step.
     */
    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * masterUser holds the head teacher's ID as a Long and carries no Excel annotation. The
     * readable name sits separately in masterName.
     */
    public Long getMasterUser() {
        return masterUser;
    }

    public void setMasterUser(Long masterUser) {
        this.masterUser = masterUser;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    /**
     * startDate is written to JSON and to Excel as four-digit year, two-digit month and two-digit
     * day, with the time part dropped. The Excel column is 30 wide.
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * The same JsonFormat on the setter makes Jackson parse incoming text with that pattern too.
     * Reading and writing therefore agree, and any time of day is lost on the way in.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Unlike startDate, endDate is flagged EXPORT in its Excel mapping. Nothing in this class
     * checks that it falls after startDate.
     */
    public Date getEndDate() {
        return endDate;
    }

    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * status uses the common_status dictionary and the choices 启用 and 禁用 in its Excel mapping. No
     * value check is made here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
