/*
 * Data-access methods for wechat_menu rows: fetch by id, list with an example object as the
 * filter, insert, update, and delete by one id or by an id array.
 */
package com.ruoyi.wechat.mapper;

import com.ruoyi.wechat.domain.WechatMenu;

import java.util.List;

/**
 * 微信菜单Mapper接口
 */
public interface WechatMenuMapper {

    public WechatMenu selectWechatMenuById(Long id);

    public List<WechatMenu> selectWechatMenuList(WechatMenu wechatMenu);

    public int insertWechatMenu(WechatMenu wechatMenu);

    public int updateWechatMenu(WechatMenu wechatMenu);

    public int deleteWechatMenuById(Long id);

    public int deleteWechatMenuByIds(Long[] ids);
}
