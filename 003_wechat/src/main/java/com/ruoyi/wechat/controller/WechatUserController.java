/*
 * REST endpoints under /wechat/user for listing, exporting, reading, creating, editing and
 * deleting user records. Every method passes a wechat:user:* permission check through the ss bean
 * first and then delegates to the user service. List pages its results, export writes all matching
 * rows to a spreadsheet, and write operations report the service's returned count through toAjax.
 */
package com.ruoyi.wechat.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.wechat.domain.WechatUser;
import com.ruoyi.wechat.service.IWechatUserService;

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
 * 用户信息Controller
 */
@Api("用户信息信息管理")
@RestController
@RequestMapping("/wechat/user")
public class WechatUserController extends BaseController {

    @Autowired
    private IWechatUserService wechatUserService;

    /**
     * 获取用户信息列表
     */
    @ApiOperation("获取用户信息列表")
    @PreAuthorize("@ss.hasPermi('wechat:user:list')")
    @GetMapping("/list")
    public TableDataInfo list(WechatUser wechatUser) {
        // Must stay just before the list query, since the paging it sets up applies to the next
        // query run.
        startPage();
        List<WechatUser> list = wechatUserService.selectWechatUserList(wechatUser);
        // Packs the page of rows with the total count for the table view.
        return getDataTable(list);
    }

    /**
     * 导出用户信息列表
     */
    @ApiOperation("导出用户信息列表")
    @PreAuthorize("@ss.hasPermi('wechat:user:export')")
    @Log(title = "用户信息", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(WechatUser wechatUser) {
        // Unpaged, so the spreadsheet holds every row matching the filter.
        List<WechatUser> list = wechatUserService.selectWechatUserList(wechatUser);
        ExcelUtil<WechatUser> util = new ExcelUtil<WechatUser>(WechatUser.class);
        return util.exportExcel(list, "user");
    }

    /**
     * 获取用户信息详细信息
     */
    @ApiOperation("获取用户信息详细信息")
    @ApiImplicitParam(name = "id", value = "用户信息ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('wechat:user:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // Always a success reply around the service result, even if no user has that id.
        return AjaxResult.success(wechatUserService.selectWechatUserById(id));
    }

    /**
     * 新增用户信息
     */
    @ApiOperation("新增用户信息")
    @PreAuthorize("@ss.hasPermi('wechat:user:add')")
    @Log(title = "用户信息", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody WechatUser wechatUser) {
        // The JSON body is bound to WechatUser; toAjax maps the insert count to a success or error
        // reply.
        return toAjax(wechatUserService.insertWechatUser(wechatUser));
    }

    /**
     * 修改用户信息
     */
    @ApiOperation("修改用户信息")
    @PreAuthorize("@ss.hasPermi('wechat:user:edit')")
    @Log(title = "用户信息", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody WechatUser wechatUser) {
        // Same pattern as add, using the count the update returns.
        return toAjax(wechatUserService.updateWechatUser(wechatUser));
    }

    /**
     * 删除用户信息
     */
    @ApiOperation("删除用户信息")
    @ApiImplicitParam(name = "id", value = "用户信息ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('wechat:user:remove')")
    @Log(title = "用户信息", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Comma-separated ids such as /wechat/user/1,2,3 arrive as one array and are deleted in a
        // single service call.
        return toAjax(wechatUserService.deleteWechatUserByIds(ids));
    }
}
