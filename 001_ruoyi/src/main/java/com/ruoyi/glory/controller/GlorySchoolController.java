/*
 * Serves REST endpoints under /glory/school that list, export, view, add, edit, delete and import
 * GlorySchool records. Each method is a thin wrapper that passes its input straight to the
 * injected IGlorySchoolService and wraps the result. Query parameters bind to a GlorySchool that
 * acts as the filter for both the paged list and the export. Add and edit take the entity from the
 * JSON body. Write results go through the inherited toAjax, and reads go through
 * AjaxResult.success or getDataTable. Export, importData and importTemplate each build their
 * ExcelUtil from the GlorySchool class.
 */
package com.ruoyi.glory.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.glory.domain.GlorySchool;
import com.ruoyi.glory.service.IGlorySchoolService;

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
 * 高光时刻信息Controller
 * 
 */
@Api(value = "高光时刻信息管理")
@RestController
@RequestMapping("/glory/school")
public class GlorySchoolController extends BaseController
{
    /**
     * This is the controller's only field; Spring injects it, and every endpoint below delegates
     * its data work to it.
     */
    @Autowired
    private IGlorySchoolService glorySchoolService;

    /**
     * 查询高光时刻信息列表
     */
    @ApiOperation(value = "获取高光时刻列表")
    @PreAuthorize("@ss.hasPermi('glory:school:list')")
    @GetMapping("/list")
    public TableDataInfo list(GlorySchool glorySchool)
    {
        // Paging is set up just before the select on the next line so that it applies to that
        // query; export skips this step.
        startPage();
        List<GlorySchool> list = glorySchoolService.selectGlorySchoolList(glorySchool);
        // Wraps the service's list in the table response that the list view reads.
        return getDataTable(list);
    }

    /**
     * 导出高光时刻信息列表
     */
    @ApiOperation(value = "导出高光时刻列表")
    @PreAuthorize("@ss.hasPermi('glory:school:export')")
    @Log(title = "高光时刻", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(GlorySchool glorySchool)
    {
        // This uses the same filter binding as list, but no startPage runs first, so this method
        // does not page the query.
        List<GlorySchool> list = glorySchoolService.selectGlorySchoolList(glorySchool);
        ExcelUtil<GlorySchool> util = new ExcelUtil<GlorySchool>(GlorySchool.class);
        // The workbook is built from the whole returned list, and the sheet is named with the same
        // title the template uses.
        return util.exportExcel(list, "高光时刻");
    }

    /**
     * 获取高光时刻信息详细信息
     */
    @ApiOperation(value = "获取高光时刻详细信息")
    @ApiImplicitParam(name = "id", value = "高光时刻ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('glory:school:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The service's result becomes the response data as returned, with no check in this
        // method.
        return AjaxResult.success(glorySchoolService.selectGlorySchoolById(id));
    }

    /**
     * 新增高光时刻信息
     */
    @ApiOperation(value = "新增高光时刻")
    @PreAuthorize("@ss.hasPermi('glory:school:add')")
    @Log(title = "高光时刻", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody GlorySchool glorySchool)
    {
        // toAjax turns the count returned by the insert into the success or error response.
        return toAjax(glorySchoolService.insertGlorySchool(glorySchool));
    }

    /**
     * 修改高光时刻信息
     */
    @ApiOperation(value = "修改高光时刻")
    @PreAuthorize("@ss.hasPermi('glory:school:edit')")
    @Log(title = "高光时刻", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody GlorySchool glorySchool)
    {
        return toAjax(glorySchoolService.updateGlorySchool(glorySchool));
    }

    /**
     * 删除高光时刻信息
     */
    @ApiOperation(value = "删除高光时刻")
    @ApiImplicitParam(name = "id", value = "高光时刻ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('glory:school:remove')")
    @Log(title = "高光时刻", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits a comma-separated path segment into the array, so DELETE /glory/school/3,5
        // hands [3, 5] to a single service call.
        return toAjax(glorySchoolService.deleteGlorySchoolByIds(ids));
    }

    /**
     * 导入高光时刻
     */
    @Log(title = "导入高光时刻", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('glory:school:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        ExcelUtil<GlorySchool> util = new ExcelUtil<GlorySchool>(GlorySchool.class);
        // The request must carry a multipart part named file; its stream is parsed into a list of
        // GlorySchool.
        List<GlorySchool> list = util.importExcel(file.getInputStream());
        // The logged-in user's name is read here and passed to the service together with the
        // parsed rows.
        String operName = SecurityUtils.getUsername();
        // updateSupport is a plain request parameter; because it is a primitive boolean, it is
        // false when the request leaves it out.
        String message = glorySchoolService.imports(list, updateSupport, operName);
        // The summary text returned by the service is sent back as the success message.
        return AjaxResult.success(message);
    }

    /**
     * 下载对应的模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate()
    {
        ExcelUtil<GlorySchool> util = new ExcelUtil<GlorySchool>(GlorySchool.class);
        // The template comes from the same GlorySchool class that importData parses with, under
        // the same title as the export sheet.
        return util.importTemplateExcel("高光时刻");
    }
}
