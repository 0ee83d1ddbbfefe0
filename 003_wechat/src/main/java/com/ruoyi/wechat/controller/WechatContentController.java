/*
 * REST endpoints under /wechat/content for listing, exporting, reading, creating, editing and
 * deleting content records. Each method first passes a wechat:content:* permission check through
 * the ss bean and then hands straight to the injected content service, so filtering and storage
 * rules live there. The list endpoint is paged, while export pulls every matching row into a
 * spreadsheet. Write endpoints turn the service's returned count into a success or error reply
 * through toAjax.
 */
package com.ruoyi.wechat.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.wechat.domain.WechatContent;
import com.ruoyi.wechat.service.IWechatContentService;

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
 * 内容管理Controller
 */
@Api("内容管理信息管理")
@RestController
@RequestMapping("/wechat/content")
public class WechatContentController extends BaseController {

    /**
     * Service that does all data access; the controller adds no rules of its own.
     */
    @Autowired
    private IWechatContentService wechatContentService;

    /**
     * 获取内容管理列表
     */
    @ApiOperation("获取内容管理列表")
    @PreAuthorize("@ss.hasPermi('wechat:content:list')")
    @GetMapping("/list")
    public TableDataInfo list(WechatContent wechatContent) {
        // Must come right before the list query, since the paging it sets up applies to the next
        // query run; putting another query in between would page the wrong one.
        startPage();
        List<WechatContent> list = wechatContentService.selectWechatContentList(wechatContent);
        // Wraps the page of rows together with its total count for the table view.
        return getDataTable(list);
    }

    /**
     * 导出内容管理列表
     */
    @ApiOperation("导出内容管理列表")
    @PreAuthorize("@ss.hasPermi('wechat:content:export')")
    @Log(title = "内容管理", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(WechatContent wechatContent) {
        // No startPage here, so the export holds every row matching the filter, not just one page.
        List<WechatContent> list = wechatContentService.selectWechatContentList(wechatContent);
        ExcelUtil<WechatContent> util = new ExcelUtil<WechatContent>(WechatContent.class);
        return util.exportExcel(list, "content");
    }

    /**
     * 获取内容管理详细信息
     */
    @ApiOperation("获取内容管理详细信息")
    @ApiImplicitParam(name = "id", value = "内容管理ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('wechat:content:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The service result is always wrapped in success, so an id with no record is not reported
        // as an error here.
        return AjaxResult.success(wechatContentService.selectWechatContentById(id));
    }

    /**
     * 新增内容管理
     */
    @ApiOperation("新增内容管理")
    @PreAuthorize("@ss.hasPermi('wechat:content:add')")
    @Log(title = "内容管理", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody WechatContent wechatContent) {
        // The request body is bound from JSON; toAjax reports success or failure from the count
        // the insert returns.
        return toAjax(wechatContentService.insertWechatContent(wechatContent));
    }

    /**
     * 修改内容管理
     */
    @ApiOperation("修改内容管理")
    @PreAuthorize("@ss.hasPermi('wechat:content:edit')")
    @Log(title = "内容管理", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody WechatContent wechatContent) {
        return toAjax(wechatContentService.updateWechatContent(wechatContent));
    }

    /**
     * 删除内容管理
     */
    @ApiOperation("删除内容管理")
    @ApiImplicitParam(name = "id", value = "内容管理ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('wechat:content:remove')")
    @Log(title = "内容管理", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring splits a comma-separated path segment into the array, so DELETE
        // /wechat/content/3,5 passes [3, 5] to the service in one call.
        return toAjax(wechatContentService.deleteWechatContentByIds(ids));
    }
}
