/*
 * Entity for one wechat_pay row: a receipt tying a submitting user and a student to a fee item, an
 * amount and an uploaded receipt image. In the controller test, a record posted with only stuId,
 * title, amount and imageId comes back with the student's code, a userId of 1 and the image's file
 * path, so reads fill those from related records. The four Excel columns are the ones a
 * spreadsheet import supplies; the import test gives no stuId and relies on name and code to find
 * the student.
 */
package com.ruoyi.wechat.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import com.ruoyi.sys.domain.SysFiles;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 缴费凭证对象 wechat_pay
 */
@ApiModel("缴费凭证实体")
public class WechatPay extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Only title and amount are checked by validation annotations; name and code are marked as
     * required only in the import template prompt.
     */
    private Long id;

    /** 提交用户ID */
    @ApiModelProperty("用户ID")
    private Long userId;

    /** 学生ID */
    @ApiModelProperty("学生ID")
    private Long stuId;

    /** 学生姓名 */
    @Excel(name = "姓名", prompt = "必填项")
    @ApiModelProperty("姓名")
    private String name;

    /** 学号 */
    @Excel(name = "学号", prompt = "必填项")
    @ApiModelProperty("学号")
    private String code;

    /** 缴费项目 */
    @Excel(name = "缴费项目", prompt = "必填项")
    @ApiModelProperty("缴费项目")
    @NotBlank(message = "缴费项目不能为空")
    private String title;

    /** 金额 */
    @Excel(name = "金额", prompt = "必填项")
    @ApiModelProperty("金额")
    @NotNull(message = "金额不能为空")
    private BigDecimal amount;

    /** 凭证图片ID */
    @ApiModelProperty("凭证图片ID")
    private Long imageId;

    /** 凭证图片 */
    @ApiModelProperty("凭证图片")
    private SysFiles image;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getStuId() {
        return stuId;
    }

    public void setStuId(Long stuId) {
        this.stuId = stuId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * BigDecimal keeps a value such as 4500.5 exact, and the test reads it back unchanged after an
     * update.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Long getImageId() {
        return imageId;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public SysFiles getImage() {
        return image;
    }

    /**
     * The test posts only imageId and then reads the file back here, checking its filePath.
     */
    public void setImage(SysFiles image) {
        this.image = image;
    }

    @Override
    public String toString() {
        // name, code and image are left out, so logs show the ids of the student and file but not
        // their details.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("stuId", getStuId())
            .append("title", getTitle())
            .append("amount", getAmount())
            .append("imageId", getImageId())
            .append("createTime", getCreateTime())
            .toString();
    }
}
