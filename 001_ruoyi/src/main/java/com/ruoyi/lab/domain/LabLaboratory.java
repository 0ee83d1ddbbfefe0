/*
 * Describes one laboratory as a mutable bean: the building and the room are each stored as an id
 * and as a display name, next to the seat count, the responsible user with job number and name, a
 * status, a title and a note. @NotNull rules cover buildId, roomId, volume, masterUser and title.
 * The name fields, status and comment carry no validation. Excel annotations give column titles,
 * and the status column refers to the common_status dictionary with two fixed choices.
 */
package com.ruoyi.lab.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@ApiModel("实验室管理实体")
public class LabLaboratory extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 楼宇
     */
    @ApiModelProperty("楼宇")
    @NotNull(message = "楼宇不能为空")
    private Long buildId;

    /**
     * 楼宇名称
     */
    @Excel(name = "楼宇")
    private String buildName;

    /**
     * 房间
     */
    @ApiModelProperty("房间")
    @NotNull(message = "房间不能为空")
    private Long roomId;

    /**
     * 房间号
     */
    @Excel(name = "房间")
    private String roomName;

    /**
     * 座位总数
     */
    @Excel(name = "座位数")
    @ApiModelProperty("座位数")
    @NotNull(message = "座位数不能为空")
    private Long volume;

    /**
     * 实验室管理员
     */
    @ApiModelProperty("负责人")
    @NotNull(message = "负责人不能为空")
    private Long masterUser;

    /**
     * 负责人工号
     */
    @Excel(name = "负责人工号")
    private String code;

    /**
     * 姓名
     */
    @Excel(name = "负责人姓名")
    private String name;

    /**
     * 状态
     */
    @Excel(name = "状态", dictType = "common_status", combo = {"启用", "禁用"})
    @ApiModelProperty("状态")
    private String status;

    /**
     * 实验室名字
     */
    @Excel(name = "实验室名称")
    @NotNull(message = "实验室名称不能为空")
    @ApiModelProperty("实验室名称")
    private String title;

    /**
     * 实验室说明
     */
    @Excel(name = "说明")
    @ApiModelProperty("说明")
    private String comment;

    /**
     * Prints only id, buildId, roomId, status, title and comment in multi-line style. Seat count,
     * responsible user and all display names are left out, so log output built from this string
     * does not show them.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("buildId", getBuildId())
                .append("roomId", getRoomId())
                .append("status", getStatus())
                .append("title", getTitle())
                .append("comment", getComment())
                .toString();
    }

    public Long getId() {
        return id;
    }

    public Long getBuildId() {
        return buildId;
    }

    public String getBuildName() {
        return buildName;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * volume is validated as non-null and exported as the seat-count column, but no range is
     * checked, so zero or negative counts pass.
     */
    public Long getVolume() {
        return volume;
    }

    /**
     * masterUser is the validated id of the responsible user; code and name are only the exported
     * job number and name, and this class does not tie them to that id.
     */
    public Long getMasterUser() {
        return masterUser;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBuildId(Long buildId) {
        this.buildId = buildId;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setVolume(Long volume) {
        this.volume = volume;
    }

    public void setMasterUser(Long masterUser) {
        this.masterUser = masterUser;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
