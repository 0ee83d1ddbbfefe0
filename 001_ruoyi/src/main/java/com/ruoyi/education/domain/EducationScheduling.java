/*
 * Holds one timetable entry: a teaching task placed for a class and course, with a teacher, a
 * room, a weekday value and a section. Each linked record is stored as a numeric ID, and most also
 * as a display name (semester, class, course, teacher, room, section) that is set separately. The
 * class never derives a name from an ID. Only the name fields and week carry Excel annotations,
 * and no ID field does. Getters and setters store and return values unchanged, with no validation
 * or defaults, so any field may be null.
 */
package com.ruoyi.education.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 教学安排(排课)对象
 */
@ApiModel("排课实体")
public class EducationScheduling extends BaseEntity
{
    /**
     * Fixed serialization version for this BaseEntity subclass. Keep it stable while the field set
     * stays compatible, because changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 学期ID */
    @ApiModelProperty("学期ID")
    private Long semId;

    /** 学期 */
    @Excel(name = "学期")
    @ApiModelProperty("学期")
    private String semName;

    /** 专业ID */
    @ApiModelProperty("专业ID")
    private Long specId;

    /** 班级ID */
    @ApiModelProperty("班级ID")
    private Long classId;

    /** 班级 */
    @Excel(name = "班级")
    @ApiModelProperty("班级")
    private String className;

    /** 教学任务ID */
    @ApiModelProperty("教学任务ID")
    private Long taskId;

    /** 课程ID */
    @ApiModelProperty("课程ID")
    private Long courseId;

    /** 课程 */
    @Excel(name = "课程")
    @ApiModelProperty("课程")
    private String courseName;

    /** 教师ID(用户ID) */
    @ApiModelProperty("教师ID")
    private Long teacherId;

    /** 教师 */
    @Excel(name = "教师")
    @ApiModelProperty("教师")
    private String teacherName;

    /** 教室ID */
    @ApiModelProperty("教室ID")
    private Long roomId;

    /** 教室 */
    @Excel(name = "教室")
    @ApiModelProperty("教室")
    private String roomName;

    /** 星期 */
    @Excel(name = "星期")
    @ApiModelProperty("星期")
    private Long week;

    /** 节次ID */
    @ApiModelProperty("节次ID")
    private Long sectionId;

    /** 节次 */
    @Excel(name = "节次")
    @ApiModelProperty("节次")
    private String sectionName;

    /**
     * MULTI_LINE_STYLE prints only the identifiers and week, one per line. semName, className,
     * courseName, teacherName, roomName and sectionName are left out, so a logged entry can only
     * be matched to its names by ID.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("semId", getSemId())
            .append("specId", getSpecId())
            .append("classId", getClassId())
            .append("taskId", getTaskId())
            .append("courseId", getCourseId())
            .append("teacherId", getTeacherId())
            .append("roomId", getRoomId())
            .append("week", getWeek())
            .append("sectionId", getSectionId())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    /**
     * specId and taskId are the only references with no paired name field. specId also carries no
     * Excel annotation, so it is documented only for Swagger.
     */
    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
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

    /**
     * taskId links the entry to a teaching task, but semId, classId, courseId and teacherId are
     * stored beside it as separate values. Nothing here keeps them consistent with that task.
     */
    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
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

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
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
     * week is the one numeric field with an Excel annotation. No range is checked, so any Long,
     * including null, is stored as given.
     */
    public Long getWeek() {
        return week;
    }

    public void setWeek(Long week) {
        this.week = week;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
