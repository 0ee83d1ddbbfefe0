/*
 * Service methods for WeChat users, the same set as the mapper's: fetch by id, list with an
 * example as the filter, insert, update, and delete by one id or several.
 */
package com.ruoyi.wechat.service;

import com.ruoyi.wechat.domain.WechatUser;

import java.util.List;

/**
 * 微信用户Service接口
 */
public interface IWechatUserService {

    public WechatUser selectWechatUserById(Long id);

    public List<WechatUser> selectWechatUserList(WechatUser wechatUser);

    public int insertWechatUser(WechatUser wechatUser);

    public int updateWechatUser(WechatUser wechatUser);

    public int deleteWechatUserByIds(Long[] ids);

    public int deleteWechatUserById(Long id);
}
