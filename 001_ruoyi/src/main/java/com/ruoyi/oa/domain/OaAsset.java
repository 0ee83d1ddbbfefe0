/*
 * Describes one fixed asset: its code, name, category, purchase date and price, current value, the
 * person in charge, and a dictionary-coded status. cateId is the stored category key, while
 * cateName holds a category label. Only cateName has an @Excel column, so exports show the label
 * rather than the number. Dates here are day-only (yyyy-MM-dd), unlike the second-precision times
 * of the archive and document classes. Both prices are BigDecimal, so amounts keep exact decimal
 * digits with no binary floating-point rounding.
 */
package com.ruoyi.oa.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 资产对象
 */
@ApiModel("资产信息实体")
public class OaAsset extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 编码 */
    @Excel(name = "编码")
    @ApiModelProperty("编码")
    private String code;

    /** 资产名称 */
    @Excel(name = "资产名称")
    @ApiModelProperty("资产名称")
    private String title;

    /** 分类ID */
    @ApiModelProperty("分类ID")
    private Long cateId;

    /** 分类 */
    @Excel(name = "分类")
    private String cateName;

    /** 买入时间 */
    @JsonFormat(pattern="yyyy-MM-dd")
    @Excel(name = "买入时间", width = 30, dateFormat="yyyy-MM-dd")
    @ApiModelProperty("买入时间")
    private Date buyTime;

    /** 买入价格 */
    @Excel(name = "买入价格")
    @ApiModelProperty("买入价格")
    private BigDecimal buyPrice;

    /** 当前价格 */
    @Excel(name = "当前价格")
    @ApiModelProperty("当前价格")
    private BigDecimal currentPrice;

    /** 负责人 */
    @Excel(name = "负责人")
    @ApiModelProperty("负责人")
    private String masterUser;

    /** 状态 */
    @Excel(name = "状态", dictType = "asset_status", combo = { "闲置","占用","损坏","丢失","报废" })
    @ApiModelProperty("状态")
    private String status;

    /**
     * toString covers id, code, title, cateId, buyTime, both prices and masterUser, plus the
     * inherited createBy, createTime, updateBy, updateTime and remark. It leaves out cateName and
     * status, so a logged asset does not show its state.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("code", getCode())
                .append("title", getTitle())
                .append("cateId", getCateId())
                .append("buyTime", getBuyTime())
                .append("buyPrice", getBuyPrice())
                .append("currentPrice", getCurrentPrice())
                .append("masterUser", getMasterUser())
                .append("createBy", getCreateBy())
                .append("createTime", getCreateTime())
                .append("updateBy", getUpdateBy())
                .append("updateTime", getUpdateTime())
                .append("remark", getRemark())
                .toString();
    }

    public Long getId()
    {
        return id;
    }

    public String getCode()
    {
        return code;
    }

    public String getTitle()
    {
        return title;
    }

    public Long getCateId()
    {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public Date getBuyTime()
    {
        return buyTime;
    }

    public BigDecimal getBuyPrice()
    {
        return buyPrice;
    }

    public BigDecimal getCurrentPrice()
    {
        return currentPrice;
    }

    public String getMasterUser()
    {
        return masterUser;
    }

    /**
     * Returns the stored code as set. The export column names the asset_status dictionary and
     * lists five choices: 闲置, 占用, 损坏, 丢失 and 报废.
     */
    public String getStatus()
    {
        return status;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setCateId(Long cateId)
    {
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    /**
     * This matches the field's day-only pattern, so a purchase date is read from and written to
     * JSON as year-month-day with no time part.
     */
    @JsonFormat(pattern="yyyy-MM-dd")
    public void setBuyTime(Date buyTime)
    {
        this.buyTime = buyTime;
    }

    /**
     * Stores the caller's value as given, with no rounding or scale change; null is accepted, as
     * it is for currentPrice.
     */
    public void setBuyPrice(BigDecimal buyPrice)
    {
        this.buyPrice = buyPrice;
    }

    public void setCurrentPrice(BigDecimal currentPrice)
    {
        this.currentPrice = currentPrice;
    }

    public void setMasterUser(String masterUser)
    {
        this.masterUser = masterUser;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}
