/*
 * Records one award or honour won by a teacher: its title, type, level, awarding body, award date
 * and a note. It is linked to the teacher by teacherId, with the teacher's staff number and name
 * alongside. Type and level are strings bound to the glory_type and glory_level dictionaries, each
 * with a fixed list of combo choices. The award date field is named getTime, which makes its
 * accessors getGetTime and setGetTime. It is a Date formatted as yyyy-MM-dd, so any time of day it
 * holds is not written.
 */
package com.ruoyi.glory.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 教师获奖实体对象
 */
@ApiModel("教师获奖实体")
public class GloryTeacher extends BaseEntity
{
    /**
     * Fixed serialization version for this BaseEntity subclass.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 获奖名称 */
    @Excel(name = "获奖名称")
    @ApiModelProperty("获奖名称")
    private String title;

    /** 教师ID */
    @ApiModelProperty("教师")
    private Long teacherId;

    /** 教师工号 */
    @Excel(name = "工号")
    private String code;

    /** 教师姓名 */
    @Excel(name = "姓名")
    private String name;

    /** 奖项类型 */
    @Excel(name = "奖项类型", dictType = "glory_type", combo = { "资格证书", "科研成果", "发明专利", "著作/论文", "竞赛/考试", "其它" })
    @ApiModelProperty("奖项类型")
    private String type;

    /** 奖项级别 */
    @Excel(name = "奖项级别", dictType = "glory_level", combo = { "国家级", "省级", "市级", "校级", "国际级" })
    @ApiModelProperty("奖项级别")
    private String level;

    /** 颁奖单位 */
    @Excel(name = "颁奖单位")
    @ApiModelProperty("颁奖单位")
    private String depart;

    /** 获奖时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "获奖时间", width = 30, dateFormat = "yyyy-MM-dd")
    @ApiModelProperty("获奖时间")
    private Date getTime;

    /** 备注 */
    @Excel(name = "备注说明")
    @ApiModelProperty("备注说明")
    private String comment;

    /**
     * Prints the award fields, teacherId and the BaseEntity audit values, but not code or name, so
     * the teacher appears in this output only as an ID.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("title", getTitle())
            .append("teacherId", getTeacherId())
            .append("type", getType())
            .append("level", getLevel())
            .append("depart", getDepart())
            .append("getTime", getGetTime())
            .append("comment", getComment())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
            .toString();
    }

    public Long getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public Long getTeacherId()
    {
        return teacherId;
    }

    /**
     * code and name carry Excel annotations but, unlike the award fields, no Swagger description.
     */
    public String getCode()
    {
        return code;
    }

    public String getName()
    {
        return name;
    }

    public String getType()
    {
        return type;
    }

    public String getLevel()
    {
        return level;
    }

    public String getDepart()
    {
        return depart;
    }

    public Date getGetTime()
    {
        return getTime;
    }

    public String getComment()
    {
        return comment;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setTeacherId(Long teacherId)
    {
        this.teacherId = teacherId;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setLevel(String level)
    {
        this.level = level;
    }

    public void setDepart(String depart)
    {
        this.depart = depart;
    }

    /**
     * The yyyy-MM-dd pattern is repeated on this setter as well as on the field. Both give the
     * same pattern, so Jackson reads the date the same way either way.
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    public void setGetTime(Date getTime)
    {
        this.getTime = getTime;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }
}
