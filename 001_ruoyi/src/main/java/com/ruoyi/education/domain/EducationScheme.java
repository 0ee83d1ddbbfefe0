/*
 * Holds a training scheme record: the grade year, the major as an id plus a display name, the
 * length of study, the enrollment count, a description and total credits. @NotNull requires year,
 * specId, period and total; content and score may be null. The Excel columns carry specName rather
 * than specId, and toString adds the audit fields inherited from BaseEntity.
 */
package com.ruoyi.education.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 培养方案对象
 */
@ApiModel("培养方案实体")
public class EducationScheme extends BaseEntity
{
    /**
     * Fixed serialization version for this Serializable entity type.
     */
    private static final long serialVersionUID = 1L;

    /** 主键id */
    private Long id;

    /** 年级 */
    @Excel(name = "年级", prompt = "必填项")
    @ApiModelProperty("年级")
    @NotNull(message = "年级不能为空")
    private Long year;

    /** 专业id */
    @ApiModelProperty("专业ID")
    @NotNull(message = "专业不能为空")
    private Long specId;

    /** 专业名称 */
    @Excel(name = "专业名称", prompt = "必填项")
    @ApiModelProperty("专业名称")
    private String specName;

    /** 学制 */
    @Excel(name = "学制", prompt = "必填项")
    @ApiModelProperty("学制")
    @NotNull(message = "学制不能为空")
    private Integer period;

    /** 招生人数 */
    @Excel(name = "招生人数", prompt = "必填项")
    @ApiModelProperty("招生人数")
    @NotNull(message = "招生人数不能为空")
    private Integer total;

    /** 方案说明 */
    @Excel(name = "方案说明")
    @ApiModelProperty("方案说明")
    private String content;

    /** 总学分 */
    @Excel(name = "总学分")
    @ApiModelProperty("总学分")
    private BigDecimal score;

    /**
     * Includes createBy, createTime, updateBy and updateTime from the base class but omits
     * specName, so log output shows only the major's id.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("year", getYear())
            .append("specId", getSpecId())
            .append("period", getPeriod())
            .append("total", getTotal())
            .append("content", getContent())
            .append("score", getScore())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
            .toString();
    }

    public Long getId() {
        return id;
    }

    /**
     * The grade is held as a Long while period and total are Integers, so code that compares or
     * copies them must keep these types.
     */
    public Long getYear() {
        return year;
    }

    public Long getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public Integer getPeriod() {
        return period;
    }

    public Integer getTotal() {
        return total;
    }

    public String getContent() {
        return content;
    }

    /**
     * Total credits are held as a BigDecimal, so fractional credits such as 160.5 stay exact; the
     * value is null when none is given.
     */
    public BigDecimal getScore() {
        return score;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setYear(Long year) {
        this.year = year;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setScore(BigDecimal score) {
        this.score = score;
    }
}
