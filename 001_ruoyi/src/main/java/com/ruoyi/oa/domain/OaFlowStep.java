/*
 * Entity for one step record holding its own id and a pid that its doc comment ties to the
 * previous step, plus a title, a type, a rule string and a param string, all stored as given.
 * Every field except id carries a Swagger description for the generated API docs, and toString
 * lists all six fields on separate lines.
 */
package com.ruoyi.oa.domain;

import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 流程步骤对象
 */
@ApiModel("流程步骤实体")
public class OaFlowStep extends BaseEntity
{
    /**
     * Kept at 1 so Java serialization treats instances written under this number as compatible.
     */
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 上一步骤 */
    @ApiModelProperty("上一步骤")
    private Long pid;

    /** 步骤名称 */
    @ApiModelProperty("步骤名称")
    private String title;

    /** 步骤类型 */
    @ApiModelProperty("步骤类型")
    private String type;

    /** 处理人规则 */
    @ApiModelProperty("处理人规则")
    private String rule;

    /** 规则参数 */
    @ApiModelProperty("规则参数")
    private String param;

    @Override
    public String toString() {
        // Fields inherited from BaseEntity are not appended; only the six declared here appear.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("pid", getPid())
                .append("title", getTitle())
                .append("type", getType())
                .append("rule", getRule())
                .append("param", getParam())
                .toString();
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getPid()
    {
        return pid;
    }

    public void setPid(Long pid)
    {
        this.pid = pid;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getRule()
    {
        return rule;
    }

    /**
     * This class never parses rule or param; it only keeps their text.
     */
    public void setRule(String rule)
    {
        this.rule = rule;
    }

    public String getParam()
    {
        return param;
    }

    public void setParam(String param)
    {
        this.param = param;
    }
}
