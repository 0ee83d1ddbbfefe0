/*
 * Serves REST endpoints under /glory/teacher that list, export, view, add, edit, delete and import
 * GloryTeacher records. Every method forwards its input to the injected IGloryTeacherService
 * without processing it and wraps the result for the client. Query parameters bind to a
 * GloryTeacher, which serves as the filter for both the paged list and the export. Add and edit
 * read the entity from the JSON request body. Write counts are converted by the inherited toAjax,
 * and reads are returned through AjaxResult.success or getDataTable. The export, importData and
 * importTemplate methods each create ExcelUtil from the GloryTeacher class.
 */
package com.ruoyi.glory.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.glory.domain.GloryTeacher;
import com.ruoyi.glory.service.IGloryTeacherService;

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
 * 教师荣耀信息Controller
 * 
 */
@Api(value = "教师荣耀信息管理")
@RestController
@RequestMapping("/glory/teacher")
public class GloryTeacherController extends BaseController
{
    /**
     * Spring injects this service, which is the controller's only state; each endpoint relies on
     * it for data access.
     */
    @Autowired
    private IGloryTeacherService gloryTeacherService;

    /**
     * 查询教师荣耀信息列表
     */
    @ApiOperation(value = "获取教师荣耀列表")
    @PreAuthorize("@ss.hasPermi('glory:teacher:list')")
    @GetMapping("/list")
    public TableDataInfo list(GloryTeacher gloryTeacher)
    {
        // Paging is set up directly ahead of the select on the next line so that it takes effect
        // for that query; export does not do this.
        startPage();
        List<GloryTeacher> list = gloryTeacherService.selectGloryTeacherList(gloryTeacher);
        // Converts the service's list into the table response expected by the list view.
        return getDataTable(list);
    }

    /**
     * 导出教师荣耀信息列表
     */
    @ApiOperation(value = "导出教师荣耀列表")
    @PreAuthorize("@ss.hasPermi('glory:teacher:export')")
    @Log(title = "教师荣耀", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(GloryTeacher gloryTeacher)
    {
        // The filter is bound the same way as in list, but because no startPage precedes the
        // query, this method does not page it.
        List<GloryTeacher> list = gloryTeacherService.selectGloryTeacherList(gloryTeacher);
        ExcelUtil<GloryTeacher> util = new ExcelUtil<GloryTeacher>(GloryTeacher.class);
        // The workbook is filled from the complete returned list and uses the same sheet title as
        // the import template.
        return util.exportExcel(list, "教师荣耀");
    }

    /**
     * 获取教师荣耀信息详细信息
     */
    @ApiOperation(value = "获取教师荣耀详细信息")
    @ApiImplicitParam(name = "id", value = "教师荣耀ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('glory:teacher:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Whatever the service returns for this id is wrapped as the response data with no further
        // check.
        return AjaxResult.success(gloryTeacherService.selectGloryTeacherById(id));
    }

    /**
     * 新增教师荣耀信息
     */
    @ApiOperation(value = "新增教师荣耀")
    @PreAuthorize("@ss.hasPermi('glory:teacher:add')")
    @Log(title = "教师荣耀", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody GloryTeacher gloryTeacher)
    {
        // toAjax maps the count returned by the insert to a success or error response.
        return toAjax(gloryTeacherService.insertGloryTeacher(gloryTeacher));
    }

    /**
     * 修改教师荣耀信息
     */
    @ApiOperation(value = "修改教师荣耀")
    @PreAuthorize("@ss.hasPermi('glory:teacher:edit')")
    @Log(title = "教师荣耀", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody GloryTeacher gloryTeacher)
    {
        return toAjax(gloryTeacherService.updateGloryTeacher(gloryTeacher));
    }

    /**
     * 删除教师荣耀信息
     */
    @ApiOperation(value = "删除教师荣耀")
    @ApiImplicitParam(name = "id", value = "教师荣耀ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('glory:teacher:remove')")
    @Log(title = "教师荣耀", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring turns a comma-separated path segment into the array, so DELETE /glory/teacher/2,4
        // removes [2, 4] through one service call.
        return toAjax(gloryTeacherService.deleteGloryTeacherByIds(ids));
    }

    /**
     * 导入教师荣耀
     */
    @Log(title = "导入教师荣耀", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('glory:teacher:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        ExcelUtil<GloryTeacher> util = new ExcelUtil<GloryTeacher>(GloryTeacher.class);
        // The request needs a multipart part named file, whose stream is parsed into a list of
        // GloryTeacher.
        List<GloryTeacher> list = util.importExcel(file.getInputStream());
        // The logged-in user's name goes to the service alongside the parsed records.
        String operName = SecurityUtils.getUsername();
        // updateSupport is a primitive boolean request parameter, so it is false whenever the
        // request does not include it.
        String message = gloryTeacherService.imports(list, updateSupport, operName);
        // The service's summary string is returned as the success message.
        return AjaxResult.success(message);
    }

    /**
     * 下载对应的模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate()
    {
        ExcelUtil<GloryTeacher> util = new ExcelUtil<GloryTeacher>(GloryTeacher.class);
        // Built from the GloryTeacher class that importData also parses with, and titled the same
        // as the export sheet.
        return util.importTemplateExcel("教师荣耀");
    }
}
