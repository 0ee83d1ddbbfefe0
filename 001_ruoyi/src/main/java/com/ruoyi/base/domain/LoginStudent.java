/*
 * Carries four strings: a student's name, ID card number, a parent's phone and the student number.
 * Unlike the other records, it does not extend BaseEntity, has no Excel mapping and no validation,
 * and only toString adds anything to the plain accessors.
 */
package com.ruoyi.base.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 家长登录对象
 */
@ApiModel("家长登录实体")
public class LoginStudent {
    /**
     * 学生姓名
     */
    @ApiModelProperty("学生姓名")
    private String name;

    /**
     * 身份证号
     */
    @ApiModelProperty("身份证号")
    private String idcard;

    /**
     * 家长电话
     */
    @ApiModelProperty("家长电话")
    private String phone;

    /**
     * 学号
     */
    @ApiModelProperty("学号")
    private String code;

    /**
     * Prints name, idcard, phone and code in multi-line style. There are no inherited audit fields
     * to add.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("name", getName())
            .append("idcard", getIdcard())
            .append("phone", getPhone())
            .append("code", getCode())
            .toString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    /**
     * phone holds whatever text is set, with no format check; null is allowed.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
