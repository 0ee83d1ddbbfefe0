/*
 * Holds one student record: an optional link to a user account, a required student number and
 * name, personal and contact details, links to class, major and dormitory room as IDs, a year, a
 * lodging flag and a status. Only the number and the name are validated. The IDs have no
 * spreadsheet columns, while most other fields do. StudentVo extends this class with display names
 * and family details.
 */
package com.ruoyi.base.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 学生对象
 */
@ApiModel("学生实体")
public class BaseStudent extends BaseEntity {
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
     * 用户ID
     */
    @ApiModelProperty("用户ID")
    private Long userId;

    /**
     * 学号
     */
    @Excel(name = "学号", prompt = "必填项")
    @ApiModelProperty("学号")
    @NotBlank(message = "学号不能为空")
    private String code;

    /**
     * 姓名
     */
    @Excel(name = "姓名", prompt = "必填项")
    @ApiModelProperty("姓名")
    @NotBlank(message = "姓名不能为空")
    private String name;

    /**
     * 身份证号
     */
    @Excel(name = "身份证号", width = 30)
    @ApiModelProperty("身份证号")
    private String idcard;

    /**
     * 性别
     */
    @Excel(name = "性别", dictType = "sys_user_sex", combo = {"男", "女"})
    @ApiModelProperty("性别")
    private String sex;

    /**
     * 手机
     */
    @Excel(name = "手机")
    @ApiModelProperty("手机")
    private String mobile;

    /**
     * 邮箱
     */
    @Excel(name = "邮箱")
    @ApiModelProperty("邮箱")
    private String email;

    /**
     * 班级ID
     */
    @ApiModelProperty("班级ID")
    private Long classId;

    /**
     * 专业ID
     */
    @ApiModelProperty("专业ID")
    private Long specId;

    /**
     * 宿舍ID
     */
    @ApiModelProperty("宿舍ID")
    private Long roomId;

    /**
     * 年级
     */
    @Excel(name = "年级")
    @ApiModelProperty("年级")
    private Integer year;

    /**
     * 是否住宿
     */
    @Excel(name = "是否住宿", dictType = "sys_yes_no", combo = {"是", "否"})
    @ApiModelProperty("是否住宿")
    private String isLodge;

    /**
     * 状态
     */
    @Excel(name = "状态", dictType = "common_status", combo = {"启用", "禁用"})
    @ApiModelProperty("状态")
    private String status;

    /**
     * Leaves every field null, which Excel and JSON mapping need in order to create an instance
     * before filling it.
     */
    public BaseStudent() {
    }

    /**
     * Builds a student with only userId set; every other field, including id, stays null.
     */
    public BaseStudent(Long userId) {
        this.userId = userId;
    }

    /**
     * Prints the fourteen own fields, including idcard, followed by the audit fields and remark,
     * one per line.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("code", getCode())
            .append("name", getName())
            .append("idcard", getIdcard())
            .append("sex", getSex())
            .append("mobile", getMobile())
            .append("email", getEmail())
            .append("classId", getClassId())
            .append("specId", getSpecId())
            .append("roomId", getRoomId())
            .append("year", getYear())
            .append("isLodge", getIsLodge())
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

    /**
     * userId has no Excel column or constraint, so an imported student row leaves it null until it
     * is set.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * code and name are the only validated fields. NotBlank fails on null, empty or whitespace
     * text, and their Excel prompts mark both columns as required.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * idcard takes a 30-wide Excel column. It is a free String with no length or format check.
     */
    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * sex is mapped through the sys_user_sex dictionary with the combo choices 男 and 女, and the
     * setter accepts any string.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * classId, specId and roomId carry no Excel annotation, so a spreadsheet cannot fill them.
     * Each stays null until set through its setter.
     */
    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    /**
     * year is an Integer with an Excel column and no range check.
     */
    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * isLodge is a String mapped through sys_yes_no with the choices 是 and 否. Nothing here ties it
     * to whether roomId is set.
     */
    public String getIsLodge() {
        return isLodge;
    }

    public void setIsLodge(String isLodge) {
        this.isLodge = isLodge;
    }

    /**
     * status uses common_status and offers 启用 and 禁用 as choices.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
