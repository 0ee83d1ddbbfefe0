/*
 * Serves semester records over HTTP under /base/semster, forwarding each request to
 * IBaseSemsterService and wrapping the result for the client. Filterable reads bind query
 * parameters into a BaseSemster probe, and writes bind the JSON body. One endpoint asks the
 * service for the current semester instead of filtering. Each protected endpoint names its own
 * base:semster permission, while select and current have no @PreAuthorize, so the security layer
 * alone decides who may reach them.
 */
package com.ruoyi.base.controller;

import com.ruoyi.base.domain.BaseSemster;
import com.ruoyi.base.service.IBaseSemsterService;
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

@Api(value ="学期信息管理")
@RestController
@RequestMapping("/base/semster")
public class BaseSemsterController extends BaseController
{
    /**
     * Spring injects the service that every handler below calls; the controller keeps no other
     * state.
     */
    @Autowired
    private IBaseSemsterService baseSemsterService;

    /**
     * 查询学期列表
     */
    @ApiOperation(value ="获取学期列表")
    @PreAuthorize("@ss.hasPermi('base:semster:list')")
    @GetMapping("/list")
    public TableDataInfo list(BaseSemster baseSemster)
    {
        // startPage has to precede the list query it is meant to page. Moving it after the call,
        // or inserting another query between the two, would leave the result unpaged or page the
        // wrong statement.
        startPage();
        List<BaseSemster> list = baseSemsterService.selectBaseSemsterList(baseSemster);
        // The page of rows is packaged into the table response that the listing screen consumes.
        return getDataTable(list);
    }

    /**
     * 查询学期下拉列表
     */
    @ApiOperation(value ="获取学期列表")
    @GetMapping("/select")
    public TableDataInfo select(BaseSemster baseSemster)
    {
        // Leaving out startPage means the whole filtered list is returned at once, which suits
        // dropdown options.
        List<BaseSemster> list = baseSemsterService.selectBaseSemsterList(baseSemster);
        return getDataTable(list);
    }

    /**
     * 获取当前学期
     */
    @ApiOperation(value ="获取当前学期")
    @GetMapping("/current")
    public AjaxResult current()
    {
        // Which semester counts as current is decided entirely inside getCurrentSemster; the
        // endpoint takes no input and only wraps what the service returns.
        return AjaxResult.success(baseSemsterService.getCurrentSemster());
    }

    /**
     * 导出学期列表
     */
    @ApiOperation(value ="导出学期列表")
    @PreAuthorize("@ss.hasPermi('base:semster:export')")
    @Log(title = "学期", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(BaseSemster baseSemster)
    {
        // Export runs the same filter as list but unpaged, so the file covers every matching
        // semester.
        List<BaseSemster> list = baseSemsterService.selectBaseSemsterList(baseSemster);
        ExcelUtil<BaseSemster> util = new ExcelUtil<BaseSemster>(BaseSemster.class);
        // The sheet is named "semster", spelled the same way as the route and the permission keys.
        return util.exportExcel(list, "semster");
    }

    /**
     * 获取学期详细信息
     */
    @ApiOperation(value ="获取学期详细信息")
    @ApiImplicitParam(
        name = "id",
        value = "学期ID",
        required = true,
        dataType = "int",
        paramType = "path"
    )
    @PreAuthorize("@ss.hasPermi('base:semster:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Whatever the service returns for this id, null included, is sent back inside a success
        // response.
        return AjaxResult.success(baseSemsterService.selectBaseSemsterById(id));
    }

    /**
     * 新增学期
     */
    @ApiOperation(value ="新增学期")
    @PreAuthorize("@ss.hasPermi('base:semster:add')")
    @Log(title = "学期", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody BaseSemster baseSemster)
    {
        // toAjax maps the insert's affected-row count to the response status.
        return toAjax(baseSemsterService.insertBaseSemster(baseSemster));
    }

    /**
     * 修改学期
     */
    @ApiOperation(value ="修改学期")
    @PreAuthorize("@ss.hasPermi('base:semster:edit')")
    @Log(title = "学期", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody BaseSemster baseSemster)
    {
        // The update's row count is likewise turned into the response by toAjax.
        return toAjax(baseSemsterService.updateBaseSemster(baseSemster));
    }

    /**
     * 删除学期
     */
    @ApiOperation(value ="删除学期")
    @ApiImplicitParam(
        name = "id",
        value = "学期ID",
        required = true,
        dataType = "int",
        paramType = "path"
    )
    @PreAuthorize("@ss.hasPermi('base:semster:remove')")
    @Log(title = "学期", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /base/semster/4,9 binds to ids = {4, 9}, so several semesters can be
        // removed in one request.
        return toAjax(baseSemsterService.deleteBaseSemsterByIds(ids));
    }
}
