/*
 * Exposes REST endpoints under /practice/praCheck for internship attendance records, each a thin
 * layer that binds the request into a PracticeCheck, an id array or an uploaded workbook and hands
 * it to IPracticeCheckService. List and export share selectPracticeCheckList; list sets up paging
 * first and wraps the result with getDataTable. Writes pass the service's int result to toAjax to
 * build the response. Every endpoint except mobile and importTemplate checks a practice:praCheck
 * permission, and the write, export and import endpoints are recorded through @Log.
 */
package com.ruoyi.practice.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.practice.domain.PracticeCheck;
import com.ruoyi.practice.service.IPracticeCheckService;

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
 * 实习考勤信息Controller
 */
@Api("实习考勤信息管理")
@RestController
@RequestMapping("/practice/praCheck")
public class PracticeCheckController extends BaseController
{
    /**
     * Service that does all querying, saving and importing of attendance records; Spring injects
     * it.
     */
    @Autowired
    private IPracticeCheckService practiceCheckService;

    /**
     * 查询实习考勤列表
     */
    @ApiOperation("获取实习考勤列表")
    @PreAuthorize("@ss.hasPermi('practice:praCheck:list')")
    @GetMapping("/list")
    public TableDataInfo list(PracticeCheck practiceCheck)
    {
        // startPage is called right before the select so that the paging it prepares is in place
        // for that query; getDataTable then wraps the returned list for the table response.
        startPage();
        List<PracticeCheck> list = practiceCheckService.selectPracticeCheckList(practiceCheck);
        return getDataTable(list);
    }

    /**
     * 导出实习考勤列表
     */
    @ApiOperation("导出实习考勤列表")
    @PreAuthorize("@ss.hasPermi('practice:praCheck:export')")
    @Log(title = "实习考勤", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(PracticeCheck practiceCheck)
    {
        // Unlike list, export does not call startPage, so nothing it sets up limits this select;
        // the rows are those matching the fields bound from the request.
        List<PracticeCheck> list = practiceCheckService.selectPracticeCheckList(practiceCheck);
        ExcelUtil<PracticeCheck> util = new ExcelUtil<PracticeCheck>(PracticeCheck.class);
        return util.exportExcel(list, "实习考勤");
    }

    /**
     * 获取实习考勤详细信息
     */
    @ApiOperation("获取实习考勤详细信息")
    @ApiImplicitParam(name = "id", value = "实习考勤ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('practice:praCheck:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(practiceCheckService.selectPracticeCheckById(id));
    }

    /**
     * 新增实习考勤
     */
    @ApiOperation("新增实习考勤")
    @PreAuthorize("@ss.hasPermi('practice:praCheck:add')")
    @Log(title = "实习考勤", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody PracticeCheck practiceCheck)
    {
        // The service returns an int result, which toAjax converts into the response sent back to
        // the client.
        return toAjax(practiceCheckService.insertPracticeCheck(practiceCheck));
    }

    /**
     * 新增移动实习考勤
     */
    @ApiOperation("新增移动实习考勤")
    @Log(title = "移动实习考勤", businessType = BusinessType.INSERT)
    @PostMapping(value = "/mobile")
    public AjaxResult mobile(@RequestBody PracticeCheck practiceCheck)
    {
        // Mobile submissions go through saveMobilePracticeCheck instead of insertPracticeCheck, so
        // any mobile-specific handling stays in the service; this mapping carries @Log but no
        // @PreAuthorize.
        return toAjax(practiceCheckService.saveMobilePracticeCheck(practiceCheck));
    }

    /**
     * 修改实习考勤
     */
    @ApiOperation("修改实习考勤")
    @PreAuthorize("@ss.hasPermi('practice:praCheck:edit')")
    @Log(title = "实习考勤", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody PracticeCheck practiceCheck)
    {
        return toAjax(practiceCheckService.updatePracticeCheck(practiceCheck));
    }

    /**
     * 删除实习考勤
     */
    @ApiOperation("删除实习考勤")
    @ApiImplicitParam(name = "id", value = "实习考勤ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('practice:praCheck:remove')")
    @Log(title = "实习考勤", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring converts a comma-separated path segment into the array, e.g. DELETE
        // /practice/praCheck/4,9 gives ids = [4, 9], and all of them go to the service in one
        // call.
        return toAjax(practiceCheckService.deletePracticeCheckByIds(ids));
    }

    /**
     * 导入实习考勤数据
     */
    @Log(title = "导入实习考勤信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('practice:praCheck:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        ExcelUtil<PracticeCheck> util = new ExcelUtil<PracticeCheck>(PracticeCheck.class);
        // The workbook is read into PracticeCheck rows using the same class mapping that export
        // and the template use.
        List<PracticeCheck> list = util.importExcel(file.getInputStream());
        // The current username and the updateSupport flag are forwarded unchanged, leaving
        // attribution and any overwrite decision to importPracticeCheck.
        String operName = SecurityUtils.getUsername();
        String message = practiceCheckService.importPracticeCheck(list, updateSupport, operName);
        // The text built by the service becomes the message of the success result.
        return AjaxResult.success(message);
    }

    /**
     * 下载实习考勤模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate()
    {
        ExcelUtil<PracticeCheck> util = new ExcelUtil<PracticeCheck>(PracticeCheck.class);
        // Builds the template from PracticeCheck's column mapping, so a filled-in template has the
        // layout importData expects.
        return util.importTemplateExcel("实习考勤数据");
    }
}
