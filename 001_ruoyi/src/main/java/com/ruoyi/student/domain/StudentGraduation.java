/*
 * Holds one student's graduation record: who the student is and their class placement, three
 * review stages (bzr, cwc, xsc), and the graduation destination with company, city, pay and
 * contract date. Each review stage is stored as four loose fields: user, display name, time and
 * check status. Jackson turns the object to and from JSON, using fixed patterns for the date
 * fields. The @Excel annotations decide which fields become spreadsheet columns. Fields marked
 * Type.EXPORT only appear in exports, so an import sheet carries just code, name and the
 * destination columns.
 */
package com.ruoyi.student.domain;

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
 * 毕业管理实体
 */
@ApiModel("毕业管理实体")
public class StudentGraduation extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * An array of ids carried with the record; it has no annotations and toString leaves it out.
     * The setter keeps the caller's array reference as is.
     */
    private Long[] batchs;

    @ApiModelProperty("学生ID")
    private Long stuId;

    /**
     * Type.EXPORT keeps this column out of import templates, so a year is written to exports but
     * never read from a sheet.
     */
    @Excel(name = "年级", type = Excel.Type.EXPORT)
    @ApiModelProperty("年级")
    private Long year;

    /**
     * The prompt only marks the column as required in the spreadsheet template; nothing in this
     * class rejects a missing code or name.
     */
    @Excel(name = "学号", prompt = "必填项")
    @ApiModelProperty("学号")
    private String code;

    @Excel(name = "姓名", prompt = "必填项")
    @ApiModelProperty("姓名")
    private String name;

    /**
     * Only the id is kept for the speciality here; the spreadsheet shows the specName column
     * instead, and only on export.
     */
    @ApiModelProperty("专业ID")
    private Long specId;

    @Excel(name = "专业", type = Excel.Type.EXPORT)
    @ApiModelProperty("专业")
    private String specName;

    @ApiModelProperty("班级ID")
    private Long classId;

    @Excel(name = "班级", type = Excel.Type.EXPORT)
    @ApiModelProperty("班级")
    private String className;

    /**
     * Of the four bzr fields, bzrUser is the only one exported; bzrTime, bzrName and bzrCheck
     * appear only in JSON.
     */
    @ApiModelProperty("班主任")
    @Excel(name = "班主任", type = Excel.Type.EXPORT)
    private String bzrUser;

    /**
     * Written to JSON as "yyyy-MM-dd HH:mm:ss", so the time of day is kept to the second.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("班主任操作时间")
    private Date bzrTime;

    @ApiModelProperty("班主任姓名")
    private String bzrName;

    /**
     * The status is a free String; this class places no limit on its values.
     */
    @ApiModelProperty("班审核状态")
    private String bzrCheck;

    /**
     * The cwc fields repeat the bzr layout: user, time, status and name, with none of them in
     * spreadsheets.
     */
    @ApiModelProperty("财务")
    private String cwcUser;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("财务操作时间")
    private Date cwcTime;

    @ApiModelProperty("财务审核状态")
    private String cwcCheck;

    @ApiModelProperty("财务姓名")
    private String cwcName;

    /**
     * The xsc fields follow the same four-field layout as the other two review stages.
     */
    @ApiModelProperty("学生处")
    private String xscUser;

    @ApiModelProperty("学生处姓名")
    private String xscName;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @ApiModelProperty("学生处操作时间")
    private Date xscTime;

    @ApiModelProperty("学生处审核状态")
    private String xscCheck;

    /**
     * dictType graduation_type maps between the stored dictionary value and its label on import
     * and export. The combo list offers those three labels as a drop-down in the template.
     */
    @Excel(name = "毕业去向", dictType = "graduation_type",combo = {"升学","就业","创业"}, prompt = "必填项")
    @ApiModelProperty("毕业去向")
    private String type;

    @Excel(name = "就业单位/学校名称", prompt = "必填项")
    @ApiModelProperty("就业单位/学校名称")
    private String company;

    @Excel(name = "就业城市")
    @ApiModelProperty("就业城市")
    private String area;

    /**
     * BigDecimal keeps the exact decimal digits of the amount. No scale or rounding is set here.
     */
    @Excel(name = "薪资")
    @ApiModelProperty("薪资")
    private BigDecimal pay;

    /**
     * Both JSON and Excel use a date-only pattern, so any time part is dropped when the value is
     * formatted. The width of 30 widens the sheet column.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "合同日期", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty("合同日期")
    private Date contractDate;



    /**
     * Prints every stored field except batchs on separate lines, and no inherited BaseEntity
     * fields. The order differs from the declarations, with area placed before xscName.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("stuId", getStuId())
                .append("year", getYear())
                .append("code", getCode())
                .append("name", getName())
                .append("specId", getSpecId())
                .append("specName", getSpecName())
                .append("classId", getClassId())
                .append("className", getClassName())
                .append("bzrUser", getBzrUser())
                .append("bzrTime", getBzrTime())
                .append("bzrName", getBzrName())
                .append("bzrCheck", getBzrCheck())
                .append("cwcUser", getCwcUser())
                .append("cwcTime", getCwcTime())
                .append("cwcCheck", getCwcCheck())
                .append("cwcName", getCwcName())
                .append("xscUser", getXscUser())
                .append("xscTime", getXscTime())
                .append("xscCheck", getXscCheck())
                .append("type", getType())
                .append("area", getArea())
                .append("xscName", getXscName())
                .append("company", getCompany())
                .append("pay", getPay())
                .append("contractDate", getContractDate())
                .toString();
    }

    public Long getId() {
        return id;
    }

    public Long[] getBatchs() {
        return batchs;
    }

    public Long getStuId() {
        return stuId;
    }

    public Long getYear() {
        return year;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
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

    public String getBzrUser() {
        return bzrUser;
    }

    public Date getBzrTime() {
        return bzrTime;
    }

    public String getBzrName() {
        return bzrName;
    }

    public String getBzrCheck() {
        return bzrCheck;
    }

    public String getCwcUser() {
        return cwcUser;
    }

    public Date getCwcTime() {
        return cwcTime;
    }

    public String getCwcCheck() {
        return cwcCheck;
    }

    public String getCwcName() {
        return cwcName;
    }

    public String getXscUser() {
        return xscUser;
    }

    public String getXscName() {
        return xscName;
    }

    public Date getXscTime() {
        return xscTime;
    }

    public String getXscCheck() {
        return xscCheck;
    }

    public String getType() {
        return type;
    }

    public String getCompany() {
        return company;
    }

    public String getArea() {
        return area;
    }

    public BigDecimal getPay() {
        return pay;
    }

    public Date getContractDate() {
        return contractDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setBatchs(Long[] batchs) {
        this.batchs = batchs;
    }

    public void setStuId(Long stuId) {
        this.stuId = stuId;
    }

    public void setYear(Long year) {
        this.year = year;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setBzrUser(String bzrUser) {
        this.bzrUser = bzrUser;
    }

    /**
     * On the setter, Jackson applies the pattern when reading JSON, so an incoming bzrTime string
     * must have both the date and the time parts.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setBzrTime(Date bzrTime) {
        this.bzrTime = bzrTime;
    }

    public void setBzrName(String bzrName) {
        this.bzrName = bzrName;
    }

    public void setBzrCheck(String bzrCheck) {
        this.bzrCheck = bzrCheck;
    }

    public void setCwcUser(String cwcUser) {
        this.cwcUser = cwcUser;
    }

    /**
     * Incoming cwcTime strings must match the same full date-time pattern.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setCwcTime(Date cwcTime) {
        this.cwcTime = cwcTime;
    }

    public void setCwcCheck(String cwcCheck) {
        this.cwcCheck = cwcCheck;
    }

    public void setCwcName(String cwcName) {
        this.cwcName = cwcName;
    }

    public void setXscUser(String xscUser) {
        this.xscUser = xscUser;
    }

    public void setXscName(String xscName) {
        this.xscName = xscName;
    }

    /**
     * Incoming xscTime strings must match the same full date-time pattern.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    public void setXscTime(Date xscTime) {
        this.xscTime = xscTime;
    }

    public void setXscCheck(String xscCheck) {
        this.xscCheck = xscCheck;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPay(BigDecimal pay) {
        this.pay = pay;
    }

    /**
     * An incoming contractDate must be a date only, with no time part.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setContractDate(Date contractDate) {
        this.contractDate = contractDate;
    }
}
