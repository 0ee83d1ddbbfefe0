/*
 * Holds one internship company record: a required name, contact person, phone, address and status,
 * plus inherited audit fields. Every field moves through plain accessors, and toString prints own
 * and audit fields in one multi-line block.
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
 * 实习单位对象
 */
@ApiModel("实习单位实体")
public class BaseCompany extends BaseEntity {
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
     * 单位名称
     */
    @Excel(name = "单位名称", prompt = "必填项")
    @ApiModelProperty("单位名称")
    @NotBlank(message = "单位名称不能为空")
    private String title;

    /**
     * 联系人
     */
    @Excel(name = "联系人")
    @ApiModelProperty("联系人")
    private String contact;

    /**
     * 联系电话
     */
    @Excel(name = "联系电话")
    @ApiModelProperty("联系电话")
    private String phone;

    /**
     * 地址
     */
    @Excel(name = "地址")
    @ApiModelProperty("地址")
    private String address;

    /**
     * 状态
     */
    @Excel(name = "状态", dictType = "common_status", combo = {"启用", "禁用"})
    @ApiModelProperty("状态")
    private String status;

    /**
     * Prints id, title, contact, phone, address and status, then createBy, createTime, updateBy,
     * updateTime and remark.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("title", getTitle())
            .append("contact", getContact())
            .append("phone", getPhone())
            .append("address", getAddress())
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
     * title is the only field marked NotBlank, so a value that is null, empty or made only of
     * spaces fails validation. Contact, phone and address may all be empty.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * phone is a free String with no format or length check; whatever text is set is stored and
     * exported unchanged.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * status maps through the common_status dictionary and offers 启用 and 禁用 as Excel choices. The
     * setter accepts any string.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
