/*
 * Holds one class-swap request: an original lesson slot and a new one, each with a detail id, a
 * date, a section id and a section name, plus the initiating and swapping teachers and courses,
 * the semester, the class, the applicant, the request time and the review status. @NotNull marks
 * the semester, both detail ids, both dates and both sections as required. @Excel marks the
 * columns used for spreadsheet import and export, and these sit on the name fields (semName,
 * className, section names), while validation sits on the matching id fields. @JsonFormat fixes
 * the date text to a day-only pattern for the two lesson dates and a full timestamp for addTime.
 * There is no logic beyond the accessors and toString.
 */
package com.ruoyi.education.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 调课管理对象
 */
@ApiModel("调课管理实体")
public class EducationExchange extends BaseEntity
{
    /**
     * Fixed serialization version for this Serializable entity type.
     */
    private static final long serialVersionUID = 1L;

    /** 主键id */
    private Long id;

    /**
     * Carries no Excel, validation or API-doc annotation, and toString leaves it out, so it only
     * travels through code that sets it directly.
     */
    private Long[] batchs;

    /** 学期ID */
    @ApiModelProperty("学期ID")
    @NotNull(message = "学期不能为空")
    private Long semId;

    /** 学期 */
    @Excel(name = "学期", prompt = "必填项")
    @ApiModelProperty("学期")
    private String semName;

    /** 班级ID */
    @ApiModelProperty("班级ID")
    private Long classId;
    /** 班级名称 */
    @Excel(name = "班级")
    private String className;

    /** 原上课情况id */
    @ApiModelProperty("原上课情况")
    @NotNull(message = "原上课情况不能为空")
    private Long fromDetailId;

    /** 发起教师工号 */
    @Excel(name = "发起教师工号", prompt = "必填项")
    @ApiModelProperty("发起教师工号")
    private String teacherCode1;

    /** 发起教师姓名 */
    @Excel(name = "发起教师姓名", prompt = "必填项")
    @ApiModelProperty("发起教师姓名")
    private String teacherName1;

    /** 原课程 */
    @Excel(name = "原课程", prompt = "必填项")
    @ApiModelProperty("原课程")
    private String courseName1;

    /** 原上课日期 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "原上课日期", width = 30, dateFormat = "yyyy-MM-dd", prompt = "必填项")
    @ApiModelProperty("原上课日期")
    @NotNull(message = "原上课日期不能为空")
    private Date fromDate;

    /** 原上课节次 */
    @ApiModelProperty("原上课节次")
    @NotNull(message = "原上课节次不能为空")
    private Long fromSection;
    /** 原上课节次名称 */
    @Excel(name = "原上课节次", prompt = "必填项")
    @ApiModelProperty("原上课节次")
    private String fromSectionName;

    /** 新上课情况id */
    @ApiModelProperty("新上课情况")
    @NotNull(message = "新上课情况不能为空")
    private Long toDetailId;

    /** 对调教师工号 */
    @Excel(name = "对调教师工号", prompt = "必填项")
    @ApiModelProperty("对调教师工号")
    private String teacherCode2;

    /** 对调教师姓名 */
    @Excel(name = "对调教师姓名", prompt = "必填项")
    @ApiModelProperty("对调教师姓名")
    private String teacherName2;

    /** 对调课程 */
    @Excel(name = "对调课程", prompt = "必填项")
    @ApiModelProperty("对调课程")
    private String courseName2;

    /** 新上课日期 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "新上课日期", width = 30, dateFormat = "yyyy-MM-dd", prompt = "必填项")
    @ApiModelProperty("新上课日期")
    @NotNull(message = "新上课日期不能为空")
    private Date toDate;

    /** 新上课节次 */
    @ApiModelProperty("新上课节次")
    @NotNull(message = "新上课节次不能为空")
    private Long toSection;

    /** 新上课节次名称 */
    @Excel(name = "新上课节次", prompt = "必填项")
    @ApiModelProperty("新上课节次")
    private String toSectionName;

    /** 申请时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "申请时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("申请时间")
    private Date addTime;

    /** 添加人 */
    @ApiModelProperty("添加人")
    private Long addUser;

    /** 审核状态 */
    @Excel(name = "审核状态", dictType = "check_status", combo = {"待审核","审核通过","审核未通过"})
    @ApiModelProperty("审核状态")
    private String checkStatus;

