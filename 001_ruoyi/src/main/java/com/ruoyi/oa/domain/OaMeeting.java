/*
 * Entity that adds one Long id to BaseEntity; the setter accepts any value including null, and
 * toString shows that id alone.
 */
package com.ruoyi.oa.domain;

import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 会议信息对象
 */
public class OaMeeting extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** ID */
    private Long id;

    @Override
    public String toString() {
        // Only id is appended, so two instances with equal ids print the same text apart from the
        // identity hash in the header.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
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
}
