/*
 * Handles specialty records under /base/specialty: paged listing, an unpaged dropdown, export,
 * lookup by id, and create, update and delete. It differs from the other base controllers in two
 * ways. It stamps the logged-in username onto records before saving them, and its dropdown calls a
 * separate service query, selectList, rather than the one used by list and export. All persistence
 * goes through IBaseSpecialtyService, and toAjax converts write row counts into responses.
 */
package com.ruoyi.base.controller;

import com.ruoyi.base.domain.BaseSpecialty;
import com.ruoyi.base.service.IBaseSpecialtyService;
import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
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

/**
 * 专业信息Controller
 */
@Api(value = "专业信息管理")
@RestController
@RequestMapping("/base/specialty")
public class BaseSpecialtyController extends BaseController
{
    /**
     * Spring injects this service, and it carries every query and write made by this controller.
     */
    @Autowired
    private IBaseSpecialtyService baseSpecialtyService;

    /**
     * 查询专业列表
     */
    @ApiOperation(value = "获取专业列表")
    @PreAuthorize("@ss.hasPermi('base:specialty:list')")
    @GetMapping("/list")
    public TableDataInfo list(BaseSpecialty baseSpecialty)
    {
        // startPage must be called immediately before selectBaseSpecialtyList so that the paging
        // attaches to that query and not to some other one.
        startPage();
        List<BaseSpecialty> list = baseSpecialtyService.selectBaseSpecialtyList(baseSpecialty);
        // The current page is wrapped by getDataTable into the table response.
        return getDataTable(list);
    }

    /**
     * 查询专业下拉列表
     */
    @ApiOperation(value = "获取专业下拉列表")
    @GetMapping("/select")
    public TableDataInfo select(BaseSpecialty baseSpecialty)
    {
        // The dropdown goes through selectList, not selectBaseSpecialtyList, so its filtering or
        // columns can differ from the paged list. No startPage is called, so all matches are
        // returned.
        List<BaseSpecialty> list = baseSpecialtyService.selectList(baseSpecialty);
        return getDataTable(list);
    }

    /**
     * 导出专业列表
     */
    @ApiOperation(value = "导出专业列表")
    @PreAuthorize("@ss.hasPermi('base:specialty:export')")
    @Log(title = "专业", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(BaseSpecialty baseSpecialty)
    {
        // The export reuses the list query without paging, so it contains every specialty that
        // matches the filter.
        List<BaseSpecialty> list = baseSpecialtyService.selectBaseSpecialtyList(baseSpecialty);
        ExcelUtil<BaseSpecialty> util = new ExcelUtil<BaseSpecialty>(BaseSpecialty.class);
        // The rows are written through ExcelUtil to a sheet named "specialty".
        return util.exportExcel(list, "specialty");
    }

    /**
     * 获取专业详细信息
     */
    @ApiOperation("获取专业详细信息")
    @ApiImplicitParam(
        name = "id",
        value = "专业ID",
        required = true,
        dataType = "int",
        paramType = "path"
    )
    @PreAuthorize("@ss.hasPermi('base:specialty:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The record returned for the id is wrapped without any further check here.
        return AjaxResult.success(baseSpecialtyService.selectBaseSpecialtyById(id));
    }

    /**
     * 新增专业
     */
    @ApiOperation("新增专业")
    @PreAuthorize("@ss.hasPermi('base:specialty:add')")
    @Log(title = "专业", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody BaseSpecialty baseSpecialty)
    {
        // Both audit fields are overwritten with the current login name, so any createBy or
        // updateBy sent in the request body is discarded.
        baseSpecialty.setCreateBy(SecurityUtils.getUsername());
        // On creation the updater is the same user as the creator, so the two fields start out
        // equal.
        baseSpecialty.setUpdateBy(SecurityUtils.getUsername());
        // toAjax reports the outcome of the insert from its affected-row count.
        return toAjax(baseSpecialtyService.insertBaseSpecialty(baseSpecialty));
    }

    /**
     * 修改专业
     */
    @ApiOperation("修改专业")
    @PreAuthorize("@ss.hasPermi('base:specialty:edit')")
    @Log(title = "专业", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody BaseSpecialty baseSpecialty)
    {
        // Only updateBy is set on edit; createBy is left as it came in the request body.
        baseSpecialty.setUpdateBy(SecurityUtils.getUsername());
        // The update result is mapped to the response by toAjax.
        return toAjax(baseSpecialtyService.updateBaseSpecialty(baseSpecialty));
    }

    /**
     * 删除专业
     */
    @ApiOperation("删除专业")
    @ApiImplicitParam(name = "id", value = "专业ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('base:specialty:remove')")
    @Log(title = "专业", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A comma-separated path such as /base/specialty/2,5 binds to ids = {2, 5}, and these are
        // deleted in one service call.
        return toAjax(baseSpecialtyService.deleteBaseSpecialtyByIds(ids));
    }
}
