/*
 * Describes one scheduled exam: the teaching task, semester, class and course it belongs to, the
 * course teacher, the invigilator, the room, and start and finish times. Two people are recorded
 * in parallel, each as an ID beside a staff number and a name. teacherId goes with tcode and tname
 * for the course teacher, and invigilator goes with code and name for the invigilating teacher.
 * Both times are Dates that Jackson writes and reads as yyyy-MM-dd HH:mm:ss, and their Excel
 * annotations use the same pattern. Accessors hold values unchanged, and no check ties the IDs to
 * the names.
 */
package com.ruoyi.exam.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 考试安排实体
 */
@ApiModel("考试安排实体")
public class ExamTask extends BaseEntity {

    /**
     * Fixed serialization version for this BaseEntity subclass. Keep it stable while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 教学任务ID */
    @ApiModelProperty("教学任务ID")
    private Long taskId;

    /** 学期ID */
    @ApiModelProperty("学期ID")
    private Long semId;

    /** 学期名称 */
    @Excel(name = "学期", prompt = "必填项")
    @ApiModelProperty("学期")
    private String semName;

    /** 班级ID */
    @ApiModelProperty("班级ID")
    private Long classId;

    /** 班级名称 */
    @Excel(name = "班级")
    @ApiModelProperty("班级")
    private String className;

    /** 课程ID */
    @ApiModelProperty("课程ID")
    private Long courseId;

    /** 课程名称 */
    @Excel(name = "课程", prompt = "必填项")
    @ApiModelProperty("课程")
    private String courseName;

    /** 任课教师ID（用户ID） */
    @ApiModelProperty("任课教师ID")
    private Long teacherId;

    /** 任课教师工号 */
    @Excel(name = "任课教师工号", prompt = "必填项")
    @ApiModelProperty("任课教师工号")
    private String tcode;

    /** 任课教师姓名 */
    @Excel(name = "任课教师姓名", prompt = "必填项")
    @ApiModelProperty("任课教师姓名")
    private String tname;

    /** 监考教师ID（用户ID） */
    @ApiModelProperty("监考教师ID")
    private Long invigilator;

    /** 监考教师工号 */
    @Excel(name = "监考教师工号", prompt = "必填项")
    @ApiModelProperty("监考教师工号")
    private String code;

    /** 监考教师姓名 */
    @Excel(name = "监考教师姓名", prompt = "必填项")
    @ApiModelProperty("监考教师姓名")
    private String name;

    /** 教室ID */
    @ApiModelProperty("教室ID")
    private Long roomId;

    /** 教室名称 */
    @Excel(name = "教室")
    @ApiModelProperty("教室")
    private String roomName;

    /** 开始时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "开始时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss", prompt = "必填项")
    @ApiModelProperty("开始时间")
    private Date startTime;

    /** 结束时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "结束时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss", prompt = "必填项")
    @ApiModelProperty("结束时间")
    private Date finishTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getSemId() {
        return semId;
    }

    public void setSemId(Long semId) {
        this.semId = semId;
    }

    public String getSemName() {
        return semName;
    }

    public void setSemName(String semName) {
        this.semName = semName;
    }

    public Long getClassId() {
        return classId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * tcode and tname belong to the course teacher identified by teacherId. Don't confuse them
     * with code and name, whose annotations label them as the invigilator's staff number and name.
     */
    public String getTcode() {
        return tcode;
    }

    public void setTcode(String tcode) {
        this.tcode = tcode;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    /**
     * Despite its name, invigilator holds a user ID (a Long), not a name or object. The
     * invigilator's staff number and name are kept in code and name.
     */
    public Long getInvigilator() {
        return invigilator;
    }

    public void setInvigilator(Long invigilator) {
        this.invigilator = invigilator;
    }

    /**
     * code is the invigilator's staff number, not a course or student code. Its annotation marks
     * it as a required column together with name.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * startTime and finishTime use the same pattern, which stops at seconds. When a Date is
     * written as JSON in that format, any milliseconds it holds are dropped.
     */
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    /**
     * Stored as given. This class never compares finishTime with startTime.
     */
    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    /**
     * Prints every field one per line: both teachers' IDs, staff numbers and names, the room, both
     * times, and the four audit values from BaseEntity.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("taskId", getTaskId())
                .append("semId", getSemId())
                .append("semName", getSemName())
                .append("classId", getClassId())
                .append("className", getClassName())
                .append("courseId", getCourseId())
                .append("courseName", getCourseName())
                .append("teacherId", getTeacherId())
                .append("tcode", getTcode())
                .append("tname", getTname())
                .append("invigilator", getInvigilator())
                .append("code", getCode())
                .append("name", getName())
                .append("roomId", getRoomId())
                .append("roomName", getRoomName())
                .append("startTime", getStartTime())
                .append("finishTime", getFinishTime())
                .append("createBy", getCreateBy())
                .append("createTime", getCreateTime())
                .append("updateBy", getUpdateBy())
                .append("updateTime", getUpdateTime())
                .toString();
    }
}
