/*
 * Exposes REST endpoints under /base/clazz for class records. These cover paged and unpaged
 * listing, a list limited to the caller as class master, lookup, add, edit, delete, enable,
 * disable, graduation, spreadsheet export and import. Each handler delegates to the injected
 * IBaseClassService. It either binds request parameters onto a BaseClass as the filter or reads a
 * JSON body for writes. master is the only handler that alters the filter before querying. Export,
 * import and the template all build ExcelUtil on BaseClass.class and so share one column layout.
 */
package com.ruoyi.base.controller;

import com.ruoyi.base.domain.BaseClass;
import com.ruoyi.base.service.IBaseClassService;
import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;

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
 * 班级信息Controller
 */
@Api(value = "班级信息管理")
@RestController
@RequestMapping("/base/clazz")
public class BaseClassController extends BaseController
{
    /**
     * Spring injects this service, which is the only field. Every handler routes through it.
     */
    @Autowired
    private IBaseClassService baseClassService;

    /**
     * 查询班级列表
     */
    @ApiOperation("获取班级列表")
    @PreAuthorize("@ss.hasPermi('base:clazz:list')")
    @GetMapping("/list")
    public TableDataInfo list(BaseClass baseClass)
    {
        // Paging is started ahead of the query, so list returns one page of classes.
        startPage();
        List<BaseClass> list = baseClassService.selectBaseClassList(baseClass);
        return getDataTable(list);
    }

    /**
     * 获取班级下拉列表
     */
    @ApiOperation("获取班级列表")
    @GetMapping("/select")
    public TableDataInfo select(BaseClass baseClass)
    {
        // No startPage and no permission annotation here, so every matching class is returned for
        // use as a selection list.
        List<BaseClass> list = baseClassService.selectBaseClassList(baseClass);
        return getDataTable(list);
    }

    /**
     * 获取班主任的班级列表
     */
    @ApiOperation("获取班主任的班级列表")
    @PreAuthorize("@ss.hasPermi('base:clazz:list')")
    @GetMapping("/master")
    public TableDataInfo master(BaseClass baseClass) {
        // Any masterUser sent by the client is overwritten with the logged-in user's id, so the
        // filter always names the caller. Other filter fields still apply, and results are not
        // paged.
        baseClass.setMasterUser(SecurityUtils.getLoginUser().getUser().getUserId());
        List<BaseClass> list = baseClassService.selectBaseClassList(baseClass);
        return getDataTable(list);
    }

    /**
     * 导出班级列表
     */
    @ApiOperation("导出班级列表")
    @PreAuthorize("@ss.hasPermi('base:clazz:export')")
    @Log(title = "班级", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(BaseClass baseClass)
    {
        // Export is not paged and writes every class that matches the filter.
        List<BaseClass> list = baseClassService.selectBaseClassList(baseClass);
        ExcelUtil<BaseClass> util = new ExcelUtil<BaseClass>(BaseClass.class);
        return util.exportExcel(list, "班级数据");
    }

    /**
     * 获取班级详细信息
     */
    @ApiOperation("获取班级详细信息")
    @ApiImplicitParam(name = "id", value = "班级ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('base:clazz:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Whatever the service finds for this id is returned as the success payload.
        return AjaxResult.success(baseClassService.selectBaseClassById(id));
    }

    /**
     * 新增班级
     */
    @ApiOperation("新增班级")
    @PreAuthorize("@ss.hasPermi('base:clazz:add')")
    @Log(title = "班级", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody BaseClass baseClass)
    {
        // toAjax maps the service result to a success or error reply.
        return toAjax(baseClassService.insertBaseClass(baseClass));
    }

    /**
     * 修改班级
     */
    @ApiOperation("修改班级")
    @PreAuthorize("@ss.hasPermi('base:clazz:edit')")
    @Log(title = "班级", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody BaseClass baseClass)
    {
        return toAjax(baseClassService.updateBaseClass(baseClass));
    }

    /**
     * 删除班级
     */
    @ApiOperation("删除班级")
    @ApiImplicitParam(name = "id", value = "班级ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('base:clazz:remove')")
    @Log(title = "班级", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /base/clazz/2,9 binds to ids = [2, 9] for one batch delete.
        return toAjax(baseClassService.deleteBaseClassByIds(ids));
    }


    /**
     * 批量禁用班级
     */
    @ApiOperation("禁用班级")
    @ApiImplicitParam(name = "id", value = "课程ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('base:course:edit')")
    @Log(title = "班级", businessType = BusinessType.UPDATE)
    @GetMapping("/disable/{ids}")
    public AjaxResult disable(@PathVariable Long[] ids) {
        // Disable sets status "0" on each listed class. enable below writes "1" through the same
        // service method.
        return toAjax(baseClassService.updateBaseClassStatus(ids, "0"));
    }

    /**
     * 批量启用班级
     */
    @ApiOperation("启用班级")
    @ApiImplicitParam(name = "id", value = "课程ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('base:course:edit')")
    @Log(title = "班级", businessType = BusinessType.UPDATE)
    @GetMapping("/enable/{ids}")
    public AjaxResult enable(@PathVariable Long[] ids) {
        return toAjax(baseClassService.updateBaseClassStatus(ids, "1"));
    }

    /**
     * 设置班级为毕业状态
     */
    @ApiOperation("设置班级为毕业状态")
    @ApiImplicitParam(name = "id", value = "课程ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('base:course:edit')")
    @Log(title = "班级", businessType = BusinessType.UPDATE)
    @GetMapping("/graduation/{ids}")
    public AjaxResult graduation(@PathVariable Long[] ids) {
        // Graduation is a separate service call, not a status string passed to
        // updateBaseClassStatus, so the service decides how graduated classes are marked.
        return toAjax(baseClassService.graduationClass(ids));
    }


    /**
     * 导入班级信息
     */
    @Log(title = "导入班级信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('system:user:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception {
        ExcelUtil<BaseClass> util = new ExcelUtil<BaseClass>(BaseClass.class);
        // Rows are read with the same BaseClass column mapping that export and the template use.
        List<BaseClass> classList = util.importExcel(file.getInputStream());
        // The logged-in user's name goes to the service as the operator name.
        String operName = SecurityUtils.getUsername();
        // updateSupport is passed through unchanged. The service's text summary of the import
        // becomes the success message.
        String message = baseClassService.importClass(classList, updateSupport, operName);
        return AjaxResult.success(message);
    }

    /**
     * 下载导入的模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        ExcelUtil<BaseClass> util = new ExcelUtil<BaseClass>(BaseClass.class);
        // The template sheet, titled 班级数据, is built from BaseClass.class, so its columns match
        // what importData parses.
        return util.importTemplateExcel("班级数据");
    }
}
