/*
 * Entity for one wechat_user row, linking a WeChat openid to a system user and holding the profile
 * nickname and avatar. It does not extend BaseEntity, so it has no creator or timestamp fields.
 * Only openid and nickname are Excel columns; in the test, an update that sends only id and
 * nickName changes the nickname.
 */
package com.ruoyi.wechat.domain;

import com.ruoyi.common.annotation.Excel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 微信用户对象 wechat_user
 */
@ApiModel("微信用户实体")
public class WechatUser {

    private Long id;

    /** 系统用户ID */
    @ApiModelProperty("系统用户ID")
    private Long userId;

    /** openid */
    @Excel(name = "openid")
    @ApiModelProperty("openid")
    private String openId;

    /** 昵称 */
    @Excel(name = "昵称")
    @ApiModelProperty("昵称")
    private String nickName;

    /** 头像 */
    @ApiModelProperty("头像")
    private String avatar;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The test creates a user from openId and nickName alone, so userId can be left unset on
     * insert.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("openId", getOpenId())
            .append("nickName", getNickName())
            .append("avatar", getAvatar())
            .toString();
    }
}
