/*
 * REST endpoints under /evaluate/evalNorm expose evaluation-norm records: query by example, Excel
 * export, lookup by id, create, update and batch delete. Each handler binds the request into an
 * EvaluateNorm or an id array and passes it straight to IEvaluateNormService. The controller keeps
 * no state beyond the injected service. Write handlers turn the service's row count into a
 * response through the inherited toAjax. Read handlers wrap their data in AjaxResult.success.
 */
package com.ruoyi.evaluate.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.evaluate.domain.EvaluateNorm;
import com.ruoyi.evaluate.service.IEvaluateNormService;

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

@Api("评教指标信息管理")
@RestController
@RequestMapping("/evaluate/evalNorm")
public class EvaluateNormController extends BaseController
{
    /**
     * Spring injects this service, and every handler below delegates to it.
     */
    @Autowired
    private IEvaluateNormService evaluateNormService;

    /**
     * 查询评教指标列表
     */
    @ApiOperation("获取评教指标列表")
    @PreAuthorize("@ss.hasPermi('evaluate:evalNorm:list')")
    @GetMapping("/list")
    public AjaxResult list(EvaluateNorm evaluateNorm)
    {
        // Query parameters bind onto EvaluateNorm fields and act as the filter. No startPage call
        // comes first, so the whole matching list comes back in one AjaxResult rather than as a
        // paged TableDataInfo.
        List<EvaluateNorm> list = evaluateNormService.selectEvaluateNormList(evaluateNorm);
        return AjaxResult.success(list);
    }

    /**
     * 根据条件查询
     */
    @ApiOperation("获取评教指标列表")
    @GetMapping("/select")
    public AjaxResult select(EvaluateNorm evaluateNorm)
    {
        // This runs the same query as list, but the method has no @PreAuthorize, so no
        // evaluate:evalNorm permission string is checked here.
        List<EvaluateNorm> list = evaluateNormService.selectEvaluateNormList(evaluateNorm);
        return AjaxResult.success(list);
    }
    /**
     * 导出评教指标列表
     */
    @ApiOperation("导出评教指标列表")
    @PreAuthorize("@ss.hasPermi('evaluate:evalNorm:export')")
    @Log(title = "评教指标", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(EvaluateNorm evaluateNorm)
    {
        // Export uses the same filter binding as list and is not paged, so every matching row goes
        // into the workbook.
        List<EvaluateNorm> list = evaluateNormService.selectEvaluateNormList(evaluateNorm);
        ExcelUtil<EvaluateNorm> util = new ExcelUtil<EvaluateNorm>(EvaluateNorm.class);
        // "evalNorm" is the sheet name passed to ExcelUtil, which builds its columns from the
        // EvaluateNorm class.
        return util.exportExcel(list, "evalNorm");
    }

    /**
     * 获取评教指标详细信息
     */
    @ApiOperation("获取评教指标详细信息")
    @ApiImplicitParam(name = "id", value = "评教指标ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('evaluate:evalNorm:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(evaluateNormService.selectEvaluateNormById(id));
    }

    /**
     * 新增评教指标
     */
    @ApiOperation("新增评教指标")
    @PreAuthorize("@ss.hasPermi('evaluate:evalNorm:add')")
    @Log(title = "评教指标", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody EvaluateNorm evaluateNorm)
    {
        // The body is the full JSON of the new norm, and the inserted row count decides the
        // response.
        return toAjax(evaluateNormService.insertEvaluateNorm(evaluateNorm));
    }

    /**
     * 修改评教指标
     */
    @ApiOperation("修改评教指标")
    @PreAuthorize("@ss.hasPermi('evaluate:evalNorm:edit')")
    @Log(title = "评教指标", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody EvaluateNorm evaluateNorm)
    {
        return toAjax(evaluateNormService.updateEvaluateNorm(evaluateNorm));
    }

    /**
     * 删除评教指标
     */
    @ApiOperation("删除评教指标")
    @ApiImplicitParam(name = "id", value = "评教指标ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('evaluate:evalNorm:remove')")
    @Log(title = "评教指标", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring converts a comma-separated path segment into the array, so DELETE
        // /evaluate/evalNorm/3,7 passes {3, 7} in one service call.
        return toAjax(evaluateNormService.deleteEvaluateNormByIds(ids));
    }
}
