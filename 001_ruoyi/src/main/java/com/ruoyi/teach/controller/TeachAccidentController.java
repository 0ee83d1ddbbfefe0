/*
 * Exposes teaching-accident records over REST: paged listing, Excel export, lookup by id, create,
 * update, delete by ids, and import from an uploaded spreadsheet. Every handler except the
 * template download is gated by a permission string under teach:teachAccident. Each handler passes
 * the real work to ITeachAccidentService and only adapts requests and results. Query handlers bind
 * filter fields from request parameters into a TeachAccident object, and write handlers read it
 * from the JSON body.
 */
package com.ruoyi.teach.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.teach.domain.TeachAccident;
import com.ruoyi.teach.service.ITeachAccidentService;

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

@Api(value = "教学事故信息管理")
@RestController
@RequestMapping("/teach/teachAccident")
public class TeachAccidentController extends BaseController {
    @Autowired
    private ITeachAccidentService teachAccidentService;

    /**
     * 查询教学事故列表
     */
    @ApiOperation("获取教学事故列表")
    @PreAuthorize("@ss.hasPermi('teach:teachAccident:list')")
    @GetMapping("/list")
    public TableDataInfo list(TeachAccident teachAccident) {
        // Paging is set up from the request before the query runs, so that it applies to the list
        // that getDataTable then wraps.
        startPage();
        List<TeachAccident> list = teachAccidentService.selectTeachAccidentList(teachAccident);
        return getDataTable(list);
    }

    /**
     * 导出教学事故列表
     */
    @ApiOperation("导出教学事故列表")
    @PreAuthorize("@ss.hasPermi('teach:teachAccident:export')")
    @Log(title = "教学事故", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(TeachAccident teachAccident) {
        // There is no startPage call here, so the export holds every row matching the filter
        // rather than a single page.
        List<TeachAccident> list = teachAccidentService.selectTeachAccidentList(teachAccident);
        ExcelUtil<TeachAccident> util = new ExcelUtil<>(TeachAccident.class);
        return util.exportExcel(list, "教学事故");
    }

    /**
     * 获取教学事故详细信息
     */
    @ApiOperation("获取教学事故详细信息")
    @ApiImplicitParam(name = "id", value = "教学事故ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('teach:teachAccident:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The service result is wrapped as it comes back, so an unknown id is not turned into an
        // error here.
        return AjaxResult.success(teachAccidentService.selectTeachAccidentById(id));
    }

    /**
     * 新增教学事故
     */
    @ApiOperation("新增教学事故")
    @PreAuthorize("@ss.hasPermi('teach:teachAccident:add')")
    @Log(title = "教学事故", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TeachAccident teachAccident) {
        // The service's int result is handed to toAjax, which builds the reply from it.
        return toAjax(teachAccidentService.insertTeachAccident(teachAccident));
    }

    /**
     * 修改教学事故
     */
    @ApiOperation("修改教学事故")
    @PreAuthorize("@ss.hasPermi('teach:teachAccident:edit')")
    @Log(title = "教学事故", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TeachAccident teachAccident) {
        return toAjax(teachAccidentService.updateTeachAccident(teachAccident));
    }

    /**
     * 删除教学事故
     */
    @ApiOperation("删除教学事故")
    @ApiImplicitParam(name = "id", value = "教学事故ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('teach:teachAccident:remove')")
    @Log(title = "教学事故", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring splits a comma-separated path segment into the array, so DELETE
        // /teach/teachAccident/3,5 removes ids 3 and 5 in one service call.
        return toAjax(teachAccidentService.deleteTeachAccidentByIds(ids));
    }

    @Log(title = "导入教学事故信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('teach:teachAccident:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        ExcelUtil<TeachAccident> util = new ExcelUtil<TeachAccident>(TeachAccident.class);
        // Rows are read from the uploaded file with the same TeachAccident column mapping that the
        // export and the template use.
        List<TeachAccident> list = util.importExcel(file.getInputStream());
        // The logged-in user's name goes to the service along with the rows and the updateSupport
        // flag, which is passed on unchanged. The service's text summary becomes the success
        // payload.
        String operName = SecurityUtils.getUsername();
        String message = teachAccidentService.importTeachAccident(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    @GetMapping(value = "/importTemplate")
    public AjaxResult importTemplate()
    {
        ExcelUtil<TeachAccident> util = new ExcelUtil<TeachAccident>(TeachAccident.class);
        // The template is built from the TeachAccident mapping, so a filled-in copy matches what
        // importData reads back.
        return util.importTemplateExcel("教学事故数据");
    }
}
