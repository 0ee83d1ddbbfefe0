/*
 * Holds one 招生报名 record as a bean that three mechanisms read. @Excel marks the fields that map to
 * spreadsheet columns, @ApiModelProperty describes them for Swagger, and @NotNull and @NotBlank
 * declare the rules that Bean Validation checks when a caller validates the object. Audit fields
 * such as createBy and updateTime come from BaseEntity and are only read here, in toString. Every
 * field is reached through a plain getter and setter with no conversion or checks. specName and
 * checkStatus are marked for export only, while id, specId, spec1, spec2 and batchs carry no
 * @Excel mark at all.
 */
package com.ruoyi.student.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 招生报名对象
 * 
 */
@ApiModel("招生报名实体")
public class StudentApply extends BaseEntity
{
    /**
     * Java serialization uses this value to match stream and class versions when instances are
     * serialized.
     */
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /**
     * A list of ids with no Excel, Swagger or validation mark; it is only reachable through its
     * getter and setter.
     */
    private Long[] batchs;


    @ApiModelProperty("专业ID")
    private Long specId;

    /**
     * Export-only column, so specName is written to the sheet but is not marked for import.
     */
    @Excel(name = "专业名称",type = Excel.Type.EXPORT)
    @ApiModelProperty("专业名称")
    private String specName;

    @ApiModelProperty("第一志愿业ID")
    @NotNull(message = "第一志愿不能为空")
    private Long spec1;

    @Excel(name = "第一志愿专业",prompt = "必填项")
    @ApiModelProperty("第一专业名称")
    private String spec1Name;

    @ApiModelProperty("第二志愿专业ID")
    @NotNull(message = "第二志愿不能为空")
    private Long spec2;

    @Excel(name = "第二志愿专业",prompt = "必填项")
    @ApiModelProperty("第二专业名称")
    private String spec2Name;

    /** 姓名 */
    @Excel(name = "姓名",prompt = "必填项")
    @ApiModelProperty("姓名")
    @NotBlank(message = "姓名不能为空")
    private String name;

    /** 身份证号 */
    @Excel(name = "身份证号",prompt = "必填项")
    @ApiModelProperty("身份证号")
    @NotBlank(message = "身份证号不能为空")
    private String idcard;

    /** 性别 */
    @Excel(name = "性别",prompt = "必填项",dictType = "sys_user_sex",combo= {"男","女"})
    @ApiModelProperty("性别")
    @NotBlank(message = "性别不能为空")
    private String sex;

    /** 联系人 */
    @Excel(name = "联系人",prompt ="必填项")
    @ApiModelProperty("联系人")
    @NotBlank(message = "联系人不能为空")
    private String likman;

    /** 手机号 */
    @Excel(name = "手机号",prompt ="必填项")
    @ApiModelProperty("手机号")
    @NotBlank(message = "手机号不能为空")
    private String mobile;

    /** 籍贯 */
    @Excel(name = "籍贯", prompt = "必填项")
    @ApiModelProperty("籍贯")
    @NotBlank(message = "籍贯不能为空")
    private String natives;

    /** 家庭住址 */
    @Excel(name = "家庭住址", prompt = "必填项")
    @ApiModelProperty("家庭住址")
    @NotBlank(message = "家庭住址不能为空")
    private String address;

    /** 邮箱 */
    @Excel(name = "邮箱")
    @ApiModelProperty("邮箱")
    private String email;

    /** 民族 */
    @Excel(name = "民族")
    @ApiModelProperty("民族")
    private String nation;

    /** 毕业学校 */
    @Excel(name = "毕业学校")
    @ApiModelProperty("毕业学校")
    private String school;

    /** 是否应届 */
    @Excel(name = "是否应届", dictType = "sys_yes_no",combo= {"是","否"})
    @ApiModelProperty("是否应届")
    private String isCurrent;

    /** 考生号 */
    @Excel(name = "考生号")
    @ApiModelProperty("考生号")
    private String nums;

    /** 是否住校 */
    @Excel(name = "是否住校", dictType = "sys_yes_no",combo= {"是","否"})
    @ApiModelProperty("是否住校")
    private String isLodge;




    /** 审核状态 */
    @Excel(name = "审核状态", dictType = "check_status",type = Excel.Type.EXPORT)
    @ApiModelProperty("审核状态")
    private String checkStatus;

    /** 备注说明 */
    @Excel(name = "备注说明")
    @ApiModelProperty("备注说明")
    private String comment;

    /**
     * Builds a multi-line dump of the identity, contact and school fields, the review status and
     * the BaseEntity audit fields; batchs, specName and the spec1 and spec2 choice fields are not
     * appended, so they never appear in this text.
     */
    @Override
    public String toString() {
        // Each value is read through its getter, so a subclass that overrides a getter changes
        // what is printed.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("specId",getSpecId())
                .append("name", getName())
                .append("idcard", getIdcard())
                .append("sex", getSex())
                .append("likman", getLikman())
                .append("mobile", getMobile())
                .append("natives", getNatives())
                .append("address", getAddress())
                .append("email", getEmail())
                .append("nation", getNation())
                .append("school", getSchool())
                .append("isCurrent", getIsCurrent())
                .append("nums", getNums())
                .append("isLodge", getIsLodge())
                .append("createBy", getCreateBy())
                .append("createTime", getCreateTime())
                .append("updateBy", getUpdateBy())
                .append("updateTime", getUpdateTime())
                .append("checkStatus", getCheckStatus())
                .append("comment", getComment()).toString();
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public Long[] getBatchs() {
        return batchs;
    }

    public Long getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public Long getSpec1() {
        return spec1;
    }

    public String getSpec1Name() {
        return spec1Name;
    }

    public Long getSpec2() {
        return spec2;
    }

    public String getSpec2Name() {
        return spec2Name;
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

    public String getLikman() {
        return likman;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNatives() {
        return natives;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getNation() {
        return nation;
    }

    public String getSchool() {
        return school;
    }

    public String getIsCurrent() {
        return isCurrent;
    }

    public String getNums() {
        return nums;
    }

    public String getIsLodge() {
        return isLodge;
    }



    public String getCheckStatus() {
        return checkStatus;
    }

    public String getComment() {
        return comment;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through getBatchs;
     * passing null leaves batchs null.
     */
    public void setBatchs(Long[] batchs) {
        this.batchs = batchs;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSpec1(Long spec1) {
        this.spec1 = spec1;
    }

    public void setSpec1Name(String spec1Name) {
        this.spec1Name = spec1Name;
    }

    public void setSpec2(Long spec2) {
        this.spec2 = spec2;
    }

    public void setSpec2Name(String spec2Name) {
        this.spec2Name = spec2Name;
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

    public void setLikman(String likman) {
        this.likman = likman;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNatives(String natives) {
        this.natives = natives;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setIsCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setIsLodge(String isLodge) {
        this.isLodge = isLodge;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
