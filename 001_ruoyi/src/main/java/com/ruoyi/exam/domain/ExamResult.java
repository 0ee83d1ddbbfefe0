/*
 * Holds one student's grades for one course, class and semester, together with the display names
 * and codes that go with each id. Fields annotated with `@Excel` define the spreadsheet columns
 * used for import and export; fields with only `@ApiModelProperty` appear in the API description
 * but not in a sheet. The two coded fields, `level` and `type`, name a dictionary and offer fixed
 * dropdown labels. Audit fields such as `createBy` and `updateTime` come from `BaseEntity`, and
 * the getters and setters read and write the fields directly, with no checks or conversions.
 */
package com.ruoyi.exam.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 成绩实体
 */
@ApiModel("成绩实体")
public class ExamResult extends BaseEntity {
    /**
     * Fixed serialization version; it must change if a change to the fields breaks compatibility
     * with serialized instances.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    private Long id;

    /**
     * 学期id
     */
    @ApiModelProperty("学期")
    private Long semId;

    /**
     * 学期名称
     */
    @Excel(name = "学期")
    private String semName;

    /**
     * 班级id
     */
    @ApiModelProperty("班级")
    private Long classId;

    /**
     * 班级名称
     */
    @Excel(name = "班级")
    private String className;

    /**
     * 学生id
     */
    @ApiModelProperty("学生")
    private Long studentId;

    /**
     * 学号
     */
    @Excel(name = "学号")
    private String code;

    /**
     * 姓名
     */
    @Excel(name = "姓名")
    private String name;

    /**
     * 教师id
     */
    @ApiModelProperty("教师")
    private Long teacherId;

    /**
     * 教师工号
     */
    @Excel(name = "教师工号")
    private String tcode;

    /**
     * 教师姓名
     */
    @Excel(name = "教师姓名")
    private String tname;

    /**
     * 课程id
     */
    @ApiModelProperty("课程")
    private Long courseId;

    /**
     * 课程名称
     */
    @Excel(name = "课程")
    private String courseName;

    /**
     * 平时成绩
     */
    @Excel(name = "平时成绩")
    @ApiModelProperty("平时成绩")
    private BigDecimal result1;

    /**
     * 期中成绩
     */
    @Excel(name = "期中成绩")
    @ApiModelProperty("期中成绩")
    private BigDecimal result2;

    /**
     * 期末成绩
     */
    @Excel(name = "期末成绩")
    @ApiModelProperty("期末成绩")
    private BigDecimal result3;

    /**
     * 实操/实验成绩
     */
    @Excel(name = "实操/实验成绩")
    @ApiModelProperty("实操/实验成绩")
    private BigDecimal result4;

    /**
     * 成绩5
     */
    @ApiModelProperty("成绩5")
    private BigDecimal result5;

    /**
     * 补考成绩
     */
    @ApiModelProperty("补考成绩")
    private String makeupResult;

    /**
     * 清考成绩
     */
    @ApiModelProperty("清考成绩")
    private String finalResult;

    /**
     * 总评成绩
     */
    @Excel(name = "总评成绩",type = Excel.Type.EXPORT)
    @ApiModelProperty("总评成绩")
    private BigDecimal totalResult;

    /**
     * 不及格、及格、良好、优秀
     */
    @Excel(name = "成绩级别", dictType = "result_level", combo = {"不及格", "及格", "良好", "优秀"})
    @ApiModelProperty("成绩级别")
    private String level;

    /**
     * 考核类型
     */
    @Excel(name = "考核类型", dictType = "exam_type", combo = {"考试", "考核"})
    @ApiModelProperty("考核类型")
    private String type;

    /**
     * Output covers only the ids, the scores, the level, the type and the inherited audit fields;
     * the names and codes (`semName`, `className`, `code`, `name`, `tcode`, `tname`, `courseName`)
     * are left out.
     */
    @Override
    public String toString() {
        // Multi-line style prints each field as name=value on its own line, and null fields still
        // appear.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("semId", getSemId())
                .append("classId", getClassId())
                .append("studentId", getStudentId())
                .append("courseId", getCourseId())
                .append("result1", getResult1())
                .append("result2", getResult2())
                .append("result3", getResult3())
                .append("result4", getResult4())
                .append("result5", getResult5())
                .append("makeupResult", getMakeupResult())
                .append("finalResult", getFinalResult())
                .append("totalResult", getTotalResult())
                .append("level", getLevel())
                .append("type", getType())
                .append("createBy", getCreateBy())
                .append("createTime", getCreateTime())
                .append("updateBy", getUpdateBy())
                .append("updateTime", getUpdateTime())
                .toString();
    }

    public Long getId() {
        return id;
    }

    public Long getSemId() {
        return semId;
    }

    /**
     * This is the 学期 column in the sheet, paired with `semId` in the API.
     */
    public String getSemName() {
        return semName;
    }

    public Long getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public Long getStudentId() {
        return studentId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    /**
     * Teacher work-number column 教师工号, paired with `teacherId`.
     */
    public String getTcode() {
        return tcode;
    }

    public String getTname() {
        return tname;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    /**
     * Scores 1 to 4 are `BigDecimal` and each is a sheet column whose label matches its API
     * description.
     */
    public BigDecimal getResult1() {
        return result1;
    }

    public BigDecimal getResult2() {
        return result2;
    }

    public BigDecimal getResult3() {
        return result3;
    }

    public BigDecimal getResult4() {
        return result4;
    }

    public BigDecimal getResult5() {
        return result5;
    }

    /**
     * Make-up and clearance results are `String`, unlike the `BigDecimal` scores, and neither is a
     * sheet column.
     */
    public String getMakeupResult() {
        return makeupResult;
    }

    public String getFinalResult() {
        return finalResult;
    }

    /**
     * The total is marked for export only, so an import leaves it null.
     */
    public BigDecimal getTotalResult() {
        return totalResult;
    }

    /**
     * Tied to the result_level dictionary, with the four labels 不及格, 及格, 良好, 优秀 offered as
     * dropdown choices.
     */
    public String getLevel() {
        return level;
    }

    /**
     * Tied to the exam_type dictionary, with 考试 and 考核 as the dropdown choices.
     */
    public String getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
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

    public void setStudentId(Long studentId) {
        this.studentId = studentId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public void setTcode(String tcode) {
        this.tcode = tcode;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setResult1(BigDecimal result1) {
        this.result1 = result1;
    }

    public void setResult2(BigDecimal result2) {
        this.result2 = result2;
    }

    public void setResult3(BigDecimal result3) {
        this.result3 = result3;
    }

    public void setResult4(BigDecimal result4) {
        this.result4 = result4;
    }

    public void setResult5(BigDecimal result5) {
        this.result5 = result5;
    }

    public void setMakeupResult(String makeupResult) {
        this.makeupResult = makeupResult;
    }

    public void setFinalResult(String finalResult) {
        this.finalResult = finalResult;
    }

    /**
     * The total is stored as given; nothing in this class derives it from `result1` to `result4`.
     */
    public void setTotalResult(BigDecimal totalResult) {
        this.totalResult = totalResult;
    }

    /**
     * No check is made here that the value is one of the dictionary entries.
     */
    public void setLevel(String level) {
        this.level = level;
    }

    public void setType(String type) {
        this.type = type;
    }
}
