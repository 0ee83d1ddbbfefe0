/*
 * REST endpoints under /evaluate/evalProject manage evaluation projects: paged listing, Excel
 * export, lookup by id, create, update, a separate status change and batch delete. Handlers bind
 * the request into an EvaluateProject or an id array and delegate to IEvaluateProjectService. The
 * list handler is the only one that pages its result and the only one that adds extra filter
 * values. Writes are recorded through @Log and answered with toAjax on the service's row count.
 */
package com.ruoyi.evaluate.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.evaluate.domain.EvaluateProject;
import com.ruoyi.evaluate.service.IEvaluateProjectService;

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

@Api("评教项目信息管理")
@RestController
@RequestMapping("/evaluate/evalProject")
public class EvaluateProjectController extends BaseController
{
    /**
     * This injected service handles all project persistence; the controller keeps no other state.
     */
    @Autowired
    private IEvaluateProjectService evaluateProjectService;

    /**
     * 查询评教项目列表
     */
    @ApiOperation("获取评教项目列表")
    @PreAuthorize("@ss.hasPermi('evaluate:evalProject:list')")
    @GetMapping("/list")
    public TableDataInfo list(EvaluateProject evaluateProject)
    {
        // startPage is called first so that the paging it sets up applies to the list query below,
        // and getDataTable can return the result as a page.
        startPage();
        // The raw year and specId query parameters are copied into the entity's params map under
        // the same keys. This gives the service query two filter values beyond the bound fields.
        evaluateProject.getParams().put("year",ServletUtils.getParameter("year"));
        evaluateProject.getParams().put("specId",ServletUtils.getParameter("specId"));
        List<EvaluateProject> list = evaluateProjectService.selectEvaluateProjectList(evaluateProject);
        return getDataTable(list);
    }

    /**
     * 导出评教项目列表
     */
    @ApiOperation("导出评教项目列表")
    @PreAuthorize("@ss.hasPermi('evaluate:evalProject:export')")
    @Log(title = "评教项目", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(EvaluateProject evaluateProject)
    {
        // Unlike list, export adds no year or specId to params and sets up no paging. It therefore
        // writes every project that matches the bound fields alone.
        List<EvaluateProject> list = evaluateProjectService.selectEvaluateProjectList(evaluateProject);
        ExcelUtil<EvaluateProject> util = new ExcelUtil<EvaluateProject>(EvaluateProject.class);
        return util.exportExcel(list, "evalProject");
    }

    /**
     * 获取评教项目详细信息
     */
    @ApiOperation("获取评教项目详细信息")
    @ApiImplicitParam(name = "id", value = "评教项目ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('evaluate:evalProject:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(evaluateProjectService.selectEvaluateProjectById(id));
    }

    /**
     * 新增评教项目
     */
    @ApiOperation("新增评教项目")
    @PreAuthorize("@ss.hasPermi('evaluate:evalProject:add')")
    @Log(title = "评教项目", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody EvaluateProject evaluateProject)
    {
        return toAjax(evaluateProjectService.insertEvaluateProject(evaluateProject));
    }

    /**
     * 修改评教项目
     */
    @ApiOperation("修改评教项目")
    @PreAuthorize("@ss.hasPermi('evaluate:evalProject:edit')")
    @Log(title = "评教项目", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody EvaluateProject evaluateProject)
    {
        // edit and status share the evaluate:evalProject:edit permission but call different
        // service methods: updateEvaluateProject here and changeStatus below.
        return toAjax(evaluateProjectService.updateEvaluateProject(evaluateProject));
    }

    /**
     * 更新评教项目的状态
     */
    @ApiOperation("更新评教项目的状态")
    @PreAuthorize("@ss.hasPermi('evaluate:evalProject:edit')")
    @Log(title = "更新评教项目的状态", businessType = BusinessType.UPDATE)
    @PostMapping("/status")
    public AjaxResult status(@RequestBody EvaluateProject evaluateProject)
    {
        // Status changes have their own POST /status route and service method, separate from the
        // general PUT update, and their log entry has its own title.
        return toAjax(evaluateProjectService.changeStatus(evaluateProject));
    }

    /**
     * 删除评教项目
     */
    @ApiOperation("删除评教项目")
    @ApiImplicitParam(name = "id", value = "评教项目ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('evaluate:evalProject:remove')")
    @Log(title = "评教项目", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits an ids segment such as "4,9" into the Long array, so several projects are
        // removed in one call.
        return toAjax(evaluateProjectService.deleteEvaluateProjectByIds(ids));
    }
}
