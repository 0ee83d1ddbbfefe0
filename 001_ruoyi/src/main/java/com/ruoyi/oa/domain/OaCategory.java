/*
 * A minimal category record extending BaseEntity, with only an ID and a title. Unlike the other
 * entities here, it has no Excel annotations, and toString prints only its two own fields.
 */
package com.ruoyi.oa.domain;

import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 分类对象
 */
@ApiModel("分类实体")
public class OaCategory extends BaseEntity
{
    /**
     * Fixed serialization version for this BaseEntity subclass.
     */
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 分类名称 */
    @ApiModelProperty("分类名称")
    private String title;

    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("title", getTitle())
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

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