    /**
     * Prints only the ids, the two lesson dates, addTime and addUser. Names, teacher codes,
     * courses, sections, checkStatus and batchs are left out, so logs built from this will not
     * show them.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("semId", getSemId())
            .append("fromDetailId", getFromDetailId())
            .append("toDetailId", getToDetailId())
            .append("fromDate", getFromDate())
            .append("toDate", getToDate())
            .append("addTime", getAddTime())
            .append("addUser", getAddUser())
            .toString();
    }

    /**
     * Primary key; no validation is declared on it, so it can be null before the record is stored.
     */
    public Long getId()
    {
        return id;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public Long[] getBatchs() {
        return batchs;
    }

    public Long getSemId() {
        return semId;
    }

    public String getSemName() {
        return semName;
    }

    public Long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Required id of the original lesson record; fromDate and fromSection describe that same slot.
     */
    public Long getFromDetailId() {
        return fromDetailId;
    }

    public String getTeacherCode1() {
        return teacherCode1;
    }

    public String getTeacherName1() {
        return teacherName1;
    }

    public String getCourseName1() {
        return courseName1;
    }

    /**
     * Returns the stored Date object, which is mutable, so callers that change it also change this
     * entity.
     */
    public Date getFromDate() {
        return fromDate;
    }

    /**
     * Section id, which is the required field. The readable label is fromSectionName, the one that
     * appears as an Excel column.
     */
    public Long getFromSection() {
        return fromSection;
    }

    public String getFromSectionName() {
        return fromSectionName;
    }

    /**
     * Required id of the lesson record the class moves to, the counterpart of fromDetailId.
     */
    public Long getToDetailId() {
        return toDetailId;
    }

    public String getTeacherCode2() {
        return teacherCode2;
    }

    public String getTeacherName2() {
        return teacherName2;
    }

    public String getCourseName2() {
        return courseName2;
    }

    public Date getToDate() {
        return toDate;
    }

    public Long getToSection() {
        return toSection;
    }

    public String getToSectionName() {
        return toSectionName;
    }

    /**
     * Unlike the two lesson dates, this is formatted with hours, minutes and seconds, and it is
     * exported but not required.
     */
    public Date getAddTime() {
        return addTime;
    }

    public Long getAddUser() {
        return addUser;
    }

    /**
     * Exported through the check_status dictionary, and the Excel annotation offers three choices:
     * pending review, approved and rejected.
     */
    public String getCheckStatus() {
        return checkStatus;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's array reference rather than copying it.
     */
    public void setBatchs(Long[] batchs) {
        this.batchs = batchs;
    }

    public void setSemId(Long semId) {
        this.semId = semId;
    }

    public void setSemName(String semName) {
        this.semName = semName;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setFromDetailId(Long fromDetailId) {
        this.fromDetailId = fromDetailId;
    }

    public void setTeacherCode1(String teacherCode1) {
        this.teacherCode1 = teacherCode1;
    }

    public void setTeacherName1(String teacherName1) {
        this.teacherName1 = teacherName1;
    }

    public void setCourseName1(String courseName1) {
        this.courseName1 = courseName1;
    }

    /**
     * Repeats the field's day-only pattern on the setter, so JSON input such as "2024-03-05" is
     * parsed the same way it is written out.
     */
    @JsonFormat(pattern="yyyy-MM-dd")
    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    public void setFromSection(Long fromSection) {
        this.fromSection = fromSection;
    }

    public void setFromSectionName(String fromSectionName) {
        this.fromSectionName = fromSectionName;
    }

    public void setToDetailId(Long toDetailId) {
        this.toDetailId = toDetailId;
    }

    public void setTeacherCode2(String teacherCode2) {
        this.teacherCode2 = teacherCode2;
    }

    public void setTeacherName2(String teacherName2) {
        this.teacherName2 = teacherName2;
    }

    public void setCourseName2(String courseName2) {
        this.courseName2 = courseName2;
    }

    /**
     * Same day-only pattern as setFromDate, so both lesson dates accept and produce identical text
     * forms.
     */
    @JsonFormat(pattern="yyyy-MM-dd")
    public void setToDate(Date toDate) {
        this.toDate = toDate;
    }

    public void setToSection(Long toSection) {
        this.toSection = toSection;
    }

    public void setToSectionName(String toSectionName) {
        this.toSectionName = toSectionName;
    }

    /**
     * Accepts the full "yyyy-MM-dd HH:mm:ss" form, matching the field, so a day-only string is not
     * the expected input here.
     */
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public void setAddUser(Long addUser) {
        this.addUser = addUser;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }
}
