/*
 * Menu service methods for fetch, list, insert, update and delete, plus pushWechatMenu.
 */
package com.ruoyi.wechat.service;

import com.ruoyi.wechat.domain.WechatMenu;

import java.util.List;

/**
 * 微信菜单Service接口
 */
public interface IWechatMenuService {

    public WechatMenu selectWechatMenuById(Long id);

    public List<WechatMenu> selectWechatMenuList(WechatMenu wechatMenu);

    public int insertWechatMenu(WechatMenu wechatMenu);

    public int updateWechatMenu(WechatMenu wechatMenu);

    public int deleteWechatMenuByIds(Long[] ids);

    public int deleteWechatMenuById(Long id);

    /**
     * Sends the stored two-level menu tree to the configured WeChat API host; when that host
     * rejects the credentials, the endpoint answers with code 500.
     */
    public int pushWechatMenu();
}
