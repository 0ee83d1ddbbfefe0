/*
 * Serves the REST endpoints under /lab/labApply for listing, viewing, creating, editing,
 * reviewing, deleting, exporting and importing lab application records. Every handler binds the
 * request and hands the work to ILabApplyService, so the business rules live there. Paged lists
 * call startPage before the query and wrap the result with getDataTable, writes turn the service's
 * int result into a response through toAjax, and Excel work goes through ExcelUtil bound to
 * LabApply.
 */
package com.ruoyi.lab.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.lab.domain.LabApply;
import com.ruoyi.lab.service.ILabApplyService;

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
 * 实验室申请Controller
 */
@Api("实验室申请信息管理")
@RestController
@RequestMapping("/lab/labApply")
public class LabApplyController extends BaseController {
    /**
     * Spring injects this service, and every endpoint except the template download passes its
     * query or change to it.
     */
    @Autowired
    private ILabApplyService labApplyService;

    /**
     * 查询实验室申请列表
     */
    @ApiOperation("获取实验室申请列表")
    @PreAuthorize("@ss.hasPermi('lab:labApply:list')")
    @GetMapping("/list")
    public TableDataInfo list(LabApply labApply) {
        // Called just before the service query so that the paging it sets up applies to that
        // query; getDataTable then wraps the returned list as the table response.
        startPage();
        List<LabApply> list = labApplyService.selectLabApplyList(labApply);
        return getDataTable(list);
    }

    @ApiOperation("获取实验室申请列表")
    @PreAuthorize("@ss.hasPermi('lab:labApply:list')")
    @GetMapping("/my")
    public TableDataInfo my(LabApply labApply) {
        startPage();
        // Replaces any teacherId sent by the client with the logged-in user's ID, so the filter
        // always carries the caller's own ID while the other filters and the list permission stay
        // the same as /list.
        labApply.setTeacherId(SecurityUtils.getLoginUser().getUser().getUserId());
        List<LabApply> list = labApplyService.selectLabApplyList(labApply);
        return getDataTable(list);
    }

    /**
     * 导出实验室申请列表
     */
    @ApiOperation("导出实验室申请列表")
    @PreAuthorize("@ss.hasPermi('lab:labApply:export')")
    @Log(title = "实验室申请", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(LabApply labApply) {
        // No startPage here, so the export holds every row that matches the filter rather than a
        // single page.
        List<LabApply> list = labApplyService.selectLabApplyList(labApply);
        ExcelUtil<LabApply> util = new ExcelUtil<LabApply>(LabApply.class);
        return util.exportExcel(list, "实验室预约");
    }

    /**
     * 获取实验室申请详细信息
     */
    @ApiOperation("获取实验室申请详细信息")
    @ApiImplicitParam(name = "id", value = "实验室申请ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('lab:labApply:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        return AjaxResult.success(labApplyService.selectLabApplyById(id));
    }

    /**
     * 新增实验室申请
     */
    @ApiOperation("新增实验室申请")
    @PreAuthorize("@ss.hasPermi('lab:labApply:add')")
    @Log(title = "实验室申请", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody LabApply labApply) {
        // The service's insert result goes to toAjax, which builds the response from it.
        return toAjax(labApplyService.insertLabApply(labApply));
    }

    /**
     * 修改实验室申请
     */
    @ApiOperation("修改实验室申请")
    @PreAuthorize("@ss.hasPermi('lab:labApply:edit')")
    @Log(title = "实验室申请", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody LabApply labApply) {
        return toAjax(labApplyService.updateLabApply(labApply));
    }

    @ApiOperation("审核实验室申请")
    @PreAuthorize("@ss.hasPermi('lab:labApply:check')")
    @Log(title = "实验室申请", businessType = BusinessType.UPDATE)
    @PostMapping("/check")
    public AjaxResult check(@RequestBody LabApply labApply) {
        // Review has its own route and its own lab:labApply:check permission, so the right to edit
        // does not grant the right to review; checkLabApply decides what the posted record
        // changes.
        return toAjax(labApplyService.checkLabApply(labApply));
    }

    /**
     * 删除实验室申请
     */
    @ApiOperation("删除实验室申请")
    @ApiImplicitParam(name = "id", value = "实验室申请ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('lab:labApply:remove')")
    @Log(title = "实验室申请", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring splits a comma-separated path segment into the array, so /lab/labApply/3,7 gives
        // ids [3, 7] and deletes both in one request.
        return toAjax(labApplyService.deleteLabApplyByIds(ids));
    }

    @Log(title = "导入实验室申请信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('lab:labApply:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception {
        ExcelUtil<LabApply> util = new ExcelUtil<LabApply>(LabApply.class);
        // Parses the uploaded multipart part named file into LabApply rows, using the same column
        // mapping as export and the template.
        List<LabApply> list = util.importExcel(file.getInputStream());
        String operName = SecurityUtils.getUsername();
        // The updateSupport flag and the operator name are passed straight through; imports
        // decides how existing rows are handled and writes the summary message that is returned.
        String message = labApplyService.imports(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        ExcelUtil<LabApply> util = new ExcelUtil<LabApply>(LabApply.class);
        // Builds an empty workbook with LabApply's Excel columns, so a file filled in from it
        // matches what importData parses.
        return util.importTemplateExcel("实验室预约");
    }
}
