/*
 * Holds a student's registry details, keyed only by stuId, with nine String attributes whose
 * meaning is given by the labels in their annotations. Every field has an @Excel annotation with
 * no type restriction, so every field is both imported from and exported to spreadsheets. toString
 * lists all ten fields but none of those inherited from BaseEntity.
 */
package com.ruoyi.student.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 学籍管理实体
 */
@ApiModel("学籍管理实体")
public class StudentInfo extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Exported as the raw numeric id; nothing here looks up the student's name. This class has no
     * separate id field, so stuId is its only key.
     */
    @Excel(name = "学生")
    @ApiModelProperty("学生")
    private Long stuId;

    @Excel(name = "家庭住址")
    @ApiModelProperty("家庭住址")
    private String jtzz;

    @Excel(name = "家长姓名")
    @ApiModelProperty("家长姓名")
    private String jzxm;

    /**
     * The phone is kept as a String, so leading zeros and separators survive; no format is
     * checked.
     */
    @Excel(name = "家长电话")
    @ApiModelProperty("家长电话")
    private String jzdh;

    @Excel(name = "户籍类型")
    @ApiModelProperty("户籍类型")
    private String hjlx;

    @Excel(name = "政治面貌")
    @ApiModelProperty("政治面貌")
    private String zzmm;

    @Excel(name = "籍贯")
    @ApiModelProperty("籍贯")
    private String jg;

    @Excel(name = "报名方式")
    @ApiModelProperty("报名方式")
    private String bmfs;

    /**
     * No dictType is set, so the spreadsheet shows the stored value unchanged instead of a
     * dictionary label.
     */
    @Excel(name = "是否低保")
    @ApiModelProperty("是否低保")
    private String sfdb;

    @Excel(name = "健康状况")
    @ApiModelProperty("健康状况")
    private String jkzk;

    /**
     * Prints the ten own fields in declaration order, one per line.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("stuId", getStuId())
                .append("jtzz", getJtzz())
                .append("jzxm", getJzxm())
                .append("jzdh", getJzdh())
                .append("hjlx", getHjlx())
                .append("zzmm", getZzmm())
                .append("jg", getJg())
                .append("bmfs", getBmfs())
                .append("sfdb", getSfdb())
                .append("jkzk", getJkzk())
                .toString();
    }

    public Long getStuId() {
        return stuId;
    }

    public String getJtzz() {
        return jtzz;
    }

    public String getJzxm() {
        return jzxm;
    }

    public String getJzdh() {
        return jzdh;
    }

    public String getHjlx() {
        return hjlx;
    }

    public String getZzmm() {
        return zzmm;
    }

    public String getJg() {
        return jg;
    }

    public String getBmfs() {
        return bmfs;
    }

    public String getSfdb() {
        return sfdb;
    }

    public String getJkzk() {
        return jkzk;
    }

    public void setStuId(Long stuId) {
        this.stuId = stuId;
    }

    public void setJtzz(String jtzz) {
        this.jtzz = jtzz;
    }

    public void setJzxm(String jzxm) {
        this.jzxm = jzxm;
    }

    public void setJzdh(String jzdh) {
        this.jzdh = jzdh;
    }

    public void setHjlx(String hjlx) {
        this.hjlx = hjlx;
    }

    public void setZzmm(String zzmm) {
        this.zzmm = zzmm;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public void setBmfs(String bmfs) {
        this.bmfs = bmfs;
    }

    public void setSfdb(String sfdb) {
        this.sfdb = sfdb;
    }

    public void setJkzk(String jkzk) {
        this.jkzk = jkzk;
    }
}
