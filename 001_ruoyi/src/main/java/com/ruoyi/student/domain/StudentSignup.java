/*
 * Holds one person's sign-up for a training project, linked by trainId. It records personal
 * details, the review result, check-in state, the amount paid and a remark. Bean Validation
 * @NotBlank guards five personal fields when the object is validated. @Excel with dictType
 * converts the coded fields (sex, education, yes/no flags, check status) between stored values and
 * their labels in spreadsheets. Jackson uses a date-only pattern for checkTime.
 */
package com.ruoyi.student.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotBlank;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 培训报名实体
 */
@ApiModel("培训报名实体")
public class StudentSignup extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Not in spreadsheets or the API description; toString prints it.
     */
    private Long id;

    /**
     * An array of ids carried with the sign-up; it has no annotations and toString omits it.
     */
    private Long[] batchs;

    @ApiModelProperty("项目ID")
    private Long trainId;

    @Excel(name = "项目项目名称", prompt = "必填项")
    @ApiModelProperty("项目名称")
    private String trainName;

    @Excel(name = "姓名", prompt = "必填项")
    @ApiModelProperty("姓名")
    @NotBlank(message = "姓名不能为空")
    private String name;

    @Excel(name = "身份证号", prompt = "必填项")
    @ApiModelProperty("身份证号")
    @NotBlank(message = "身份证号不能为空")
    private String idcard;

    /**
     * sys_user_sex maps the stored code to the label; combo limits the template drop-down to the
     * two listed labels.
     */
    @Excel(name = "性别", combo = {"男", "女"}, dictType = "sys_user_sex", prompt = "必填项")
    @ApiModelProperty("性别")
    @NotBlank(message = "性别不能为空")
    private String sex;

    @Excel(name = "手机号", prompt = "必填项")
    @ApiModelProperty("手机号")
    @NotBlank(message = "手机号不能为空")
    private String mobile;

    @Excel(name = "邮箱")
    @ApiModelProperty("邮箱")
    private String email;

    @Excel(name = "家庭住址")
    @ApiModelProperty("家庭住址")
    @NotBlank(message = "家庭住址不能为空")
    private String address;

    @Excel(name = "籍贯")
    @ApiModelProperty("籍贯")
    private String natives;

    /**
     * The base_education dictionary converts the stored value to its label; with no combo, the
     * template gives no drop-down.
     */
    @Excel(name = "学历", dictType = "base_education")
    @ApiModelProperty("学历")
    private String education;

    @Excel(name = "是否住校", dictType = "sys_yes_no", combo = {"是", "否"})
    @ApiModelProperty("是否住校")
    private String isLodge;

    /**
     * The check_status dictionary maps the stored code to one of the three labels listed in combo.
     */
    @Excel(name = "审核状态", dictType = "check_status", combo = {"待审核", "审核通过", "审核未通过"})
    @ApiModelProperty("审核状态")
    private String checkStatus;

    @Excel(name = "是否报到", dictType = "sys_yes_no", combo = {"是", "否"})
    @ApiModelProperty("是否报到")
    private String isCheck;

    /**
     * BigDecimal keeps the exact amount paid; no scale is fixed here.
     */
    @Excel(name = "缴费")
    @ApiModelProperty("缴费")
    private BigDecimal pays;

    @Excel(name = "报到指导人")
    @ApiModelProperty("报到指导人")
    private String checkBy;

    /**
     * Formatted as a date only in both JSON and Excel, so any time of day is dropped when the
     * value is formatted.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "报到时间", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty("报到时间")
    private Date checkTime;

    @Excel(name = "备注说明")
    @ApiModelProperty("备注说明")
    private String comment;


    /**
     * Prints the stored fields plus the inherited create and update user and time; trainName and
     * batchs are left out.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("trainId", getTrainId())
                .append("name", getName())
                .append("idcard", getIdcard())
                .append("sex", getSex())
                .append("mobile", getMobile())
                .append("email", getEmail())
                .append("address", getAddress())
                .append("natives", getNatives())
                .append("education", getEducation())
                .append("isLodge", getIsLodge())
                .append("createBy", getCreateBy())
                .append("createTime", getCreateTime())
                .append("updateBy", getUpdateBy())
                .append("updateTime", getUpdateTime())
                .append("checkStatus", getCheckStatus())
                .append("isCheck", getIsCheck())
                .append("pays", getPays())
                .append("checkBy", getCheckBy())
                .append("checkTime", getCheckTime())
                .append("comment", getComment())
                .toString();
    }

    public Long getId() {
        return id;
    }

    public Long[] getBatchs() {
        return batchs;
    }

    public Long getTrainId() {
        return trainId;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getName() {
        return name;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getSex() {
        return sex;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getNatives() {
        return natives;
    }

    public String getEducation() {
        return education;
    }

    public String getIsLodge() {
        return isLodge;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public BigDecimal getPays() {
        return pays;
    }

    public String getCheckBy() {
        return checkBy;
    }

    public Date getCheckTime() {
        return checkTime;
    }

    public String getComment() {
        return comment;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setBatchs(Long[] batchs) {
        this.batchs = batchs;
    }

    public void setTrainId(Long trainId) {
        this.trainId = trainId;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNatives(String natives) {
        this.natives = natives;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setIsLodge(String isLodge) {
        this.isLodge = isLodge;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setPays(BigDecimal pays) {
        this.pays = pays;
    }

    public void setCheckBy(String checkBy) {
        this.checkBy = checkBy;
    }

    /**
     * Jackson reads incoming checkTime strings with the date-only pattern.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setCheckTime(Date checkTime) {
        this.checkTime = checkTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
