/*
 * Serves classroom attendance records over REST, with the same operations as the accident
 * controller: paged list, Excel export, lookup, create, update, delete and spreadsheet import.
 * What sets it apart is that some values come from raw request parameters instead of the bound
 * TeachCheck. List and export copy specId, and add copies taskId, into the object's params map
 * before calling ITeachCheckService. The service therefore sees those values only through that
 * map.
 */
package com.ruoyi.teach.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.teach.domain.TeachCheck;
import com.ruoyi.teach.service.ITeachCheckService;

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

@Api(value = "课堂考勤信息管理")
@RestController
@RequestMapping("/teach/teachCheck")
public class TeachCheckController extends BaseController {
    @Autowired
    private ITeachCheckService teachCheckService;

    /**
     * 查询课堂考勤列表
     */
    @ApiOperation("获取课堂考勤列表")
    @PreAuthorize("@ss.hasPermi('teach:teachCheck:list')")
    @GetMapping("/list")
    public TableDataInfo list(TeachCheck teachCheck) {
        startPage();
        // specId is read straight from the query string rather than from the bound object. For
        // example, ?specId=12 puts the string "12" under the params key specId. The key is still
        // put even when no such parameter was sent.
        teachCheck.getParams().put("specId", ServletUtils.getParameter("specId"));
        List<TeachCheck> list = teachCheckService.selectTeachCheckList(teachCheck);
        return getDataTable(list);
    }

    /**
     * 导出课堂考勤列表
     */
    @ApiOperation("导出课堂考勤列表")
    @PreAuthorize("@ss.hasPermi('teach:teachCheck:export')")
    @Log(title = "课堂考勤", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(TeachCheck teachCheck) {
        // The same specId filter as the list is applied, so an export covers the rows the list
        // showed, across all pages at once.
        teachCheck.getParams().put("specId", ServletUtils.getParameter("specId"));
        List<TeachCheck> list = teachCheckService.selectTeachCheckList(teachCheck);
        ExcelUtil<TeachCheck> util = new ExcelUtil<>(TeachCheck.class);
        return util.exportExcel(list, "课堂考勤");
    }

    /**
     * 获取课堂考勤详细信息
     */
    @ApiOperation("获取课堂考勤详细信息")
    @ApiImplicitParam(name = "id", value = "课堂考勤ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('teach:teachCheck:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The result is wrapped as returned, so a missing id gives no error here.
        return AjaxResult.success(teachCheckService.selectTeachCheckById(id));
    }

    /**
     * 新增课堂考勤
     */
    @ApiOperation("新增课堂考勤")
    @PreAuthorize("@ss.hasPermi('teach:teachCheck:add')")
    @Log(title = "课堂考勤", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TeachCheck teachCheck) {
        // taskId is taken from the query string, not the body; for example, POST
        // /teach/teachCheck?taskId=7 with the record as JSON. The put happens before
        // insertTeachCheck so the service can read it, and it overwrites any taskId the body had
        // put in params.
        teachCheck.getParams().put("taskId", ServletUtils.getParameter("taskId"));
        return toAjax(teachCheckService.insertTeachCheck(teachCheck));
    }

    /**
     * 修改课堂考勤
     */
    @ApiOperation("修改课堂考勤")
    @PreAuthorize("@ss.hasPermi('teach:teachCheck:edit')")
    @Log(title = "课堂考勤", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TeachCheck teachCheck) {
        // Unlike add, no taskId is copied here, so an update sees only what the body carries.
        return toAjax(teachCheckService.updateTeachCheck(teachCheck));
    }

    /**
     * 删除课堂考勤
     */
    @ApiOperation("删除课堂考勤")
    @ApiImplicitParam(name = "id", value = "课堂考勤ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('teach:teachCheck:remove')")
    @Log(title = "课堂考勤", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Comma-separated ids in the path, such as 4,9, arrive as one array and go to a single
        // delete call.
        return toAjax(teachCheckService.deleteTeachCheckByIds(ids));
    }

    @Log(title = "导入课堂考勤信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('teach:teachCheck:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        ExcelUtil<TeachCheck> util = new ExcelUtil<TeachCheck>(TeachCheck.class);
        List<TeachCheck> list = util.importExcel(file.getInputStream());
        String operName = SecurityUtils.getUsername();
        // The rows, the logged-in user's name and the updateSupport flag go to the service
        // together, and its summary text is returned as the success payload.
        String message = teachCheckService.importTeachCheck(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    @GetMapping(value = "/importTemplate")
    public AjaxResult importTemplate()
    {
        ExcelUtil<TeachCheck> util = new ExcelUtil<TeachCheck>(TeachCheck.class);
        // Built from the same TeachCheck mapping that importData reads with, so a filled template
        // imports without remapping.
        return util.importTemplateExcel("课堂考勤数据");
    }
}
