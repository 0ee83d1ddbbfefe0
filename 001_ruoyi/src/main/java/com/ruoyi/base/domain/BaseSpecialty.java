/*
 * Holds one specialty record shared by the REST layer, Excel import and export, and
 * BaseSpecialtyMapper. deptId and masterUser carry keys, while deptName and the nested SysUser
 * carry the display values the spreadsheet uses. Validation requires code, title, status, a start
 * date and a period from 1 to 12. Dates travel through JSON as yyyy-MM-dd, and toString also
 * prints the audit fields inherited from BaseEntity.
 */
package com.ruoyi.base.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import com.ruoyi.common.core.domain.entity.SysUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 专业管理对象
 */
@ApiModel("专业实体")
public class BaseSpecialty extends BaseEntity {
    /**
     * Declared explicitly so Java serialization does not derive a version from the class shape;
     * changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Primary key with no Excel, API-model or validation annotation, so it never appears in a
     * spreadsheet and may be null on insert.
     */
    private Long id;
    /**
     * 开设部门ID
     */
    @ApiModelProperty("开设部门ID")
    private Long deptId;
    /**
     * 开设部门
     */
    @Excel(name = "开设部门")
    @ApiModelProperty("开设部门")
    private String deptName;
    /**
     * 专业代码
     */
    @Excel(name = "专业代码")
    @ApiModelProperty("专业代码")
    @NotBlank(message = "专业代码不能为空")
    private String code;
    /**
     * 专业名称
     */
    @Excel(name = "专业名称")
    @ApiModelProperty("专业名称")
    @NotBlank(message = "专业名称不能为空")
    private String title;
    /**
     * 学制
     */
    @Excel(name = "学制")
    @ApiModelProperty("学制")
    @NotNull(message = "专业学制不能为空")
    @Min(value = 1, message = "学制不合法")
    @Max(value = 12, message = "学制不合法")
    private Integer period;
    /**
     * 开设日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "开设日期", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty("开设日期")
    @NotNull(message = "开设日期不能为空")
    private Date startDate;
    /**
     * 禁用日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "禁用日期", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty("禁用日期")
    private Date endDate;
    /**
     * 专业负责人ID
     */
    @ApiModelProperty("专业负责人ID")
    private Long masterUser;
    /**
     * 专业负责人
     */
    @Excel(name = "专业负责人", targetAttr = "nickName", type = Excel.Type.EXPORT)
    @ApiModelProperty("专业负责人")
    private SysUser user;
    /**
     * 排序
     */
    @Excel(name = "排序")
    @ApiModelProperty("排序")
    private Long listSort;
    /**
     * 是否招生
     */
    @Excel(name = "是否招生", dictType = "sys_yes_no")
    @ApiModelProperty("是否招生")
    private String isEnroll;
    /**
     * 状态
     */
    @Excel(name = "状态", dictType = "common_status")
    @ApiModelProperty("状态")
    @NotBlank(message = "状态不能为空")
    private String status;



    /**
     * Appends the inherited createBy, createTime, updateBy and updateTime values but not the
     * nested user, so the leader shows only as the masterUser id.
     */
    @Override
    public String toString() {
             return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("deptId", getDeptId())
            .append("deptName", getDeptName())
            .append("period", getPeriod())
            .append("code", getCode())
            .append("title", getTitle())
            .append("startDate", getStartDate())
            .append("endDate", getEndDate())
            .append("masterUser", getMasterUser())
            .append("listSort", getListSort())
            .append("isEnroll", getIsEnroll())
            .append("status", getStatus())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public Long getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPeriod() {
        return period;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Returns only the leader's key; it and user are separate fields, and nothing here keeps them
     * in step.
     */
    public Long getMasterUser() {
        return masterUser;
    }

    /**
     * Only this object has an Excel column, exported as the leader's nickName. The plain
     * masterUser id is neither exported nor imported.
     */
    public SysUser getUser() {
        return user;
    }

    /**
     * Sort order is exported and imported as a plain number with no validation, so null is
     * accepted.
     */
    public Long getListSort() {
        return listSort;
    }

    /**
     * Bound to the sys_yes_no dictionary but carries no constraint, so a record may be saved with
     * it null.
     */
    public String getIsEnroll() {
        return isEnroll;
    }

    public String getStatus() {
        return status;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    /**
     * Repeats the yyyy-MM-dd pattern so that JSON input parsed through this setter uses the same
     * day-only format.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Changing the leader key leaves the nested user as it was, so a caller that relies on both
     * values must set both.
     */
    public void setMasterUser(Long masterUser) {
        this.masterUser = masterUser;
    }

    /**
     * The nickName export column reads from this object, so setting only masterUser leaves that
     * column unchanged.
     */
    public void setUser(SysUser user) {
        this.user = user;
    }

    public void setListSort(Long listSort) {
        this.listSort = listSort;
    }

    public void setIsEnroll(String isEnroll) {
        this.isEnroll = isEnroll;
    }

    /**
     * Must be non-blank under validation; it is converted through the common_status dictionary in
     * Excel.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
