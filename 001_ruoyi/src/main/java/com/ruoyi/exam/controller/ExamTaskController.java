/*
 * Serves REST endpoints under /exam/examTask for listing, exporting, reading, generating, adding,
 * editing, deleting and importing exam records. Each endpoint is guarded by a Spring Security
 * permission check against the `ss` bean and hands the work to the injected exam service.
 * Spreadsheet export, import and the import template all go through `ExcelUtil`, which builds its
 * columns from the annotations on `ExamTask`. Write endpoints return the service's result through
 * `toAjax`, and the import endpoint returns the service's message text.
 */
package com.ruoyi.exam.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.exam.domain.ExamTask;
import com.ruoyi.exam.service.IExamTaskService;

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
 * 考试信息Controller
 */
@Api("考试信息管理")
@RestController
@RequestMapping("/exam/examTask")
public class ExamTaskController extends BaseController
{
    /**
     * The single service that every endpoint below delegates to; the controller keeps no other
     * state.
     */
    @Autowired
    private IExamTaskService examTaskService;

    /**
     * 查询考试列表
     */
    @ApiOperation("获取考试列表")
    @PreAuthorize("@ss.hasPermi('exam:examTask:list')")
    @GetMapping("/list")
    public TableDataInfo list(ExamTask examTask)
    {
        // `startPage` runs just before the select so the paging it sets up applies to this query,
        // and `getDataTable` wraps the resulting page for the table response.
        startPage();
        List<ExamTask> list = examTaskService.selectExamTaskList(examTask);
        return getDataTable(list);
    }

    /**
     * 导出考试列表
     */
    @ApiOperation("导出考试列表")
    @PreAuthorize("@ss.hasPermi('exam:examTask:export')")
    @Log(title = "考试", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(ExamTask examTask)
    {
        // No `startPage` precedes this query, unlike `list`, so the export covers every record
        // matching the filter fields in `examTask`.
        List<ExamTask> list = examTaskService.selectExamTaskList(examTask);
        ExcelUtil<ExamTask> util = new ExcelUtil<ExamTask>(ExamTask.class);
        return util.exportExcel(list, "考试");
    }

    /**
     * 获取考试详细信息
     */
    @ApiOperation("获取考试详细信息")
    @ApiImplicitParam(name = "id", value = "考试ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('exam:examTask:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(examTaskService.selectExamTaskById(id));
    }

    /**
     * 从教学任务批量生成考试基本信息
     */
    @ApiOperation("从教学任务批量生成考试基本信息")
    @PreAuthorize("@ss.hasPermi('exam:examTask:add')")
    @Log(title = "考试", businessType = BusinessType.INSERT)
    @PostMapping("/gen")
    public AjaxResult gen(@RequestBody ExamTask examTask) {
        // Generates exam records from teaching tasks in one call; `toAjax` turns the count the
        // service returns into the response status.
        return toAjax(examTaskService.gen(examTask));
    }

    /**
     * 新增考试
     */
    @ApiOperation("新增考试")
    @PreAuthorize("@ss.hasPermi('exam:examTask:add')")
    @Log(title = "考试", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody ExamTask examTask)
    {
        return toAjax(examTaskService.insertExamTask(examTask));
    }

    /**
     * 修改考试
     */
    @ApiOperation("修改考试")
    @PreAuthorize("@ss.hasPermi('exam:examTask:edit')")
    @Log(title = "考试", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody ExamTask examTask)
    {
        return toAjax(examTaskService.updateExamTask(examTask));
    }

    /**
     * 删除考试
     */
    @ApiOperation("删除考试")
    @ApiImplicitParam(name = "id", value = "考试ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('exam:examTask:remove')")
    @Log(title = "考试", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits the comma-separated path segment into the array, so DELETE
        // /exam/examTask/3,5 yields ids {3, 5}.
        return toAjax(examTaskService.deleteExamTaskByIds(ids));
    }

    /**
     * Both `file` and `updateSupport` bind from the multipart request; a missing `updateSupport`
     * binds as false.
     */
    @Log(title = "导入考试信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('exam:examTask:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        ExcelUtil<ExamTask> util = new ExcelUtil<ExamTask>(ExamTask.class);
        // Rows are read into `ExamTask` objects according to that class's Excel column
        // annotations.
        List<ExamTask> list = util.importExcel(file.getInputStream());
        String operName = SecurityUtils.getUsername();
        // The current user's name is passed along so the service can record who ran the import;
        // its summary text becomes the success message.
        String message = examTaskService.imports(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    /**
     * Returns a blank workbook whose header row matches the columns `importData` expects.
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate()
    {
        ExcelUtil<ExamTask> util = new ExcelUtil<ExamTask>(ExamTask.class);
        return util.importTemplateExcel("考试数据");
    }
}
