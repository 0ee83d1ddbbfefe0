/*
 * Serves REST endpoints under /glory/student that list, export, view, add, edit, delete and import
 * GloryStudent records. Each method hands its input directly to the injected IGloryStudentService
 * and wraps whatever comes back. A GloryStudent bound from query parameters serves as the filter
 * for both the paged list and the export. New and changed records arrive as JSON bodies. Row
 * counts from writes pass through the inherited toAjax, while reads use AjaxResult.success or
 * getDataTable. Export, importData and importTemplate all construct ExcelUtil from the
 * GloryStudent class.
 */
package com.ruoyi.glory.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.glory.domain.GloryStudent;
import com.ruoyi.glory.service.IGloryStudentService;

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
 * 学生获奖信息Controller
 * 
 */
@Api(value = "学生获奖信息管理")
@RestController
@RequestMapping("/glory/student")
public class GloryStudentController extends BaseController
{
    /**
     * This injected service is the only state the controller holds, and every endpoint here
     * depends on it.
     */
    @Autowired
    private IGloryStudentService gloryStudentService;

    /**
     * 查询学生获奖信息列表
     */
    @ApiOperation(value = "获取学生获奖列表")
    @PreAuthorize("@ss.hasPermi('glory:student:list')")
    @GetMapping("/list")
    public TableDataInfo list(GloryStudent gloryStudent)
    {
        // Paging is prepared immediately before the service select so that it covers that query;
        // the export method has no such step.
        startPage();
        List<GloryStudent> list = gloryStudentService.selectGloryStudentList(gloryStudent);
        // getDataTable packs the returned list into the table response used by the list page.
        return getDataTable(list);
    }

    /**
     * 导出学生获奖信息列表
     */
    @ApiOperation(value = "导出学生获奖列表")
    @PreAuthorize("@ss.hasPermi('glory:student:export')")
    @Log(title = "学生获奖", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(GloryStudent gloryStudent)
    {
        // The filter binds exactly as in list, but without a preceding startPage, so this method
        // does not page the query.
        List<GloryStudent> list = gloryStudentService.selectGloryStudentList(gloryStudent);
        ExcelUtil<GloryStudent> util = new ExcelUtil<GloryStudent>(GloryStudent.class);
        // The sheet is written from the full returned list under the same title that
        // importTemplate uses.
        return util.exportExcel(list, "学生获奖");
    }

    /**
     * 获取学生获奖信息详细信息
     */
    @ApiOperation(value = "获取学生获奖详细信息")
    @ApiImplicitParam(name = "id", value = "学生获奖ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('glory:student:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The record from the service is placed in the success response exactly as returned.
        return AjaxResult.success(gloryStudentService.selectGloryStudentById(id));
    }

    /**
     * 新增学生获奖信息
     */
    @ApiOperation(value = "新增学生获奖")
    @PreAuthorize("@ss.hasPermi('glory:student:add')")
    @Log(title = "学生获奖", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody GloryStudent gloryStudent)
    {
        // The insert's returned count is turned by toAjax into a success or error response.
        return toAjax(gloryStudentService.insertGloryStudent(gloryStudent));
    }

    /**
     * 修改学生获奖信息
     */
    @ApiOperation(value = "修改学生获奖")
    @PreAuthorize("@ss.hasPermi('glory:student:edit')")
    @Log(title = "学生获奖", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody GloryStudent gloryStudent)
    {
        return toAjax(gloryStudentService.updateGloryStudent(gloryStudent));
    }

    /**
     * 删除学生获奖信息
     */
    @ApiOperation(value = "删除学生获奖")
    @ApiImplicitParam(name = "id", value = "学生获奖ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('glory:student:remove')")
    @Log(title = "学生获奖", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A comma-separated path such as /glory/student/7,9 is converted by Spring into [7, 9],
        // which is deleted through one service call.
        return toAjax(gloryStudentService.deleteGloryStudentByIds(ids));
    }

    /**
     * 导入学生获奖
     */
    @Log(title = "导入学生获奖", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('glory:student:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        ExcelUtil<GloryStudent> util = new ExcelUtil<GloryStudent>(GloryStudent.class);
        // A multipart part named file must be present; its input stream is read into a list of
        // GloryStudent.
        List<GloryStudent> list = util.importExcel(file.getInputStream());
        // The current user's name is looked up and passed to the service together with the
        // imported list.
        String operName = SecurityUtils.getUsername();
        // Because updateSupport is a primitive boolean request parameter, it becomes false if the
        // client omits it.
        String message = gloryStudentService.imports(list, updateSupport, operName);
        // The service's returned message becomes the body of the success response.
        return AjaxResult.success(message);
    }

    /**
     * 下载对应的模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate()
    {
        ExcelUtil<GloryStudent> util = new ExcelUtil<GloryStudent>(GloryStudent.class);
        // This uses the GloryStudent class that importData parses with, and the same title as the
        // export sheet.
        return util.importTemplateExcel("学生获奖");
    }
}
