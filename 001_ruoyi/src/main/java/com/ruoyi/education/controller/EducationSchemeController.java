/*
 * Exposes create, read, update, delete and Excel export for training schemes under
 * /education/eduScheme, each endpoint guarded by its own education:eduScheme permission. Every
 * method binds the request to an EducationScheme or to ids and passes it unchanged to the scheme
 * service, so filtering, validation and persistence rules live there. list and export run the same
 * service query, but only list calls startPage first.
 */
package com.ruoyi.education.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.education.domain.EducationScheme;
import com.ruoyi.education.service.IEducationSchemeService;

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

/**
 * 培养方案信息Controller
 * 
 */
@Api("培养方案信息管理")
@RestController
@RequestMapping("/education/eduScheme")
public class EducationSchemeController extends BaseController {
    /**
     * This is the only collaborator, and every endpoint delegates to it.
     */
    @Autowired
    private IEducationSchemeService educationSchemeService;

    /**
     * 查询培养方案列表
     */
    @ApiOperation("获取培养方案列表")
    @PreAuthorize("@ss.hasPermi('education:eduScheme:list')")
    @GetMapping("/list")
    public TableDataInfo list(EducationScheme educationScheme) {
        // Called right before the query, with no other query between it and the service call.
        startPage();
        List<EducationScheme> list = educationSchemeService.selectEducationSchemeList(educationScheme);
        return getDataTable(list);
    }

    /**
     * 导出培养方案列表
     */
    @ApiOperation("导出培养方案列表")
    @PreAuthorize("@ss.hasPermi('education:eduScheme:export')")
    @Log(title = "培养方案", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(EducationScheme educationScheme) {
        // There is no startPage here, so the export holds every scheme matching the bound fields
        // rather than one page.
        List<EducationScheme> list = educationSchemeService.selectEducationSchemeList(educationScheme);
        ExcelUtil<EducationScheme> util = new ExcelUtil<>(EducationScheme.class);
        return util.exportExcel(list, "eduScheme");
    }

    /**
     * 获取培养方案详细信息
     */
    @ApiOperation("获取培养方案详细信息")
    @ApiImplicitParam(name = "id", value = "培养方案ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('education:eduScheme:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The lookup result is wrapped in a success response without a presence check in this
        // method.
        return AjaxResult.success(educationSchemeService.selectEducationSchemeById(id));
    }

    /**
     * 新增培养方案
     */
    @ApiOperation("新增培养方案")
    @PreAuthorize("@ss.hasPermi('education:eduScheme:add')")
    @Log(title = "培养方案", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody EducationScheme educationScheme) {
        // The request body is inserted as sent, and toAjax turns the service's return value into
        // the response.
        return toAjax(educationSchemeService.insertEducationScheme(educationScheme));
    }

    /**
     * 修改培养方案
     */
    @ApiOperation("修改培养方案")
    @PreAuthorize("@ss.hasPermi('education:eduScheme:edit')")
    @Log(title = "培养方案", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody EducationScheme educationScheme) {
        // The whole body goes to the update, and the service decides which row and fields change.
        return toAjax(educationSchemeService.updateEducationScheme(educationScheme));
    }

    /**
     * 删除培养方案
     */
    @ApiOperation("删除培养方案")
    @ApiImplicitParam(name = "id", value = "培养方案ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('education:eduScheme:remove')")
    @Log(title = "培养方案", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Ids come from a comma-separated path segment, so /3,4 becomes {3, 4}, and they are
        // deleted in one service call.
        return toAjax(educationSchemeService.deleteEducationSchemeByIds(ids));
    }
}
