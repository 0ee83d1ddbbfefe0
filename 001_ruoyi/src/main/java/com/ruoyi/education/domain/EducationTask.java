/*
 * Describes one teaching task: its grade, semester, major, class, course, teacher, textbook and
 * room, how it is taught and examined, its credits and hours, and the span of weeks it runs. Most
 * links appear twice, as a numeric id and as display text. Bean Validation checks the ids and
 * settings, while the @Excel annotations mark the text columns, so a spreadsheet row yields names
 * and the ids must be filled before validation can pass. Three text fields name dictionaries
 * (education_mode, exam_type, sys_yes_no) for their spreadsheet columns. The class only stores
 * values and prints them through toString.
 */
package com.ruoyi.education.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@ApiModel("教学任务实体")
public class EducationTask extends BaseEntity {

    /**
     * Pins the serialization version rather than letting Java derive one from the class shape, so
     * adding a field does not change it by itself.
     */
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 年级 */
    @Excel(name = "年级", prompt = "必填项")
    @ApiModelProperty("年级")
    @NotNull(message = "年级不能为空")
    private Long year;

    /** 学期ID */
    @NotNull(message = "学期不能为空")
    @ApiModelProperty("学期ID")
    private Long semId;

    /** 学期名称 */
    @Excel(name = "学期", prompt = "必填项")
    @ApiModelProperty("学期")
    private String semName;

    /** 专业ID */
    @ApiModelProperty("专业ID")
    private Long specId;

    /** 专业 */
    @Excel(name = "专业")
    @ApiModelProperty("专业")
    private String specName;

    /** 班级ID */
    @ApiModelProperty("班级ID")
    private Long classId;

    /** 班级名 */
    @Excel(name = "班级")
    @ApiModelProperty("班级")
    private String className;

    /** 课程ID */
    @NotNull(message = "课程不能为空")
    @ApiModelProperty("课程ID")
    private Long courseId;

    /** 课程名称 */
    @Excel(name = "课程", prompt = "必填项")
    @ApiModelProperty("课程")
    private String courseName;

    /** 教师ID */
    @NotNull(message = "教师不能为空")
    @ApiModelProperty("教师ID")
    private Long teacherId;

    /** 教师工号 */
    @Excel(name = "教师工号", prompt = "必填项")
    @ApiModelProperty("教师工号")
    private String teacherCode;

    /** 教师姓名 */
    @Excel(name = "教师姓名", prompt = "必填项")
    @ApiModelProperty("教师姓名")
    private String teacherName;

    /** 教学形式 */
    @Excel(name = "教学形式", dictType = "education_mode", combo = {"分班", "分组"})
    @NotBlank(message = "教学形式不能为空")
    @ApiModelProperty("教学形式")
    private String mode;

    /** 考核类型 */
    @Excel(name = "考核类型", dictType = "exam_type", combo = {"考试", "考查"})
    @NotBlank(message = "考核类型不能为空")
    @ApiModelProperty("考核类型")
    private String exam;

    /** 成绩设置 */
    @ApiModelProperty( "成绩设置")
    private String result;

    /** 教材ID */
    @NotNull(message = "教材不能为空")
    @ApiModelProperty( "教材ID")
    private Long bookId;

    /** 教材 */
    @Excel(name = "教材", prompt = "必填项")
    @ApiModelProperty(value = "教材")
    private String bookName;

    /** 教室ID */
    @NotNull(message = "教室不能为空")
    @ApiModelProperty( "教室ID")
    private Long roomId;

    /** 教室 */
    @Excel(name = "教室", prompt = "必填项")
    @ApiModelProperty(value = "教室")
    private String roomName;

    /** 学分 */
    @Excel(name = "学分")
    @ApiModelProperty(value = "学分")
    private BigDecimal score;

    /** 学时 */
    @Excel(name = "学时", prompt = "必填项")
    @ApiModelProperty(value = "学时")
    @NotNull(message = "学时不能为空")
    private Long periods;

    /** 开始周 */
    @Excel(name = "开始周", prompt = "必填项")
    @ApiModelProperty(value = "开始周")
    @NotNull(message = "开始周不能为空")
    @Min(value = 1, message = "开始周不合法")
    @Max(value = 27, message = "开始周不合法")
    private Long startWeek;

    /** 结束周 */
    @Excel(name = "结束周", prompt = "必填项")
    @ApiModelProperty(value = "结束周")
    @NotNull(message = "结束周不能为空")
    @Min(value = 2, message = "结束周不合法")
    @Max(value = 27, message = "结束周不合法")
    private Long endWeek;

    /** 是否已确认 */
    @Excel(name = "是否已确认", dictType = "sys_yes_no", combo = {"是", "否"})
    @ApiModelProperty("是否已确认")
    private String status;

    /** 是否提交成绩 */
    @ApiModelProperty("是否提交成绩")
    private String submits;

    @Override
    public String toString() {
        // Prints ids, year, mode, exam, result, score, periods, both week bounds and status in
        // multi-line style. The name fields and submits are omitted, so a printed task shows keys
        // and settings but no readable labels.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("year", getYear())
                .append("semId", getSemId())
                .append("specId", getSpecId())
                .append("courseId", getCourseId())
                .append("mode", getMode())
                .append("classId", getClassId())
                .append("teacherId", getTeacherId())
                .append("exam", getExam())
                .append("result", getResult())
                .append("bookId", getBookId())
                .append("roomId", getRoomId())
                .append("score", getScore())
                .append("periods", getPeriods())
                .append("startWeek", getStartWeek())
                .append("endWeek", getEndWeek())
                .append("status", getStatus())
                .toString();
    }

    public Long getId() {
        return id;
    }

    public Long getYear() {
        return year;
    }

    public Long getSemId() {
        return semId;
    }

    /**
     * Semester text for spreadsheets. semId is the required key, and nothing in this class keeps
     * the two consistent.
     */
    public String getSemName() {
        return semName;
    }

    public Long getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public Long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getMode() {
        return mode;
    }

    public String getExam() {
        return exam;
    }

    public String getResult() {
        return result;
    }

    public Long getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * Credits are held in BigDecimal, so a value such as 2.5 stays exact. The field is exported
     * but not required, so it may be null.
     */
    public BigDecimal getScore() {
        return score;
    }

    /**
     * Required and exported, but only null is rejected: there is no range check on the hours.
     */
    public Long getPeriods() {
        return periods;
    }

    public Long getStartWeek() {
        return startWeek;
    }

    /**
     * The accepted range is 2 to 27 inclusive, so the shortest span that passes is weeks 1 to 2.
     * These bounds apply to this field alone and are not compared against startWeek.
     */
    public Long getEndWeek() {
        return endWeek;
    }

    /**
     * Confirmation flag whose spreadsheet column names the sys_yes_no dictionary and a two-entry
     * combo list. It has no constraint, so it may be null.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Submission flag with no spreadsheet column, no constraint and no place in toString.
     */
    public String getSubmits() {
        return submits;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setYear(Long year) {
        this.year = year;
    }

    public void setSemId(Long semId) {
        this.semId = semId;
    }

    public void setSemName(String semName) {
        this.semName = semName;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }

    public void setPeriods(Long periods) {
        this.periods = periods;
    }

    /**
     * Setters store values as given. The range and null constraints are checked only when a
     * validator runs on the object, not at assignment, so out-of-range weeks can sit here until
     * then.
     */
    public void setStartWeek(Long startWeek) {
        this.startWeek = startWeek;
    }

    public void setEndWeek(Long endWeek) {
        this.endWeek = endWeek;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubmits(String submits) {
        this.submits = submits;
    }
}
