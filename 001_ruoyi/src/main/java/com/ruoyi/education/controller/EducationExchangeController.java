/*
 * Exposes REST endpoints under /education/eduExchange for course-exchange records. Every endpoint
 * is guarded by a @PreAuthorize permission check and hands its work to IEducationExchangeService.
 * The list endpoints start paging just before querying. The writing endpoints are recorded through
 * @Log and turn the affected row count into an AjaxResult with toAjax.
 */
package com.ruoyi.education.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.education.domain.EducationExchange;
import com.ruoyi.education.service.IEducationExchangeService;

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

@Api("调课管理信息管理")
@RestController
@RequestMapping("/education/eduExchange")
public class EducationExchangeController extends BaseController {
    @Autowired
    private IEducationExchangeService educationExchangeService;

    /**
     * Returns one page of records matching the fields bound from the query string.
     */
    @ApiOperation("获取调课管理列表")
    @PreAuthorize("@ss.hasPermi('education:eduExchange:list')")
    @GetMapping("/list")
    public TableDataInfo list(EducationExchange educationExchange) {
        // startPage must come directly before the service query, because paging is applied to the
        // next query made on this request.
        startPage();
        List<EducationExchange> list = educationExchangeService.selectEducationExchangeList(educationExchange);
        return getDataTable(list);
    }

    /**
     * Same as list, but restricted to records added by the logged-in user.
     */
    @ApiOperation("获取自己的调课管理列表")
    @PreAuthorize("@ss.hasPermi('education:eduExchange:my')")
    @GetMapping("/my")
    public TableDataInfo my(EducationExchange educationExchange) {
        startPage();
        // Overwrites any addUser sent by the client, so a caller cannot list another user's
        // records through this endpoint.
        educationExchange.setAddUser(SecurityUtils.getLoginUser().getUser().getUserId());
        List<EducationExchange> list = educationExchangeService.selectEducationExchangeList(educationExchange);
        return getDataTable(list);
    }

    @ApiOperation("导出调课管理列表")
    @PreAuthorize("@ss.hasPermi('education:eduExchange:export')")
    @Log(title = "调课管理", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(EducationExchange educationExchange) {
        // No startPage here, so every matching record is exported, not just one page.
        List<EducationExchange> list = educationExchangeService.selectEducationExchangeList(educationExchange);
        ExcelUtil<EducationExchange> util = new ExcelUtil<>(EducationExchange.class);
        return util.exportExcel(list, "调课记录");
    }

    /**
     * Wraps the record in a success result. The result is still a success when no record has the
     * id.
     */
    @ApiOperation("获取调课管理详细信息")
    @ApiImplicitParam(name="id",value="调课管理ID",required=true,dataType="int",paramType = "path")
    @PreAuthorize("@ss.hasPermi('education:eduExchange:query')")
    @GetMapping("/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        return AjaxResult.success(educationExchangeService.selectEducationExchangeById(id));
    }

    @ApiOperation("新增调课管理")
    @PreAuthorize("@ss.hasPermi('education:eduExchange:add')")
    @Log(title = "调课管理", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody EducationExchange educationExchange) {
        // toAjax turns the affected row count into a success or error result.
        return toAjax(educationExchangeService.insertEducationExchange(educationExchange));
    }

    @ApiOperation("修改调课管理")
    @PreAuthorize("@ss.hasPermi('education:eduExchange:edit')")
    @Log(title = "调课管理", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody EducationExchange educationExchange) {
        return toAjax(educationExchangeService.updateEducationExchange(educationExchange));
    }

    /**
     * Deletes one or more records in a single request.
     */
    @ApiOperation("删除调课管理")
    @ApiImplicitParam(name="id",value="调课管理ID",required=true,dataType="int",paramType = "path")
    @PreAuthorize("@ss.hasPermi('education:eduExchange:remove')")
    @Log(title = "调课管理", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        return toAjax(educationExchangeService.deleteEducationExchangeByIds(ids));
    }

    @ApiOperation("审核调课申请")
    @PreAuthorize("@ss.hasPermi('education:eduExchange:check')")
    @Log(title = "调课申请", businessType = BusinessType.UPDATE)
    @PostMapping("/check")
    public AjaxResult check(@RequestBody EducationExchange educationExchange) {
        // The review step is handled entirely in the service's checkExchange. Only its row count
        // is reported back.
        return toAjax(educationExchangeService.checkExchange(educationExchange));
    }
}
