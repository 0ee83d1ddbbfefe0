/*
 * REST endpoints under /evaluate/evalResults handle evaluation results: paged listing, Excel
 * export, lookup by id, manual create, update and batch delete. A count action also asks the
 * service to compute results for one semester. Each handler passes IEvaluateResultsService a bound
 * EvaluateResults, a single id, a semester id or an id array. Reads wrap their data for the
 * client. Writes, including the computation, return the service's integer result through toAjax
 * and are logged through @Log.
 */
package com.ruoyi.evaluate.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.evaluate.domain.EvaluateResults;
import com.ruoyi.evaluate.service.IEvaluateResultsService;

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

@Api("评教结果信息管理")
@RestController
@RequestMapping("/evaluate/evalResults")
public class EvaluateResultsController extends BaseController {
    /**
     * This is the single injected collaborator, and all handlers delegate to it.
     */
    @Autowired
    private IEvaluateResultsService evaluateResultsService;

    /**
     * 查询评教结果列表
     */
    @ApiOperation("获取评教结果列表")
    @PreAuthorize("@ss.hasPermi('evaluate:evalResults:list')")
    @GetMapping("/list")
    public TableDataInfo list(EvaluateResults evaluateResults) {
        // Paging is set up before the query runs, so only the requested page of results reaches
        // getDataTable.
        startPage();
        List<EvaluateResults> list = evaluateResultsService.selectEvaluateResultsList(evaluateResults);
        return getDataTable(list);
    }

    /**
     * 导出评教结果列表
     */
    @ApiOperation("导出评教结果列表")
    @PreAuthorize("@ss.hasPermi('evaluate:evalResults:export')")
    @Log(title = "评教结果", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(EvaluateResults evaluateResults) {
        // There is no paging here, so the workbook holds every result matching the bound filter,
        // in a sheet named "evalResults".
        List<EvaluateResults> list = evaluateResultsService.selectEvaluateResultsList(evaluateResults);
        ExcelUtil<EvaluateResults> util = new ExcelUtil<EvaluateResults>(EvaluateResults.class);
        return util.exportExcel(list, "evalResults");
    }

    /**
     * 获取评教结果详细信息
     */
    @ApiOperation("获取评教结果详细信息")
    @ApiImplicitParam(name = "id", value = "评教结果ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('evaluate:evalResults:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The id comes from the path, and the service's record is wrapped as a success response
        // with no further checks here.
        return AjaxResult.success(evaluateResultsService.selectEvaluateResultsById(id));
    }

    /**
     * 新增评教结果
     */
    @ApiOperation("新增评教结果")
    @PreAuthorize("@ss.hasPermi('evaluate:evalResults:add')")
    @Log(title = "评教结果", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody EvaluateResults evaluateResults) {
        return toAjax(evaluateResultsService.insertEvaluateResults(evaluateResults));
    }

    /**
     * 计算评教结果
     */
    @ApiOperation("计算评教结果")
    @PreAuthorize("@ss.hasPermi('evaluate:evalResults:add')")
    @ApiImplicitParam(name = "semId", value = "学期ID", required = true, dataType = "int", paramType = "path")
    @Log(title = "评教结果", businessType = BusinessType.INSERT)
    @GetMapping("/count/{semId}")
    public AjaxResult count(@PathVariable("semId") Long semId) {
        // A GET carrying only the semester id triggers the computation. It is guarded by the add
        // permission and logged as an insert, and toAjax turns the service's integer return into
        // success or error.
        return toAjax(evaluateResultsService.countEvaluateResults(semId));
    }

    /**
     * 修改评教结果
     */
    @ApiOperation("修改评教结果")
    @PreAuthorize("@ss.hasPermi('evaluate:evalResults:edit')")
    @Log(title = "评教结果", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody EvaluateResults evaluateResults) {
        return toAjax(evaluateResultsService.updateEvaluateResults(evaluateResults));
    }

    /**
     * 删除评教结果
     */
    @ApiOperation("删除评教结果")
    @ApiImplicitParam(name = "id", value = "评教结果ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('evaluate:evalResults:remove')")
    @Log(title = "评教结果", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring splits a path such as "/12,15" into the Long array, so both results are deleted
        // in one service call.
        return toAjax(evaluateResultsService.deleteEvaluateResultsByIds(ids));
    }
}
