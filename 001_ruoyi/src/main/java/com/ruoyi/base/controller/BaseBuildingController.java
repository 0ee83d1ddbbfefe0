/*
 * Exposes REST endpoints under /base/building to list, look up, add, edit, delete and export
 * building records, each delegating to the injected IBaseBuildingService. A BaseBuilding bound
 * from request parameters is the query filter for list, select and export, while add and edit read
 * a JSON body. list pages its results and is guarded by a permission. select runs the same query
 * without paging or a permission check, and export writes every matching row to a spreadsheet.
 */
package com.ruoyi.base.controller;

import com.ruoyi.base.domain.BaseBuilding;
import com.ruoyi.base.service.IBaseBuildingService;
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

/**
 * 楼宇信息Controller
 */
@Api(value = "楼宇信息管理")
@RestController
@RequestMapping("/base/building")
public class BaseBuildingController extends BaseController
{
    /**
     * The injected service is the only state. Apart from it, the handlers are independent of each
     * other.
     */
    @Autowired
    private IBaseBuildingService baseBuildingService;

    /**
     * 查询楼宇列表
     */
    @ApiOperation("获取楼宇列表")
    @PreAuthorize("@ss.hasPermi('base:building:list')")
    @GetMapping("/list")
    public TableDataInfo list(BaseBuilding baseBuilding)
    {
        // Paging starts before the query, so each list call returns one page of buildings.
        startPage();
        List<BaseBuilding> list = baseBuildingService.selectBaseBuildingList(baseBuilding);
        return getDataTable(list);
    }

    /**
     * 查询楼宇列表
     */
    @ApiOperation("获取楼宇下拉列表")
    @GetMapping("select")
    public TableDataInfo select(BaseBuilding baseBuilding)
    {
        // Unlike list, select calls no startPage, so all matching buildings come back at once,
        // which suits a dropdown source.
        List<BaseBuilding> list = baseBuildingService.selectBaseBuildingList(baseBuilding);
        return getDataTable(list);
    }

    /**
     * 导出楼宇列表
     */
    @ApiOperation("导出楼宇列表")
    @PreAuthorize("@ss.hasPermi('base:building:export')")
    @Log(title = "楼宇", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(BaseBuilding baseBuilding)
    {
        // Export also skips paging and writes every building that matches the filter.
        List<BaseBuilding> list = baseBuildingService.selectBaseBuildingList(baseBuilding);
        ExcelUtil<BaseBuilding> util = new ExcelUtil<BaseBuilding>(BaseBuilding.class);
        // The sheet is named "building", and its columns come from the BaseBuilding class.
        return util.exportExcel(list, "building");
    }

    /**
     * 获取楼宇详细信息
     */
    @ApiOperation("获取楼宇详细信息")
    @ApiImplicitParam(name = "id", value = "楼宇ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('base:building:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The service result for this id is returned as the payload with no separate existence
        // check.
        return AjaxResult.success(baseBuildingService.selectBaseBuildingById(id));
    }

    /**
     * 新增楼宇
     */
    @ApiOperation("新增楼宇")
    @PreAuthorize("@ss.hasPermi('base:building:add')")
    @Log(title = "楼宇", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody BaseBuilding baseBuilding)
    {
        // toAjax turns the service result into a success or error reply.
        return toAjax(baseBuildingService.insertBaseBuilding(baseBuilding));
    }

    /**
     * 修改楼宇
     */
    @ApiOperation("修改楼宇")
    @PreAuthorize("@ss.hasPermi('base:building:edit')")
    @Log(title = "楼宇", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody BaseBuilding baseBuilding)
    {
        return toAjax(baseBuildingService.updateBaseBuilding(baseBuilding));
    }

    /**
     * 删除楼宇
     */
    @ApiOperation("删除楼宇")
    @ApiImplicitParam(name = "id", value = "楼宇ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('base:building:remove')")
    @Log(title = "楼宇", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path like /base/building/4,7 binds to ids = [4, 7], so several buildings are removed
        // in one call.
        return toAjax(baseBuildingService.deleteBaseBuildingByIds(ids));
    }
}
