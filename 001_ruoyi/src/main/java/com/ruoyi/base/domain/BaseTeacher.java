/*
 * Holds one teacher record: an optional user link, a department stored both as deptId and as
 * deptName, a required staff number and name, and contact, personal and status fields, with audit
 * fields inherited from BaseEntity. Only deptName, code and name are validated. The class has only
 * accessors and a multi-line toString.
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
 * 教师对象
 */
@ApiModel("教师实体")
public class BaseTeacher extends BaseEntity {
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
     * 用户ID
     */
    @ApiModelProperty("用户ID")
    private Long userId;

    /**
     * 部门ID
     */
    @ApiModelProperty("部门ID")
    private Long deptId;

    /**
     * 部门
     */
    @Excel(name = "部门", prompt = "必填项")
    @ApiModelProperty("部门")
    @NotBlank(message = "部门不能为空")
    private String deptName;

    /**
     * 工号
     */
    @Excel(name = "工号", prompt = "必填项")
    @ApiModelProperty("工号")
    @NotBlank(message = "工号不能为空")
    private String code;

    /**
     * 姓名
     */
    @Excel(name = "姓名", prompt = "必填项")
    @ApiModelProperty("姓名")
    @NotBlank(message = "姓名不能为空")
    private String name;

    /**
     * 性别
     */
    @Excel(name = "性别", dictType = "sys_user_sex", combo = {"男", "女"})
    @ApiModelProperty("性别")
    private String sex;

    /**
     * 身份证号
     */
    @Excel(name = "身份证号", width = 30)
    @ApiModelProperty("身份证号")
    private String idcard;

    /**
     * 手机
     */
    @Excel(name = "手机")
    @ApiModelProperty("手机")
    private String phone;

    /**
     * 邮箱
     */
    @Excel(name = "邮箱")
    @ApiModelProperty("邮箱")
    private String email;

    /**
     * 状态
     */
    @Excel(name = "状态", dictType = "common_status", combo = {"启用", "禁用"})
    @ApiModelProperty("状态")
    private String status;

    /**
     * Prints all eleven own fields, idcard among them, followed by the audit fields and remark.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("deptId", getDeptId())
            .append("deptName", getDeptName())
            .append("code", getCode())
            .append("name", getName())
            .append("sex", getSex())
            .append("idcard", getIdcard())
            .append("phone", getPhone())
            .append("email", getEmail())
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
     * userId has no Excel column and no constraint, so a teacher built from a sheet row leaves it
     * null.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * deptId likewise has no column. Only deptName is required, so validation passes even when
     * deptId is null.
     */
    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * code and name, like deptName, must not be blank. " " or an empty string fails NotBlank, and
     * the Excel prompt marks each column as required.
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
     * sex maps through sys_user_sex with the choices 男 and 女, and no check here limits the stored
     * value.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * idcard has a 30-wide Excel column and no format check. phone and email are also unchecked
     * strings.
     */
    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * status maps through common_status with the choices 启用 and 禁用.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
