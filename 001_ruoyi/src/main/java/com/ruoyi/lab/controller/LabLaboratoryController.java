/*
 * Serves the REST endpoints under /lab/laboratory for managing laboratory records: paged and
 * unpaged lists, detail lookup, create, edit, delete, Excel export, import and template download.
 * Each handler binds the request and delegates to ILabLaboratoryService, and every handler except
 * the template download is guarded by its own lab:laboratory permission. Query results are wrapped
 * by getDataTable or AjaxResult.success, and write results are turned into a response by toAjax.
 */
package com.ruoyi.lab.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.lab.domain.LabLaboratory;
import com.ruoyi.lab.service.ILabLaboratoryService;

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
 * 实验室管理Controller
 */
@Api("实验室管理信息管理")
@RestController
@RequestMapping("/lab/laboratory")
public class LabLaboratoryController extends BaseController {
    /**
     * Spring injects this service, and every endpoint except the template download delegates its
     * work to it.
     */
    @Autowired
    private ILabLaboratoryService labLaboratoryService;

    /**
     * 查询实验室管理列表
     */
    @ApiOperation("获取实验室管理列表")
    @PreAuthorize("@ss.hasPermi('lab:laboratory:list')")
    @GetMapping("/list")
    public TableDataInfo list(LabLaboratory labLaboratory) {
        // Must come directly before the service query so the paging applies to this list rather
        // than to another query.
        startPage();
        List<LabLaboratory> list = labLaboratoryService.selectLabLaboratoryList(labLaboratory);
        return getDataTable(list);
    }

    @ApiOperation("获取实验室管理列表")
    @PreAuthorize("@ss.hasPermi('lab:laboratory:select')")
    @GetMapping("/select")
    public TableDataInfo select(LabLaboratory labLaboratory) {
        List<LabLaboratory> list = labLaboratoryService.selectLabLaboratoryList(labLaboratory);
        return getDataTable(list);
    }

    /**
     * 导出实验室管理列表
     */
    @ApiOperation("导出实验室管理列表")
    @PreAuthorize("@ss.hasPermi('lab:laboratory:export')")
    @Log(title = "实验室管理", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(LabLaboratory labLaboratory) {
        // Also unpaged, so the Excel file holds every row that matches the filter, written under
        // the sheet name given as the second argument.
        List<LabLaboratory> list = labLaboratoryService.selectLabLaboratoryList(labLaboratory);
        ExcelUtil<LabLaboratory> util = new ExcelUtil<LabLaboratory>(LabLaboratory.class);
        return util.exportExcel(list, "实验室");
    }

    /**
     * 获取实验室管理详细信息
     */
    @ApiOperation("获取实验室管理详细信息")
    @ApiImplicitParam(name = "id", value = "实验室管理ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('lab:laboratory:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // Looks up a single laboratory by the numeric path ID and returns it inside a success
        // result.
        return AjaxResult.success(labLaboratoryService.selectLabLaboratoryById(id));
    }

    /**
     * 新增实验室管理
     */
    @ApiOperation("新增实验室管理")
    @PreAuthorize("@ss.hasPermi('lab:laboratory:add')")
    @Log(title = "实验室管理", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody LabLaboratory labLaboratory) {
        // The posted JSON body is bound to LabLaboratory, and toAjax turns the service's insert
        // result into the response.
        return toAjax(labLaboratoryService.insertLabLaboratory(labLaboratory));
    }

    /**
     * 修改实验室管理
     */
    @ApiOperation("修改实验室管理")
    @PreAuthorize("@ss.hasPermi('lab:laboratory:edit')")
    @Log(title = "实验室管理", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody LabLaboratory labLaboratory) {
        // Edits reuse the same body type as add; which record changes is decided by the service
        // from the posted object.
        return toAjax(labLaboratoryService.updateLabLaboratory(labLaboratory));
    }

    /**
     * 删除实验室管理
     */
    @ApiOperation("删除实验室管理")
    @ApiImplicitParam(name = "id", value = "实验室管理ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('lab:laboratory:remove')")
    @Log(title = "实验室管理", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // A path such as /lab/laboratory/4,9 is split by Spring into ids [4, 9], so several
        // laboratories are deleted in one call.
        return toAjax(labLaboratoryService.deleteLabLaboratoryByIds(ids));
    }

    @Log(title = "导入实验室信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('lab:laboratory:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception {
        ExcelUtil<LabLaboratory> util = new ExcelUtil<LabLaboratory>(LabLaboratory.class);
        // Reads the uploaded part named file into LabLaboratory rows with the same column mapping
        // that export and the template use.
        List<LabLaboratory> list = util.importExcel(file.getInputStream());
        String operName = SecurityUtils.getUsername();
        // The service receives the rows, the updateSupport form flag and the current username, and
        // returns the summary text sent back to the client.
        String message = labLaboratoryService.importLaboratory(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        ExcelUtil<LabLaboratory> util = new ExcelUtil<LabLaboratory>(LabLaboratory.class);
        // Produces a blank workbook with LabLaboratory's Excel columns, so files filled in from it
        // line up with what importData expects.
        return util.importTemplateExcel("实验室数据");
    }
}
