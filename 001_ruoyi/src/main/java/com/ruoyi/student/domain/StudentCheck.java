/*
 * Represents one dormitory attendance entry: a room, optionally a student, an attendance type, the
 * day it happened and a free-text note. The batchs array lets a single object name several student
 * ids alongside the single stuId. roomId, type and checkDate carry Bean Validation constraints but
 * stuId does not, so an entry with only a room and no student passes validation.
 */
package com.ruoyi.student.domain;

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
 * 宿舍考勤实体对象
 *
 */
@ApiModel("宿舍考勤实体")
public class StudentCheck extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 宿舍ID */
    @ApiModelProperty(value = "宿舍ID")
    @NotNull(message = "宿舍不能为空")
    private Long roomId;

    /** 宿舍 */
    @Excel(name = "宿舍", prompt = "必填项")
    @ApiModelProperty(value = "宿舍")
    private String roomName;

    /** 学生ID */
    @ApiModelProperty(value = "学生ID")
    private Long stuId;

    /** 学生 */
    @Excel(name = "学生", prompt = "必填项")
    @ApiModelProperty(value = "学生")
    private String name;

    /** 学生数组 */
    @ApiModelProperty(value = "学生数组")
    private Long[] batchs;

    /** 考勤类型 */
    @Excel(name = "考勤类型", dictType = "dorm_check_type", combo = {"夜不归宿","吵闹喧哗","打架斗殴"})
    @ApiModelProperty(value = "考勤类型")
    @NotBlank(message = "考勤类型不能为空")
    private String type;

    /** 考勤日期 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "考勤日期", width = 30, dateFormat = "yyyy-MM-dd", prompt = "必填项")
    @ApiModelProperty(value = "考勤日期")
    @NotNull(message = "考勤日期不能为空")
    private Date checkDate;

    /** 说明 */
    @Excel(name = "说明")
    @ApiModelProperty(value = "说明")
    private String comment;

    /**
     * Lists the entry's own fields one per line; batchs and all inherited audit values such as
     * createBy and updateTime are left out.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("stuId", getStuId())
            .append("name", getName())
            .append("roomId", getRoomId())
            .append("roomName", getRoomName())
            .append("checkDate", getCheckDate())
            .append("type", getType())
            .append("comment", getComment())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public Long getStuId() {
        return stuId;
    }

    public String getName() {
        return name;
    }

    public Long[] getBatchs() {
        return batchs;
    }

    public String getType() {
        return type;
    }

    public Date getCheckDate() {
        return checkDate;
    }

    public String getComment() {
        return comment;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStuId(Long stuId) {
        this.stuId = stuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBatchs(Long[] batchs) {
        this.batchs = batchs;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Jackson reads the date as a yyyy-MM-dd string through this setter and writes it in the same
     * form through the field's annotation, so any time of day is dropped. With no explicit
     * timezone, the pattern is applied in the mapper's default zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setCheckDate(Date checkDate) {
        this.checkDate = checkDate;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
