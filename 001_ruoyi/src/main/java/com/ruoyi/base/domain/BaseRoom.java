/*
 * Holds one room record that moves between the web API, Excel import and export, and
 * BaseRoomMapper. Jackson reads and writes the two dates as yyyy-MM-dd, the Excel annotations
 * define the template columns, and the validation constraints gate input before it is saved.
 * buildId links the room to a building by key, while buildName carries the building label shown in
 * the spreadsheet. Apart from toString, every method is a plain getter or setter with no checks or
 * conversion.
 */
package com.ruoyi.base.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 房间信息对象
 */
@ApiModel("房间实体")
public class BaseRoom extends BaseEntity {
    /**
     * Declared explicitly so Java serialization does not derive a version from the class shape;
     * changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key, with no Excel, API-model or validation annotation, so it is never a spreadsheet
     * column and may be null on a new room.
     */
    private Long id;
    /**
     * '楼宇ID'
     */
    @ApiModelProperty("楼宇ID")
    private Long buildId;

    /**
     * '楼宇'
     */
    @Excel(name = "楼宇", prompt = "必填项")
    @ApiModelProperty("楼宇")
    private String buildName;
    /**
     * Title, code and volume are required by both the template prompt and validation; buildName
     * shows the prompt but has no constraint.
     */
    @Excel(name = "房间名称", prompt = "必填项")
    @ApiModelProperty("房间名称")
    @NotBlank(message = "房间名称不能为空")
    private String title;

    @Excel(name = "代码", prompt = "必填项")
    @ApiModelProperty("代码")
    @NotBlank(message = "房间代码不能为空")
    private String code;

    /**
     * Validated as non-blank and bound to the room_use dictionary, with five labels offered as
     * choices, but unlike the prompted columns the template shows no required hint here.
     */
    @Excel(name = "用途", dictType = "room_use", combo = {"教学", "办公", "住宿", "仓储", "其它"})
    @ApiModelProperty("用途")
    @NotBlank(message = "房间用途不能为空")
    private String type;

    /**
     * Only null is rejected; there is no range constraint, so a count of 0 or a negative number
     * passes validation.
     */
    @ApiModelProperty("座位/床位数")
    @Excel(name = "座位/床位数", prompt = "必填项")
    @NotNull(message = "座位/床位数不能为空")
    private Long volume;

    /**
     * Required; JSON and Excel both use the day-only yyyy-MM-dd pattern, so no time of day is
     * written out.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "启用日期", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty("启用日期")
    @NotNull(message = "房间启用日期不能为空")
    private Date startDate;

    /**
     * Optional and in the same day-only format; null is allowed, and nothing in this class
     * compares it with startDate.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "停用日期", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty("停用日期")
    private Date endDate;

    /**
     * Must be non-blank; bound to the common_status dictionary, with two labels offered in the
     * template.
     */
    @Excel(name = "状态", dictType = "common_status", combo = {"启用", "禁用"})
    @ApiModelProperty("状态")
    @NotBlank(message = "房间状态不能为空")
    private String status;


    /**
     * Dumps only the room's own fields; unlike BaseSpecialty it appends none of the audit fields
     * inherited from BaseEntity.
     */
    @Override
    public String toString() {
             return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("buildId", getBuildId())
            .append("buildName", getBuildName())
            .append("code", getCode())
            .append("title", getTitle())
            .append("type", getType())
            .append("volume", getVolume())
            .append("startDate", getStartDate())
            .append("endDate", getEndDate())
            .append("status", getStatus())
            .toString();
    }

    /**
     * These accessors sit apart from the others but behave the same way, with plain field access
     * and no conversion.
     */
    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public Long getId() {
        return id;
    }

    public Long getBuildId() {
        return buildId;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public Long getVolume() {
        return volume;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getStatus() {
        return status;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setBuildId(Long buildId) {
        this.buildId = buildId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVolume(Long volume) {
        this.volume = volume;
    }

    /**
     * Repeats the field's yyyy-MM-dd pattern so that Jackson applies the same format when it
     * deserializes through this setter.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Same format as startDate; a JSON null clears the stored stop date.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
