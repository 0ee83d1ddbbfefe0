/*
 * Serves /practice/praTask endpoints for internship tasks, routing bound PracticeTask objects, id
 * arrays or uploaded workbooks to IPracticeTaskService. The list endpoint copies name, year,
 * classId and specId from the raw request into params and pages the result. The my endpoint
 * instead looks up a student through IBaseStudentService and filters by that student's id. Besides
 * create, edit, delete, export and Excel import, a separate status endpoint sends a task through
 * changeStatus. Every endpoint except importTemplate requires a practice:praTask permission.
 */
package com.ruoyi.practice.controller;

import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.service.IBaseStudentService;
import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.practice.domain.PracticeTask;
import com.ruoyi.practice.service.IPracticeTaskService;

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
 * 实习任务信息Controller
 */
@Api("实习任务信息管理")
@RestController
@RequestMapping("/practice/praTask")
public class PracticeTaskController extends BaseController
{
    /**
     * Service that queries, persists, imports and changes the status of tasks; Spring injects it.
     */
    @Autowired
    private IPracticeTaskService practiceTaskService;
    /**
     * Used only by my, to find the student whose id scopes that query.
     */
    @Autowired
    private IBaseStudentService baseStudentService;

    /**
     * 查询实习任务列表
     */
    @ApiOperation("获取实习任务列表")
    @PreAuthorize("@ss.hasPermi('practice:praTask:list')")
    @GetMapping("/list")
    public TableDataInfo list(PracticeTask practiceTask)
    {
        // Paging is set up first; only map puts run between it and the select.
        startPage();
        // Four filters are read straight from the request into params under the same names; unlike
        // the summary list, there is no submit or semId key here.
        practiceTask.getParams().put("name", ServletUtils.getParameter("name"));
        practiceTask.getParams().put("year", ServletUtils.getParameter("year"));
        practiceTask.getParams().put("classId", ServletUtils.getParameter("classId"));
        practiceTask.getParams().put("specId", ServletUtils.getParameter("specId"));
        List<PracticeTask> list = practiceTaskService.selectPracticeTaskList(practiceTask);
        return getDataTable(list);
    }

    /**
     * 获取个人实习任务列表
     */
    @ApiOperation("获取个人实习任务列表")
    @PreAuthorize("@ss.hasPermi('practice:praTask:my')")
    @GetMapping("/my")
    public TableDataInfo my(PracticeTask practiceTask)
    {
        // The stuId set below replaces any stuId bound from the request. If getMyStudent returns
        // null, stu.getId() throws NullPointerException before any query runs.
        BaseStudent stu = baseStudentService.getMyStudent();
        practiceTask.setStuId(stu.getId());

        // my neither calls startPage nor fills params, so the query sees only the fields bound
        // from the request plus stuId.
        List<PracticeTask> list = practiceTaskService.selectPracticeTaskList(practiceTask);
        return getDataTable(list);
    }


    /**
     * 导出实习任务列表
     */
    @ApiOperation("导出实习任务列表")
    @PreAuthorize("@ss.hasPermi('practice:praTask:export')")
    @Log(title = "实习任务", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(PracticeTask practiceTask)
    {
        // export passes the bound entity straight through, with no startPage call and no copying
        // of name, year, classId or specId into params. Its rows can therefore differ from what
        // list returns for the same request.
        List<PracticeTask> list = practiceTaskService.selectPracticeTaskList(practiceTask);
        ExcelUtil<PracticeTask> util = new ExcelUtil<PracticeTask>(PracticeTask.class);
        return util.exportExcel(list, "实习任务");
    }

    /**
     * 获取实习任务详细信息
     */
    @ApiOperation("获取实习任务详细信息")
    @ApiImplicitParam(name = "id", value = "实习任务ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('practice:praTask:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(practiceTaskService.selectPracticeTaskById(id));
    }

    /**
     * 新增实习任务
     */
    @ApiOperation("新增实习任务")
    @PreAuthorize("@ss.hasPermi('practice:praTask:add')")
    @Log(title = "实习任务", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody PracticeTask practiceTask)
    {
        return toAjax(practiceTaskService.insertPracticeTask(practiceTask));
    }

    /**
     * 修改实习任务
     */
    @ApiOperation("修改实习任务")
    @PreAuthorize("@ss.hasPermi('practice:praTask:edit')")
    @Log(title = "实习任务", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody PracticeTask practiceTask)
    {
        return toAjax(practiceTaskService.updatePracticeTask(practiceTask));
    }

    /**
     * 更新实习任务的状态
     */
    @ApiOperation("更新实习任务的状态")
    @PreAuthorize("@ss.hasPermi('practice:praTask:status')")
    @Log(title = "更新实习任务的状态", businessType = BusinessType.UPDATE)
    @PostMapping("/status")
    public AjaxResult status(@RequestBody PracticeTask practiceTask)
    {
        // Status changes have their own POST path, permission and service method apart from edit,
        // so the two can be granted separately; the whole request body goes to changeStatus.
        return toAjax(practiceTaskService.changeStatus(practiceTask));
    }

    /**
     * 删除实习任务
     */
    @ApiOperation("删除实习任务")
    @ApiImplicitParam(name = "id", value = "实习任务ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('practice:praTask:remove')")
    @Log(title = "实习任务", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits the comma-separated path segment into the array, e.g.
        // /practice/praTask/3,8 gives ids = [3, 8], and all of them are deleted in one call.
        return toAjax(practiceTaskService.deletePracticeTaskByIds(ids));
    }

    /**
     * 导入实习任务数据
     */
    @Log(title = "导入实习任务信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('practice:praTask:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        ExcelUtil<PracticeTask> util = new ExcelUtil<PracticeTask>(PracticeTask.class);
        // The workbook is read into PracticeTask rows using the same class mapping as export and
        // the template.
        List<PracticeTask> list = util.importExcel(file.getInputStream());
        // The current username and updateSupport are forwarded unchanged; importPracticeTask
        // decides how they are used and builds the returned message.
        String operName = SecurityUtils.getUsername();
        String message = practiceTaskService.importPracticeTask(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    /**
     * 下载实习任务模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate()
    {
        ExcelUtil<PracticeTask> util = new ExcelUtil<PracticeTask>(PracticeTask.class);
        // Builds the template from PracticeTask's column mapping, so a filled-in template has the
        // layout importData expects.
        return util.importTemplateExcel("实习任务数据");
    }
}
