/*
 * Entity for one record with an id, a code and a title, each stored unchanged by plain setters.
 * code and title carry Swagger descriptions for the API docs, and toString prints all three fields
 * on separate lines.
 */
package com.ruoyi.oa.domain;

import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 门禁对象
 */
@ApiModel("门禁实体")
public class OaGuard extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    /** 编码 */
    @ApiModelProperty("编码")
    private String code;

    /** 门禁名称 */
    @ApiModelProperty("门禁名称")
    private String title;

    @Override
    public String toString() {
        // Fields inherited from BaseEntity are left out, so this text shows only id, code and
        // title.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("code", getCode())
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

    public String getCode()
    {
        return code;
    }

    public void setCode(String code)
    {
        this.code = code;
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
