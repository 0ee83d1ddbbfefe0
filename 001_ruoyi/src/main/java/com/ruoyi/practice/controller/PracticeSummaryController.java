/*
 * Serves /practice/praSummary endpoints for internship summary records, passing bound
 * PracticeSummary objects or ids to IPracticeSummaryService. List and export both copy five raw
 * request parameters into the entity's params map before calling selectPracticeSummaryList:
 * submit, semId, year, classId and specId. This lets filters that are not plain entity fields
 * still reach the query, and list also sets up paging first. Writes pass the service's int result
 * through toAjax, and each endpoint requires its own practice:praSummary permission.
 */
package com.ruoyi.practice.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.practice.domain.PracticeSummary;
import com.ruoyi.practice.service.IPracticeSummaryService;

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
 * 实习总结信息Controller
 */
@Api("实习总结信息管理")
@RestController
@RequestMapping("/practice/praSummary")
public class PracticeSummaryController extends BaseController
{
    /**
     * Service that queries and persists summary records; Spring injects it.
     */
    @Autowired
    private IPracticeSummaryService practiceSummaryService;

    /**
     * 查询实习总结列表
     */
    @ApiOperation("获取实习总结列表")
    @PreAuthorize("@ss.hasPermi('practice:praSummary:list')")
    @GetMapping("/list")
    public TableDataInfo list(PracticeSummary practiceSummary)
    {
        // Only map puts run between startPage and the select, so no other query comes between the
        // paging setup and selectPracticeSummaryList.
        startPage();
        // Each value is read from the request by name and stored under the same key. A parameter
        // the client leaves out is stored as whatever ServletUtils.getParameter returns for a
        // missing name.
        practiceSummary.getParams().put("submit", ServletUtils.getParameter("submit"));
        practiceSummary.getParams().put("semId", ServletUtils.getParameter("semId"));
        practiceSummary.getParams().put("year", ServletUtils.getParameter("year"));
        practiceSummary.getParams().put("classId", ServletUtils.getParameter("classId"));
        practiceSummary.getParams().put("specId", ServletUtils.getParameter("specId"));
        List<PracticeSummary> list = practiceSummaryService.selectPracticeSummaryList(practiceSummary);
        return getDataTable(list);
    }

    /**
     * 导出实习总结列表
     */
    @ApiOperation("导出实习总结列表")
    @PreAuthorize("@ss.hasPermi('practice:praSummary:export')")
    @Log(title = "实习总结", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(PracticeSummary practiceSummary)
    {
        // These five puts repeat those in list, minus startPage; the two blocks must stay
        // identical or the export will filter differently from the list a user sees.
        practiceSummary.getParams().put("submit", ServletUtils.getParameter("submit"));
        practiceSummary.getParams().put("semId", ServletUtils.getParameter("semId"));
        practiceSummary.getParams().put("year", ServletUtils.getParameter("year"));
        practiceSummary.getParams().put("classId", ServletUtils.getParameter("classId"));
        practiceSummary.getParams().put("specId", ServletUtils.getParameter("specId"));
        List<PracticeSummary> list = practiceSummaryService.selectPracticeSummaryList(practiceSummary);
        ExcelUtil<PracticeSummary> util = new ExcelUtil<PracticeSummary>(PracticeSummary.class);
        return util.exportExcel(list, "praSummary");
    }

    /**
     * 获取实习总结详细信息
     */
    @ApiOperation("获取实习总结详细信息")
    @ApiImplicitParam(name = "id", value = "实习总结ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('practice:praSummary:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(practiceSummaryService.selectPracticeSummaryById(id));
    }

    /**
     * 新增实习总结
     */
    @ApiOperation("新增实习总结")
    @PreAuthorize("@ss.hasPermi('practice:praSummary:add')")
    @Log(title = "实习总结", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody PracticeSummary practiceSummary)
    {
        // Insert and update both report their outcome by passing the service's int result to
        // toAjax.
        return toAjax(practiceSummaryService.insertPracticeSummary(practiceSummary));
    }

    /**
     * 修改实习总结
     */
    @ApiOperation("修改实习总结")
    @PreAuthorize("@ss.hasPermi('practice:praSummary:edit')")
    @Log(title = "实习总结", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody PracticeSummary practiceSummary)
    {
        return toAjax(practiceSummaryService.updatePracticeSummary(practiceSummary));
    }

    /**
     * 删除实习总结
     */
    @ApiOperation("删除实习总结")
    @ApiImplicitParam(name = "id", value = "实习总结ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('practice:praSummary:remove')")
    @Log(title = "实习总结", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // ids comes from a comma-separated path segment, e.g. /practice/praSummary/2,7 yields [2,
        // 7], and all of them are removed in one service call.
        return toAjax(practiceSummaryService.deletePracticeSummaryByIds(ids));
    }
}
