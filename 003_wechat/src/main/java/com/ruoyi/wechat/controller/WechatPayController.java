/*
 * REST endpoints under /wechat/pay for payment voucher records, each gated by a wechat:pay:*
 * permission and delegating to the pay service. List and export copy the specId and name request
 * parameters into the entity's params map before querying, so both filter the same way; list is
 * paged, export is not. Import reads an uploaded spreadsheet into WechatPay rows and passes them,
 * the update flag and the current username to the service, whose message becomes the reply. A
 * further endpoint serves the blank import template.
 */
package com.ruoyi.wechat.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.wechat.domain.WechatPay;
import com.ruoyi.wechat.service.IWechatPayService;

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
import org.springframework.web.multipart.MultipartFile;

/**
 * 缴费凭证Controller
 */
@Api("缴费凭证信息管理")
@RestController
@RequestMapping("/wechat/pay")
public class WechatPayController extends BaseController {

    @Autowired
    private IWechatPayService wechatPayService;

    /**
     * 获取缴费凭证列表
     */
    @ApiOperation("获取缴费凭证列表")
    @PreAuthorize("@ss.hasPermi('wechat:pay:list')")
    @GetMapping("/list")
    public TableDataInfo list(WechatPay wechatPay) {
        startPage();
        // Filters for specId and name are read from the request into params; these puts run no
        // query, so the paging just set up still reaches the list query.
        wechatPay.getParams().put("specId", ServletUtils.getParameter("specId"));
        wechatPay.getParams().put("name", ServletUtils.getParameter("name"));
        List<WechatPay> list = wechatPayService.selectWechatPayList(wechatPay);
        return getDataTable(list);
    }

    /**
     * 导出缴费凭证列表
     */
    @ApiOperation("导出缴费凭证列表")
    @PreAuthorize("@ss.hasPermi('wechat:pay:export')")
    @Log(title = "缴费凭证", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(WechatPay wechatPay) {
        // Same params as list so the exported rows match the listed ones, but without paging, so
        // every match is written.
        wechatPay.getParams().put("specId", ServletUtils.getParameter("specId"));
        wechatPay.getParams().put("name", ServletUtils.getParameter("name"));
        List<WechatPay> list = wechatPayService.selectWechatPayList(wechatPay);
        ExcelUtil<WechatPay> util = new ExcelUtil<WechatPay>(WechatPay.class);
        return util.exportExcel(list, "缴费凭证");
    }

    /**
     * 获取缴费凭证详细信息
     */
    @ApiOperation("获取缴费凭证详细信息")
    @ApiImplicitParam(name = "id", value = "缴费凭证ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('wechat:pay:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // An unknown id still produces a success reply wrapping whatever the service returned.
        return AjaxResult.success(wechatPayService.selectWechatPayById(id));
    }

    /**
     * 新增缴费凭证
     */
    @ApiOperation("新增缴费凭证")
    @PreAuthorize("@ss.hasPermi('wechat:pay:add')")
    @Log(title = "缴费凭证", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody WechatPay wechatPay) {
        return toAjax(wechatPayService.insertWechatPay(wechatPay));
    }

    /**
     * 修改缴费凭证
     */
    @ApiOperation("修改缴费凭证")
    @PreAuthorize("@ss.hasPermi('wechat:pay:edit')")
    @Log(title = "缴费凭证", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody WechatPay wechatPay) {
        return toAjax(wechatPayService.updateWechatPay(wechatPay));
    }

    /**
     * 删除缴费凭证
     */
    @ApiOperation("删除缴费凭证")
    @ApiImplicitParam(name = "id", value = "缴费凭证ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('wechat:pay:remove')")
    @Log(title = "缴费凭证", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // A path such as /wechat/pay/2,9 becomes [2, 9] through Spring's splitting of the segment
        // on commas.
        return toAjax(wechatPayService.deleteWechatPayByIds(ids));
    }


    /**
     * 导入缴费凭证信息
     */
    @Log(title = "导入缴费凭证信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('wechat:pay:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception {
        // The upload is parsed into WechatPay rows using that class's Excel column layout.
        ExcelUtil<WechatPay> util = new ExcelUtil<>(WechatPay.class);
        List<WechatPay> list = util.importExcel(file.getInputStream());
        // The logged-in username is recorded as the operator for this import.
        String operName = SecurityUtils.getUsername();
        // updateSupport is passed through untouched; how existing records are treated and the
        // summary text returned are decided by the service.
        String message = wechatPayService.imports(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    /**
     * 下载导入缴费凭证模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        // The template is built from the same WechatPay layout that importData parses, so files
        // filled in from it match what the import expects.
        ExcelUtil<WechatPay> util = new ExcelUtil<>(WechatPay.class);
        return util.importTemplateExcel("缴费凭证");
    }
}
