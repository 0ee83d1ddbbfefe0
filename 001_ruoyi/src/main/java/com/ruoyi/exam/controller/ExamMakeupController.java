/*
 * Handles makeup-exam records under /exam/examMakeup with the same request flow as the other exam
 * controllers: a request is bound to an ExamMakeup or id, passed to the injected
 * IExamMakeupService, and its result is wrapped in a TableDataInfo or AjaxResult. Listing is
 * paged, export is not, and deletes accept several ids at once. Batch generation, spreadsheet
 * import and an import template round out the endpoints, with @PreAuthorize on most and @Log on
 * every endpoint that exports, writes or generates.
 */
package com.ruoyi.exam.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.exam.domain.ExamMakeup;
import com.ruoyi.exam.service.IExamMakeupService;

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
 * 补考信息 Controller
 *
 */
@Api("补考信息管理")
@RestController
@RequestMapping("/exam/examMakeup")
public class ExamMakeupController extends BaseController
{
    /**
     * The only collaborator; no other state is kept, so each request is handled independently.
     */
    @Autowired
    private IExamMakeupService examMakeupService;

    /**
     * 查询补考列表
     */
    @ApiOperation("获取补考列表")
    @PreAuthorize("@ss.hasPermi('exam:examMakeup:list')")
    @GetMapping("/list")
    public TableDataInfo list(ExamMakeup examMakeup)
    {
        // Paging is set up before the query runs; moving the query ahead of startPage would return
        // the whole filtered set in one response.
        startPage();
        List<ExamMakeup> list = examMakeupService.selectExamMakeupList(examMakeup);
        return getDataTable(list);
    }

    /**
     * 导出补考列表
     */
    @ApiOperation("导出补考列表")
    @PreAuthorize("@ss.hasPermi('exam:examMakeup:export')")
    @Log(title = "补考", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(ExamMakeup examMakeup)
    {
        // Exports all matching rows, since paging is never started here; the sheet name is
        // examMakeup.
        List<ExamMakeup> list = examMakeupService.selectExamMakeupList(examMakeup);
        ExcelUtil<ExamMakeup> util = new ExcelUtil<ExamMakeup>(ExamMakeup.class);
        return util.exportExcel(list, "examMakeup");
    }

    /**
     * 获取补考详细信息
     */
    @ApiOperation("获取补考详细信息")
    @ApiImplicitParam(name = "id", value = "补考ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('exam:examMakeup:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Whatever the service returns for the id is placed in the success body without checks.
        return AjaxResult.success(examMakeupService.selectExamMakeupById(id));
    }

    /**
     * 新增补考
     */
    @ApiOperation("新增补考")
    @PreAuthorize("@ss.hasPermi('exam:examMakeup:add')")
    @Log(title = "补考", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody ExamMakeup examMakeup)
    {
        // The service's row count decides through toAjax whether the caller sees success or an
        // error.
        return toAjax(examMakeupService.insertExamMakeup(examMakeup));
    }

    /**
     * 根据考试成绩批量生成补考信息
     */
    @ApiOperation("根据考试成绩批量生成补考信息")
    @PreAuthorize("@ss.hasPermi('exam:examTask:add')")
    @Log(title = "补考", businessType = BusinessType.INSERT)
    @GetMapping("/gen")
    public AjaxResult gen() {
        // Shares the exam:examTask:add permission with the other generation endpoint; no
        // parameters are read, and the int result is reported through toAjax.
        return toAjax(examMakeupService.gen());
    }

    /**
     * 修改补考
     */
    @ApiOperation("修改补考")
    @PreAuthorize("@ss.hasPermi('exam:examMakeup:edit')")
    @Log(title = "补考", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody ExamMakeup examMakeup)
    {
        return toAjax(examMakeupService.updateExamMakeup(examMakeup));
    }

    /**
     * 删除补考
     */
    @ApiOperation("删除补考")
    @ApiImplicitParam(name = "id", value = "补考ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('exam:examMakeup:remove')")
    @Log(title = "补考", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /exam/examMakeup/4,9 binds to ids {4, 9}; all ids go to the service in a
        // single call.
        return toAjax(examMakeupService.deleteExamMakeupByIds(ids));
    }

    /**
     * 导入补考信息
     */
    @Log(title = "导入补考信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('exam:examMakeup:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        // The upload is parsed into ExamMakeup rows using the class's own spreadsheet mapping, the
        // same one the template and export use.
        ExcelUtil<ExamMakeup> util = new ExcelUtil<>(ExamMakeup.class);
        List<ExamMakeup> list = util.importExcel(file.getInputStream());
        // The current user's name is passed as the operator together with updateSupport; the
        // summary string from the service is returned as the message.
        String operName = SecurityUtils.getUsername();
        String message = examMakeupService.imports(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    /**
     * 下载补考数据模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        // Template columns come from the ExamMakeup mapping, so a sheet filled from it matches
        // what importData parses.
        ExcelUtil<ExamMakeup> util = new ExcelUtil<>(ExamMakeup.class);
        return util.importTemplateExcel("补考数据");
    }
}
