/*
 * Manages exam score records under /exam/examResult and adds two views of a teaching task's
 * students next to the usual CRUD, import and export endpoints. The list and export handlers copy
 * the name, scoreMin and scoreMax request parameters into the bound ExamResult's params map before
 * querying, so both apply the same filters. Each handler passes its input to the injected
 * IExamResultService and wraps the answer; the save endpoint leaves the choice between creating
 * and changing a record to the service. Permissions are checked per endpoint with @PreAuthorize,
 * and exports, writes and imports are logged with @Log.
 */
package com.ruoyi.exam.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.exam.domain.ExamResult;
import com.ruoyi.exam.service.IExamResultService;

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
 * 成绩信息 Controller
 *
 */
@Api("成绩信息管理")
@RestController
@RequestMapping("/exam/examResult")
public class ExamResultController extends BaseController
{
    /**
     * Every handler delegates to this injected service; the controller itself holds nothing else.
     */
    @Autowired
    private IExamResultService examResultService;

    /**
     * 查询成绩列表
     */
    @ApiOperation("获取成绩列表")
    @PreAuthorize("@ss.hasPermi('exam:examResult:list')")
    @GetMapping("/list")
    public TableDataInfo list(ExamResult examResult)
    {
        // Paging is prepared first so it applies to the selectExamResultList call below, not to
        // the parameter copying in between.
        startPage();
        // These three values are taken as raw strings from the request and stored in params for
        // the query to use; with ?name=Li&scoreMin=60 the map gets name "Li", scoreMin "60", and
        // scoreMax whatever getParameter yields for a missing parameter.
        examResult.getParams().put("name", ServletUtils.getParameter("name"));
        examResult.getParams().put("scoreMin", ServletUtils.getParameter("scoreMin"));
        examResult.getParams().put("scoreMax", ServletUtils.getParameter("scoreMax"));
        List<ExamResult> list = examResultService.selectExamResultList(examResult);
        return getDataTable(list);
    }

    /**
     * 导出成绩列表
     */
    @ApiOperation("导出成绩列表")
    @PreAuthorize("@ss.hasPermi('exam:examResult:export')")
    @Log(title = "成绩", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(ExamResult examResult)
    {
        // The same three parameters are copied again so an export applies the filters shown on the
        // list page; without these lines the export would drop them.
        examResult.getParams().put("name", ServletUtils.getParameter("name"));
        examResult.getParams().put("scoreMin", ServletUtils.getParameter("scoreMin"));
        examResult.getParams().put("scoreMax", ServletUtils.getParameter("scoreMax"));
        // No startPage here, so every matching record is written to the 成绩 sheet.
        List<ExamResult> list = examResultService.selectExamResultList(examResult);
        ExcelUtil<ExamResult> util = new ExcelUtil<ExamResult>(ExamResult.class);
        return util.exportExcel(list, "成绩");
    }

    /**
     * 获取成绩详细信息
     */
    @ApiOperation("获取成绩详细信息")
    @ApiImplicitParam(name = "id", value = "成绩ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('exam:examResult:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The looked-up record is wrapped in a success response whatever the service returns.
        return AjaxResult.success(examResultService.selectExamResultById(id));
    }

    /**
     * 新增成绩
     */
    @ApiOperation("新增成绩")
    @PreAuthorize("@ss.hasPermi('exam:examResult:add')")
    @Log(title = "成绩", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody ExamResult examResult)
    {
        // Creates a score record; toAjax turns the returned count into success or failure.
        return toAjax(examResultService.insertExamResult(examResult));
    }

    /**
     * 修改成绩
     */
    @ApiOperation("修改成绩")
    @PreAuthorize("@ss.hasPermi('exam:examResult:edit')")
    @Log(title = "成绩", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody ExamResult examResult)
    {
        return toAjax(examResultService.updateExamResult(examResult));
    }

    /**
     * 保存或修改成绩
     */
    @ApiOperation("保存或修改成绩")
    @PreAuthorize("@ss.hasPermi('exam:examResult:add')")
    @Log(title = "成绩", businessType = BusinessType.INSERT)
    @PostMapping(value = "/save")
    public AjaxResult save(@RequestBody ExamResult examResult)
    {
        // Logged as an insert and guarded by the add permission; whether this creates or changes a
        // record is decided inside saveExamResult.
        return toAjax(examResultService.saveExamResult(examResult));
    }

    /**
     * 删除成绩
     */
    @ApiOperation("删除成绩")
    @ApiImplicitParam(name = "id", value = "成绩ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('exam:examResult:remove')")
    @Log(title = "成绩", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Accepts several ids as a comma-separated path segment, e.g. /exam/examResult/2,5 becomes
        // {2, 5}.
        return toAjax(examResultService.deleteExamResultByIds(ids));
    }

    /**
     * 导出学生名单
     */
    @ApiOperation("导出学生名单")
    @PreAuthorize("@ss.hasPermi('exam:examResult:export')")
    @ApiImplicitParam(name = "taskId", value = "教学任务ID", required = true, dataType = "int", paramType = "path")
    @Log(title = "成绩", businessType = BusinessType.EXPORT)
    @GetMapping("/export/{taskId}")
    public AjaxResult exportStudents(@PathVariable Long taskId)
    {
        // Uses the same per-task student query as the students endpoint, so the exported sheet
        // matches that list.
        List<ExamResult> list = examResultService.selectExamStudent(taskId);
        ExcelUtil<ExamResult> util = new ExcelUtil<ExamResult>(ExamResult.class);
        return util.exportExcel(list, "成绩");
    }

    /**
     * 查询学生名单
     */
    @ApiOperation("查询学生名单")
    @ApiImplicitParam(name = "taskId", value = "教学任务ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('exam:examResult:list')")
    @GetMapping("/students/{taskId}")
    public TableDataInfo students(@PathVariable Long taskId)
    {
        // No startPage before this query, so the table response carries the task's full student
        // list.
        List<ExamResult> list = examResultService.selectExamStudent(taskId);
        return getDataTable(list);
    }

    /**
     * 导入成绩信息
     */
    @Log(title = "导入成绩信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('exam:examResult:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        // Parses the uploaded workbook with the ExamResult mapping; the file part is read directly
        // and must be present.
        ExcelUtil<ExamResult> util = new ExcelUtil<>(ExamResult.class);
        List<ExamResult> list = util.importExcel(file.getInputStream());
        // The operator name comes from the current security context; updateSupport and the parsed
        // rows are forwarded, and the service's summary text is sent back.
        String operName = SecurityUtils.getUsername();
        String message = examResultService.imports(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    /**
     * 下载成绩数据模板
      */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        // Builds a blank 成绩数据 workbook from the ExamResult mapping, matching the columns
        // importData expects.
        ExcelUtil<ExamResult> util = new ExcelUtil<>(ExamResult.class);
        return util.importTemplateExcel("成绩数据");
    }
}
