/*
 * Keeps WeChat menu rows in the database through WechatMenuMapper and turns them into a WxMenu
 * that is sent to the WeChat official account API through WxMpService. The CRUD methods delegate
 * directly to the mapper. pushWechatMenu reads every row, keeps rows with a null or zero pid as
 * top-level buttons, and nests child rows under top-level rows of type group. It then submits the
 * whole menu in a single menuCreate call and writes nothing back to the database.
 */
package com.ruoyi.wechat.service.impl;

import com.ruoyi.wechat.domain.WechatMenu;
import com.ruoyi.wechat.mapper.WechatMenuMapper;
import com.ruoyi.wechat.service.IWechatMenuService;

import java.util.List;

import me.chanjar.weixin.common.bean.menu.WxMenu;
import me.chanjar.weixin.common.bean.menu.WxMenuButton;
import me.chanjar.weixin.mp.api.WxMpService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 微信菜单Service业务层处理
 */
@Service
public class WechatMenuServiceImpl implements IWechatMenuService {
    private static final Logger log = LoggerFactory.getLogger(WechatMenuServiceImpl.class);

    @Autowired
    private WxMpService wxService;
    @Autowired
    private WechatMenuMapper wechatMenuMapper;

    /**
     * 查询微信菜单
     *
     * @param id 微信菜单主键
     * @return 微信菜单
     */
    @Override
    public WechatMenu selectWechatMenuById(Long id) {
        return wechatMenuMapper.selectWechatMenuById(id);
    }

    /**
     * 查询微信菜单列表
     *
     * @param wechatMenu 微信菜单
     * @return 微信菜单
     */
    @Override
    public List<WechatMenu> selectWechatMenuList(WechatMenu wechatMenu) {
        return wechatMenuMapper.selectWechatMenuList(wechatMenu);
    }

    /**
     * 新增微信菜单
     *
     * @param wechatMenu 微信菜单
     * @return 结果
     */
    @Override
    public int insertWechatMenu(WechatMenu wechatMenu) {
        return wechatMenuMapper.insertWechatMenu(wechatMenu);
    }

    /**
     * 修改微信菜单
     *
     * @param wechatMenu 微信菜单
     * @return 结果
     */
    @Override
    public int updateWechatMenu(WechatMenu wechatMenu) {
        return wechatMenuMapper.updateWechatMenu(wechatMenu);
    }

    /**
     * 批量删除微信菜单
     *
     * @param ids 需要删除的微信菜单主键
     * @return 结果
     */
    @Override
    public int deleteWechatMenuByIds(Long[] ids) {
        return wechatMenuMapper.deleteWechatMenuByIds(ids);
    }

    /**
     * 删除微信菜单信息
     *
     * @param id 微信菜单主键
     * @return 结果
     */
    @Override
    public int deleteWechatMenuById(Long id) {
        return wechatMenuMapper.deleteWechatMenuById(id);
    }

    /**
     * 推送菜单配置信息
     */
    @Override
    public int pushWechatMenu() {
        WxMenu menu = new WxMenu();

        // The null criteria object is passed straight to the mapper. The same list is scanned once
        // for top-level rows and again in full for each group's children.
        List<WechatMenu> list = this.selectWechatMenuList(null);

        for (WechatMenu wm : list) {
            // A row is top-level when pid is null or 0. For example, a row with pid 3 is skipped
            // here and is only picked up as a child of the row whose id is 3, if that row is a
            // group.
            if (wm.getPid() != null && wm.getPid().intValue() != 0) {
                continue;
            }
            WxMenuButton btn = this.createBtn(wm);
            // Children are attached only under group buttons, so a child whose parent has any
            // other type does not appear in the pushed menu.
            if ("group".equalsIgnoreCase(btn.getType())) {
                for (WechatMenu m : list) {
                    // Parent and child ids are matched on their int values. Sub-buttons are added
                    // in the order the rows come back from the mapper.
                    if (m.getPid() != null && wm.getId().intValue() == m.getPid().intValue()) {
                        btn.getSubButtons().add(this.createBtn(m));
                    }
                }
                // The type is cleared after the children are added, so the button is sent as a
                // parent holding sub-buttons rather than as an action button.
                btn.setType(null);
            }
            menu.getButtons().add(btn);
        }
        try {
            wxService.getMenuService().menuCreate(menu);
        } catch (Exception e) {
            // Any failure from the WeChat call is logged with its cause and reported as 0.
            log.error("推送微信菜单失败", e);
            return 0;
        }
        // Returns the count of all rows read, children included, not the number of top-level
        // buttons. For example, two groups with three children each give 8.
        return list.size();
    }


    /**
     * Copies name and type onto a new button. The url is set only when the type is view
     * (case-insensitive), so a url stored on a row of any other type is not sent.
     */
    private WxMenuButton createBtn(WechatMenu menu) {
        WxMenuButton b = new WxMenuButton();
        b.setName(menu.getName());
        b.setType(menu.getType());
        if ("view".equalsIgnoreCase(menu.getType())) {
            b.setUrl(menu.getUrl());
        }
        return b;
    }

}
