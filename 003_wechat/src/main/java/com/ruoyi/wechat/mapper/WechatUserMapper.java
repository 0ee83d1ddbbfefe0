/*
 * Data-access methods for wechat_user rows: fetch by id, list with an example object as the
 * filter, insert, update, and delete by one id or by an id array.
 */
package com.ruoyi.wechat.mapper;

import com.ruoyi.wechat.domain.WechatUser;

import java.util.List;

/**
 * 微信用户Mapper接口
 */
public interface WechatUserMapper {

    public WechatUser selectWechatUserById(Long id);

    public List<WechatUser> selectWechatUserList(WechatUser wechatUser);

    public int insertWechatUser(WechatUser wechatUser);

    public int updateWechatUser(WechatUser wechatUser);

    public int deleteWechatUserById(Long id);

    public int deleteWechatUserByIds(Long[] ids);
}
