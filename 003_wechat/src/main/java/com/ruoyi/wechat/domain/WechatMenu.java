/*
 * Entity for one wechat_menu row, one node of a two-level menu tree. pid links a child to its
 * parent group, and 0 marks a top-level entry. Unlike the other entities it does not extend
 * BaseEntity, so it has no creator or timestamp fields.
 */
package com.ruoyi.wechat.domain;

import com.ruoyi.common.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 微信菜单对象 wechat_menu
 */
@ApiModel("微信菜单实体")
public class WechatMenu {

    private Long id;

    /** 上级菜单ID，0 为顶级 */
    @ApiModelProperty("上级菜单ID")
    private Long pid;

    /** 菜单名称 */
    @Excel(name = "菜单名称")
    @ApiModelProperty("菜单名称")
    private String name;

    /** 类型：group 菜单组，view 链接 */
    @Excel(name = "类型")
    @ApiModelProperty("类型")
    private String type;

    /** 链接 */
    @Excel(name = "链接", width = 50)
    @ApiModelProperty("链接")
    private String url;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * In the push test, a group row becomes a WeChat button with no type that holds its children,
     * and a view row becomes a button carrying its url; a group row is posted without a url.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("pid", getPid())
            .append("name", getName())
            .append("type", getType())
            .append("url", getUrl())
            .toString();
    }
}
