/*
 * Exposes REST endpoints under /education/eduTask for listing, exporting, viewing, adding,
 * editing, deleting, submitting and importing teaching tasks. Each endpoint carries a permission
 * check and hands its work to the injected IEducationTaskService, so the controller itself keeps
 * no state between requests. The two list endpoints call the inherited startPage before the query
 * and wrap the result with getDataTable. Spreadsheet export, import and the blank template all go
 * through ExcelUtil, built on the EducationTask class.
 */
package com.ruoyi.education.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.education.domain.EducationTask;
import com.ruoyi.education.service.IEducationTaskService;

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
 * 教学任务信息管理
 */
@Api("教学任务信息管理")
@RestController
@RequestMapping("/education/eduTask")
public class EducationTaskController extends BaseController
{
    /**
     * The only field; it is injected, and every endpoint delegates its data work to it.
     */
    @Autowired
    private IEducationTaskService educationTaskService;

    /**
     * 查询教学任务列表
     */
    @ApiOperation("获取教学任务列表")
    @PreAuthorize("@ss.hasPermi('education:eduTask:list')")
    @GetMapping("/list")
    public TableDataInfo list(EducationTask educationTask)
    {
        // startPage is called directly before the service query whose result getDataTable wraps,
        // so keep that query as the next call after it.
        startPage();
        // The courseName request parameter is read straight from the servlet request rather than
        // bound to the entity. It is placed in the entity's params map so the service receives it
        // next to the bound filter fields.
        educationTask.getParams().put("courseName",ServletUtils.getParameter("courseName"));
        List<EducationTask> list = educationTaskService.selectEducationTaskList(educationTask);
        return getDataTable(list);
    }

    /**
     * 查询当前教师自己的教学任务列表
     */
    @ApiOperation("获取自己的教学任务列表")
    @PreAuthorize("@ss.hasPermi('education:eduTask:list')")
    @GetMapping("/my")
    public TableDataInfo my(EducationTask educationTask)
    {
        startPage();
        // teacherId is overwritten with the logged-in user's id, so any teacherId sent by the
        // client is ignored and only the caller's own tasks are listed.
        educationTask.setTeacherId(SecurityUtils.getLoginUser().getUser().getUserId());
        List<EducationTask> list = educationTaskService.selectEducationTaskList(educationTask);
        return getDataTable(list);
    }

    /**
     * 导出教学任务列表
     */
    @ApiOperation("导出教学任务列表")
    @PreAuthorize("@ss.hasPermi('education:eduTask:export')")
    @Log(title = "教学任务", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(EducationTask educationTask)
    {
        // No startPage call precedes this query, so the whole filtered list is exported, not one
        // page.
        List<EducationTask> list = educationTaskService.selectEducationTaskList(educationTask);
        ExcelUtil<EducationTask> util = new ExcelUtil<EducationTask>(EducationTask.class);
        return util.exportExcel(list, "教学任务");
    }

    /**
     * 获取教学任务详细信息
     */
    @ApiOperation("获取教学任务详细信息")
    @ApiImplicitParam(name = "id", value = "教学任务ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('education:eduTask:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The entity from the service is returned unchanged inside a success result.
        return AjaxResult.success(educationTaskService.selectEducationTaskById(id));
    }

    /**
     * 新增教学任务
     */
    @ApiOperation("新增教学任务")
    @PreAuthorize("@ss.hasPermi('education:eduTask:add')")
    @Log(title = "教学任务", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody EducationTask educationTask)
    {
        // toAjax turns the row count from the service into the response.
        return toAjax(educationTaskService.insertEducationTask(educationTask));
    }

    /**
     * 修改教学任务
     */
    @ApiOperation("修改教学任务")
    @PreAuthorize("@ss.hasPermi('education:eduTask:edit')")
    @Log(title = "教学任务", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody EducationTask educationTask)
    {
        return toAjax(educationTaskService.updateEducationTask(educationTask));
    }

    /**
     * 删除教学任务
     */
    @ApiOperation("删除教学任务")
    @ApiImplicitParam(name = "id", value = "教学任务ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('education:eduTask:remove')")
    @Log(title = "教学任务", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // The path segment can hold several comma-separated ids, for example
        // /education/eduTask/1,2,3, which Spring binds to a Long array.
        return toAjax(educationTaskService.deleteEducationTaskByIds(ids));
    }

    /**
     * 提交教学任务
     */
    @ApiOperation("删除教学任务")
    @ApiImplicitParam(name = "id", value = "教学任务ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('education:eduTask:remove')")
    @Log(title = "教学任务", businessType = BusinessType.DELETE)
    @GetMapping("/submit/{ids}")
    public AjaxResult submit(@PathVariable Long[] ids)
    {
        // This takes ids the same way as remove, but passes them to submitTaskByIds.
        return toAjax(educationTaskService.submitTaskByIds(ids));
    }

    /**
     * 导入教学任务数据
     */
    @Log(title = "导入教学任务信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('education:eduTask:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        ExcelUtil<EducationTask> util = new ExcelUtil<>(EducationTask.class);
        // The uploaded sheet is parsed into EducationTask objects according to that class's column
        // definitions, before any data is stored.
        List<EducationTask> list = util.importExcel(file.getInputStream());
        String operName = SecurityUtils.getUsername();
        // The list, the updateSupport flag and the operator's username all go to the service, and
        // the message it builds is returned as the response text.
        String message = educationTaskService.imports(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    /**
     * 导入教学任务模板下载
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate()
    {
        ExcelUtil<EducationTask> util = new ExcelUtil<>(EducationTask.class);
        // Builds an empty sheet named by the given title, using the same class as the import, so
        // template columns match what importData reads.
        return util.importTemplateExcel("教学任务数据");
    }
}
