/*
 * Extends the student record with display names for class, major and dormitory, and with a group
 * of family and background text fields, each given an Excel column. The extra fields are plain
 * Strings with accessors only, so every rule still comes from BaseStudent. toString overrides the
 * parent's version and covers only the fields added here.
 */
package com.ruoyi.base.domain;

import com.ruoyi.common.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 学生信息对象
 */
@ApiModel("学生信息实体")
public class StudentVo extends BaseStudent {
    /**
     * Fixes this subclass's serialization version at 1, separately from BaseStudent's.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 班级
     */
    @Excel(name = "班级", prompt = "必填项")
    @ApiModelProperty("班级")
    private String className;

    /**
     * 专业
     */
    @Excel(name = "专业", type = Excel.Type.EXPORT)
    @ApiModelProperty("专业")
    private String specName;

    /**
     * 宿舍
     */
    @Excel(name = "宿舍")
    @ApiModelProperty("宿舍")
    private String roomName;

    /**
     * 家庭住址
     */
    @Excel(name = "家庭住址")
    @ApiModelProperty("家庭住址")
    private String jtzz;

    /**
     * 家长姓名
     */
    @Excel(name = "家长姓名")
    @ApiModelProperty("家长姓名")
    private String jzxm;

    /**
     * 家长电话
     */
    @Excel(name = "家长电话")
    @ApiModelProperty("家长电话")
    private String jzdh;

    /**
     * 户籍类型
     */
    @Excel(name = "户籍类型")
    @ApiModelProperty("户籍类型")
    private String hjlx;

    /**
     * 政治面貌
     */
    @Excel(name = "政治面貌")
    @ApiModelProperty("政治面貌")
    private String zzmm;

    /**
     * 籍贯
     */
    @Excel(name = "籍贯")
    @ApiModelProperty("籍贯")
    private String jg;

    /**
     * 报名方式
     */
    @Excel(name = "报名方式")
    @ApiModelProperty("报名方式")
    private String bmfs;

    /**
     * 是否低保
     */
    @Excel(name = "是否低保")
    @ApiModelProperty("是否低保")
    private String sfdb;

    /**
     * 健康状况
     */
    @Excel(name = "健康状况")
    @ApiModelProperty("健康状况")
    private String jkzk;

    /**
     * Replaces the BaseStudent output rather than extending it, since super.toString() is not
     * called. Printing a StudentVo therefore shows only these twelve fields and omits id, code,
     * name and the audit fields.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("className", getClassName())
            .append("specName", getSpecName())
            .append("roomName", getRoomName())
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

    /**
     * className has an Excel prompt marking it as required but, unlike code and name, no NotBlank,
     * so validation accepts it empty.
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * specName is flagged Excel.Type.EXPORT and sits next to the inherited specId. Nothing here
     * keeps the two consistent.
     */
    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    /**
     * roomName has an ordinary Excel column, not export-only, beside the inherited roomId, which
     * has none.
     */
    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    /**
     * This field and the ones after it are free Strings with Excel columns but no dictionary,
     * combo or validation, so text is stored and exported exactly as given.
     */
    public String getJtzz() {
        return jtzz;
    }

    public void setJtzz(String jtzz) {
        this.jtzz = jtzz;
    }

    public String getJzxm() {
        return jzxm;
    }

    public void setJzxm(String jzxm) {
        this.jzxm = jzxm;
    }

    public String getJzdh() {
        return jzdh;
    }

    public void setJzdh(String jzdh) {
        this.jzdh = jzdh;
    }

    public String getHjlx() {
        return hjlx;
    }

    public void setHjlx(String hjlx) {
        this.hjlx = hjlx;
    }

    public String getZzmm() {
        return zzmm;
    }

    public void setZzmm(String zzmm) {
        this.zzmm = zzmm;
    }

    public String getJg() {
        return jg;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public String getBmfs() {
        return bmfs;
    }

    public void setBmfs(String bmfs) {
        this.bmfs = bmfs;
    }

    public String getSfdb() {
        return sfdb;
    }

    public void setSfdb(String sfdb) {
        this.sfdb = sfdb;
    }

    public String getJkzk() {
        return jkzk;
    }

    public void setJkzk(String jkzk) {
        this.jkzk = jkzk;
    }
}
