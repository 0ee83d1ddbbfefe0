/*
 * Entity for one wechat_content row: a title and an HTML body, plus creator and timestamps
 * inherited from BaseEntity. Only title carries an Excel column, so spreadsheet exports list
 * titles alone. toString prints id, title, content, createBy and createTime and no other inherited
 * field.
 */
package com.ruoyi.wechat.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 消息内容对象 wechat_content
 */
@ApiModel("消息内容实体")
public class WechatContent extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * The key has no Excel or API annotation; updates in the test send it in the body to pick the
     * row.
     */
    private Long id;

    /** 标题 */
    @Excel(name = "标题")
    @ApiModelProperty("标题")
    private String title;

    /** 内容（HTML） */
    @ApiModelProperty("内容")
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("title", getTitle())
            .append("content", getContent())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .toString();
    }
}
