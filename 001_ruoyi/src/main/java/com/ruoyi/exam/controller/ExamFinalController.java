/*
 * Serves REST endpoints under /exam/examMakeup-style paths, here /exam/examFinal, for
 * clearance-exam records: paged listing, export, single lookup, add, edit, batch delete, batch
 * generation, spreadsheet import and a template download. Most handlers bind the request, call the
 * injected IExamFinalService and wrap its result; the controller keeps no state beyond that
 * service reference. Most endpoints are gated by @PreAuthorize permission strings, and export,
 * writes, generation and import are recorded through @Log.
 */
package com.ruoyi.exam.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.exam.domain.ExamFinal;
import com.ruoyi.exam.service.IExamFinalService;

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
 * 清考信息 Controller
 *
 */
@Api("清考信息管理")
@RestController
@RequestMapping("/exam/examFinal")
public class ExamFinalController extends BaseController
{
    /**
     * Single dependency, injected by Spring; all reads and writes in this controller go through
     * it.
     */
    @Autowired
    private IExamFinalService examFinalService;

    /**
     * 查询清考列表
     */
    @ApiOperation("获取清考列表")
    @PreAuthorize("@ss.hasPermi('exam:examFinal:list')")
    @GetMapping("/list")
    public TableDataInfo list(ExamFinal examFinal)
    {
        // startPage runs right before the query so the paging it prepares applies to this list;
        // getDataTable then wraps the rows for the table view.
        startPage();
        List<ExamFinal> list = examFinalService.selectExamFinalList(examFinal);
        return getDataTable(list);
    }

    /**
     * 导出清考列表
     */
    @ApiOperation("导出清考列表")
    @PreAuthorize("@ss.hasPermi('exam:examFinal:export')")
    @Log(title = "清考", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(ExamFinal examFinal)
    {
        // No startPage call here, so the export holds every record matching the filter rather than
        // one page.
        List<ExamFinal> list = examFinalService.selectExamFinalList(examFinal);
        ExcelUtil<ExamFinal> util = new ExcelUtil<ExamFinal>(ExamFinal.class);
        return util.exportExcel(list, "examFinal");
    }

    /**
     * 获取清考详细信息
     */
    @ApiOperation("获取清考详细信息")
    @ApiImplicitParam(name = "id", value = "清考ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('exam:examFinal:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(examFinalService.selectExamFinalById(id));
    }

    /**
     * 新增清考
     */
    @ApiOperation("新增清考")
    @PreAuthorize("@ss.hasPermi('exam:examFinal:add')")
    @Log(title = "清考", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody ExamFinal examFinal)
    {
        // toAjax converts the service's integer result into a success or failure response.
        return toAjax(examFinalService.insertExamFinal(examFinal));
    }

    /**
     * 修改清考
     */
    @ApiOperation("修改清考")
    @PreAuthorize("@ss.hasPermi('exam:examFinal:edit')")
    @Log(title = "清考", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody ExamFinal examFinal)
    {
        return toAjax(examFinalService.updateExamFinal(examFinal));
    }

    /**
     * 删除清考
     */
    @ApiOperation("删除清考")
    @ApiImplicitParam(name = "id", value = "清考ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('exam:examFinal:remove')")
    @Log(title = "清考", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits a comma-separated path segment into the array, so DELETE
        // /exam/examFinal/3,7 gives ids {3, 7}, removed in one service call.
        return toAjax(examFinalService.deleteExamFinalByIds(ids));
    }

    /**
     * 根据补考成绩批量生成清考信息
     */
    @ApiOperation("根据补考成绩批量生成清考信息")
    @PreAuthorize("@ss.hasPermi('exam:examTask:add')")
    @Log(title = "清考", businessType = BusinessType.INSERT)
    @GetMapping("/gen")
    public AjaxResult gen() {
        // Guarded by exam:examTask:add rather than an examFinal permission; the GET takes no
        // input, so what gets generated depends only on the service.
        return toAjax(examFinalService.gen());
    }

    /**
     * 导入清考信息
     */
    @Log(title = "导入清考信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('exam:examFinal:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        // Rows are read with the same ExamFinal column mapping used by export and the template;
        // getInputStream is called on the file part directly, so the upload must be present.
        ExcelUtil<ExamFinal> util = new ExcelUtil<>(ExamFinal.class);
        List<ExamFinal> list = util.importExcel(file.getInputStream());
        // The signed-in user's name and the updateSupport flag are forwarded unchanged, and the
        // service's returned text becomes the success message.
        String operName = SecurityUtils.getUsername();
        String message = examFinalService.imports(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    /**
     * 下载导入模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        // Produces an empty workbook from the ExamFinal mapping, titled 清考数据, in the layout
        // importData reads back.
        ExcelUtil<ExamFinal> util = new ExcelUtil<>(ExamFinal.class);
        return util.importTemplateExcel("清考数据");
    }
}
