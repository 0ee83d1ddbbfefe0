/*
 * Carries one student status change: the student, the class left and the class entered, the change
 * type, a recovery flag and a reason, plus audit fields inherited from BaseEntity. Every field is
 * set and read through plain accessors with no checks, so the object holds whatever its caller put
 * in. The @NotNull on stuId and the @NotBlank on type take effect only when a Bean Validation
 * validator runs on the object. The Swagger annotations only describe the fields for generated API
 * docs.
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
 * 学籍异动实体对象
 *
 */
@ApiModel("学籍异动实体")
public class StudentChange extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 年级 */
    @Excel(name = "年级")
    private Integer year;

    /** 学生ID */
    @ApiModelProperty(value = "学生ID")
    @NotNull(message = "学生不能为空")
    private Long stuId;

    /** 学生姓名 */
    @Excel(name = "学生姓名")
    @ApiModelProperty(value = "学生姓名")
    private String name;

    /** 学生数组 */
    @ApiModelProperty(value = "学生数组")
    private Long[] batchs;

    /** 班级ID */
    @ApiModelProperty(value = "原班级ID")
    private Long classId;

    /** 班级名称 */
    @Excel(name = "原班级")
    @ApiModelProperty(value = "原班级")
    private String className;

    /** 异动类型 */
    @Excel(name = "异动类型")
    @ApiModelProperty(value = "异动类型")
    @NotBlank(message = "异动类型不能为空")
    private String type;

    /** 新班级 */
    @ApiModelProperty(value = "新班级ID")
    private Long newClass;

    /** 新班级名称 */
    @Excel(name = "新班级")
    @ApiModelProperty(value = "新班级")
    private String newClassName;

    /** 是否恢复 */
    @Excel(name = "是否恢复")
    @ApiModelProperty(value = "是否恢复")
    private String isRecover;

    /** 原因说明 */
    @Excel(name = "原因说明")
    @ApiModelProperty(value = "原因说明")
    private String reason;

    /**
     * Prints one field per line after the class name and identity hash, mixing the inherited audit
     * values with this class's own fields; batchs is left out, so a batch request shows only its
     * single stuId.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("stuId", getStuId())
            .append("name", getName())
            .append("classId", getClassId())
            .append("className", getClassName())
            .append("year", getYear())
            .append("type", getType())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
            .append("newClass", getNewClass())
            .append("newClassName", getNewClassName())
            .append("reason", getReason())
            .append("isRecover", getIsRecover())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public Integer getYear() {
        return year;
    }

    public Long getStuId() {
        return stuId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the very array passed to setBatchs, not a copy, so edits through either reference
     * are seen by the other. batchs carries no constraint, so a request that fills only batchs
     * still fails validation unless stuId is also set.
     */
    public Long[] getBatchs() {
        return batchs;
    }

    public Long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getType() {
        return type;
    }

    public Long getNewClass() {
        return newClass;
    }

    public String getNewClassName() {
        return newClassName;
    }

    public String getIsRecover() {
        return isRecover;
    }

    public String getReason() {
        return reason;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public void setStuId(Long stuId) {
        this.stuId = stuId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBatchs(Long[] batchs) {
        this.batchs = batchs;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The new class id is stored independently of newClassName, so setting one never updates the
     * other; classId and className behave the same way.
     */
    public void setNewClass(Long newClass) {
        this.newClass = newClass;
    }

    public void setNewClassName(String newClassName) {
        this.newClassName = newClassName;
    }

    public void setIsRecover(String isRecover) {
        this.isRecover = isRecover;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
