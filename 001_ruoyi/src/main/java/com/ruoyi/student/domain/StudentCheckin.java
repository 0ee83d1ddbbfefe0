/*
 * Links one admission application to the class and dorm room assigned at check-in, along with the
 * fee paid and a remark. Each link is held twice, as a plain id (applyId, classId, roomId) and as
 * a nested object (apply, clazz, room), while spec holds a specialty object with no id
 * counterpart. The accessors set each half on its own, so whoever fills the object must keep the
 * ids and objects in agreement. The @Excels entries name attributes of the nested objects as
 * export columns.
 */
package com.ruoyi.student.domain;

import com.ruoyi.base.domain.BaseClass;
import com.ruoyi.base.domain.BaseRoom;
import com.ruoyi.base.domain.BaseSpecialty;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.annotation.Excels;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 招生报到实体类
 *
 */
@SuppressWarnings("all")
@ApiModel("招生报到实体")
public class StudentCheckin extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 专业 */
    private BaseSpecialty spec;

    /** 报名信息 */
    @Excels({
            // Each entry names a StudentApply property through targetAttr (here name, idcard and
            // specName) and is marked Excel.Type.EXPORT.
            @Excel(name = "姓名", targetAttr = "name", type = Excel.Type.EXPORT),
            @Excel(name = "身份证号", targetAttr = "idcard", type = Excel.Type.EXPORT),
            @Excel(name = "专业", targetAttr = "specName", type = Excel.Type.EXPORT)})
    private StudentApply apply;

    /** 班级 */
    @Excels({
            @Excel(name = "班级", targetAttr = "title", type = Excel.Type.EXPORT)})
    private BaseClass clazz;

    /** 宿舍 */
    @Excels({
            @Excel(name = "宿舍", targetAttr = "title", type = Excel.Type.EXPORT)})
    private BaseRoom room;

    /** 报名id */
    @ApiModelProperty(value = "报名信息")
    private Long applyId;

    /** 班级 */
    @ApiModelProperty(value = "班级")
    private Long classId;

    /** 宿舍 */
    @ApiModelProperty(value = "宿舍")
    private Long roomId;

    /** 缴费 */
    @Excel(name = "缴费")
    @ApiModelProperty(value = "缴费")
    private BigDecimal pays;

    /** 说明 */
    @Excel(name = "备注说明")
    @ApiModelProperty(value = "备注说明")
    private String comment;

    /**
     * Prints only the scalar ids, the fee, the remark and the inherited audit values; the nested
     * spec, apply, clazz and room objects are not printed.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("applyId", getApplyId())
            .append("classId", getClassId())
            .append("roomId", getRoomId())
            .append("pays", getPays())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
            .append("comment", getComment())
            .toString();
    }

    public Long getId() {
        return id;
    }

    public BaseSpecialty getSpec() {
        return spec;
    }

    public StudentApply getApply() {
        return apply;
    }

    public BaseClass getClazz() {
        return clazz;
    }

    public BaseRoom getRoom() {
        return room;
    }

    public Long getApplyId() {
        return applyId;
    }

    public Long getClassId() {
        return classId;
    }

    public Long getRoomId() {
        return roomId;
    }

    /**
     * The fee is a BigDecimal so amounts stay exact. Compare fees with compareTo rather than
     * equals, because equals also checks scale and treats 100.0 and 100.00 as different.
     */
    public BigDecimal getPays() {
        return pays;
    }

    public String getComment() {
        return comment;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSpec(BaseSpecialty spec) {
        this.spec = spec;
    }

    /**
     * Stores only the application object; applyId keeps its old value, for example 3, whatever
     * application is passed in here.
     */
    public void setApply(StudentApply apply) {
        this.apply = apply;
    }

    public void setClazz(BaseClass clazz) {
        this.clazz = clazz;
    }

    public void setRoom(BaseRoom room) {
        this.room = room;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setPays(BigDecimal pays) {
        this.pays = pays;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
