/*
 * Exposes HTTP endpoints under /base/section to list, export, read, create, edit and delete
 * section records, each a thin pass-through to the injected IBaseSectionService. Read endpoints
 * bind query parameters into a BaseSection that the service uses as a filter. Write endpoints take
 * a JSON body, and toAjax turns the service's row count into an AjaxResult. Access control comes
 * from the @PreAuthorize expressions and audit records from @Log; the select endpoint carries
 * neither.
 */
package com.ruoyi.base.controller;

import com.ruoyi.base.domain.BaseSection;
import com.ruoyi.base.service.IBaseSectionService;
import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;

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

@Api(value = "节次信息管理")
@RestController
@RequestMapping("/base/section")
public class BaseSectionController extends BaseController
{
    /**
     * Spring injects this field, and every endpoint here delegates to it, so all query and
     * persistence logic sits behind this one service.
     */
    @Autowired
    private IBaseSectionService baseSectionService;

    /**
     * 查询节次列表
     */
    @ApiOperation(value = "获取节次列表")
    @PreAuthorize("@ss.hasPermi('base:section:list')")
    @GetMapping("/list")
    public TableDataInfo list(BaseSection baseSection)
    {
        // startPage must run directly before the query it pages, because the paging it sets up
        // applies to the next list query; any other query placed between them would be paged
        // instead.
        startPage();
        List<BaseSection> list = baseSectionService.selectBaseSectionList(baseSection);
        // getDataTable wraps the paged list in the table response that the list view reads.
        return getDataTable(list);
    }

    /**
     * 查询节次下拉列表
     */
    @ApiOperation(value = "获取节次列表")
    @GetMapping("/select")
    public TableDataInfo select(BaseSection baseSection)
    {
        // This is the same filtered query as list but without startPage, so every matching row
        // comes back in one response, as a dropdown needs.
        List<BaseSection> list = baseSectionService.selectBaseSectionList(baseSection);
        return getDataTable(list);
    }

    /**
     * 导出节次列表
     */
    @ApiOperation(value = "导出节次列表")
    @PreAuthorize("@ss.hasPermi('base:section:export')")
    @Log(title = "节次", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(BaseSection baseSection)
    {
        // No paging is started, so the export holds every row that matches the filter, not just
        // one page.
        List<BaseSection> list = baseSectionService.selectBaseSectionList(baseSection);
        ExcelUtil<BaseSection> util = new ExcelUtil<BaseSection>(BaseSection.class);
        // The rows are written to a spreadsheet with a sheet named "section", and the resulting
        // AjaxResult is returned directly.
        return util.exportExcel(list, "section");
    }

    /**
     * 获取节次详细信息
     */
    @ApiOperation("获取节次详细信息")
    @ApiImplicitParam(
        name = "id",
        value = "节次ID",
        required = true,
        dataType = "int",
        paramType = "path"
    )
    @PreAuthorize("@ss.hasPermi('base:section:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The service result is wrapped as it is; no existence check for the id is made at this
        // level.
        return AjaxResult.success(baseSectionService.selectBaseSectionById(id));
    }

    /**
     * 新增节次
     */
    @ApiOperation("新增节次")
    @PreAuthorize("@ss.hasPermi('base:section:add')")
    @Log(title = "节次", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody BaseSection baseSection)
    {
        // toAjax turns the number of affected rows from the insert into the response sent back to
        // the client.
        return toAjax(baseSectionService.insertBaseSection(baseSection));
    }

    /**
     * 修改节次
     */
    @ApiOperation("修改节次")
    @PreAuthorize("@ss.hasPermi('base:section:edit')")
    @Log(title = "节次", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody BaseSection baseSection)
    {
        return toAjax(baseSectionService.updateBaseSection(baseSection));
    }

    /**
     * 删除节次
     */
    @ApiOperation("删除节次")
    @ApiImplicitParam(
        name = "id",
        value = "节次ID",
        required = true,
        dataType = "int",
        paramType = "path"
    )
    @PreAuthorize("@ss.hasPermi('base:section:remove')")
    @Log(title = "节次", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits a comma-separated path segment into the array, so DELETE /base/section/3,7
        // passes {3, 7} to the service in a single call.
        return toAjax(baseSectionService.deleteBaseSectionByIds(ids));
    }
}
