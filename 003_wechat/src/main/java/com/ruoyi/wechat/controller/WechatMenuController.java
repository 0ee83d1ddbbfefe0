/*
 * REST endpoints under /wechat/menu for managing menu records and sending them to WeChat. Each
 * method is gated by a wechat:menu:* permission via the ss bean and delegates to the menu service.
 * Unlike the other list endpoints here, list returns every matching menu in one success reply with
 * no paging. The push endpoint triggers the service's push operation and reports its returned
 * count through toAjax.
 */
package com.ruoyi.wechat.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.wechat.domain.WechatMenu;
import com.ruoyi.wechat.service.IWechatMenuService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信菜单Controller
 */
@Api("微信菜单信息管理")
@RestController
@RequestMapping("/wechat/menu")
public class WechatMenuController extends BaseController {

    @Autowired
    private IWechatMenuService wechatMenuService;

    /**
     * 获取微信菜单列表
     */
    @ApiOperation("获取微信菜单列表")
    @PreAuthorize("@ss.hasPermi('wechat:menu:list')")
    @GetMapping("/list")
    public AjaxResult list(WechatMenu wechatMenu) {
        // No startPage call, so the whole filtered list comes back at once inside AjaxResult
        // rather than as a paged table.
        List<WechatMenu> list = wechatMenuService.selectWechatMenuList(wechatMenu);
        return AjaxResult.success(list);
    }

    /**
     * 导出微信菜单列表
     */
    @ApiOperation("导出微信菜单列表")
    @PreAuthorize("@ss.hasPermi('wechat:menu:export')")
    @Log(title = "微信菜单", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(WechatMenu wechatMenu) {
        // Uses the same filter as list, so the spreadsheet matches what the list endpoint shows.
        List<WechatMenu> list = wechatMenuService.selectWechatMenuList(wechatMenu);
        ExcelUtil<WechatMenu> util = new ExcelUtil<WechatMenu>(WechatMenu.class);
        return util.exportExcel(list, "menu");
    }

    /**
     * 获取微信菜单详细信息
     */
    @ApiOperation("获取微信菜单详细信息")
    @ApiImplicitParam(name = "id", value = "微信菜单ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('wechat:menu:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The service result is wrapped in success whatever it is, so an unknown id is not turned
        // into an error here.
        return AjaxResult.success(wechatMenuService.selectWechatMenuById(id));
    }

    /**
     * 新增微信菜单
     */
    @ApiOperation("新增微信菜单")
    @PreAuthorize("@ss.hasPermi('wechat:menu:add')")
    @Log(title = "微信菜单", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody WechatMenu wechatMenu) {
        // toAjax converts the insert's returned count into a success or error reply.
        return toAjax(wechatMenuService.insertWechatMenu(wechatMenu));
    }

    /**
     * 修改微信菜单
     */
    @ApiOperation("修改微信菜单")
    @PreAuthorize("@ss.hasPermi('wechat:menu:edit')")
    @Log(title = "微信菜单", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody WechatMenu wechatMenu) {
        return toAjax(wechatMenuService.updateWechatMenu(wechatMenu));
    }

    /**
     * 删除微信菜单
     */
    @ApiOperation("删除微信菜单")
    @ApiImplicitParam(name = "id", value = "微信菜单ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('wechat:menu:remove')")
    @Log(title = "微信菜单", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // The ids path segment is split on commas, so /wechat/menu/4,7 removes menus 4 and 7 in
        // one service call.
        return toAjax(wechatMenuService.deleteWechatMenuByIds(ids));
    }

    /**
     * 推送微信菜单
     */
    @ApiOperation("推送微信菜单")
    @PreAuthorize("@ss.hasPermi('wechat:menu:push')")
    @Log(title = "微信菜单", businessType = BusinessType.UPDATE)
    @GetMapping("/push")
    public AjaxResult push() {
    	// A GET with no arguments that is logged as an update; its outcome depends only on the int
    	// the service returns.
    	return toAjax(wechatMenuService.pushWechatMenu());
    }
}
