/*
 * Exposes REST endpoints under /student/studentSignup for 培训报名 records, and each one hands its
 * filter, body, ids or parsed rows to the injected IStudentSignupService and wraps the result for
 * the client. All endpoints except importTemplate sit behind a @PreAuthorize expression that asks
 * the ss bean's hasPermi for an action-specific permission. The export, write, review and import
 * endpoints are also recorded through @Log with a business type. Listing sets up paging through
 * BaseController before the query, while export, import and the template all go through ExcelUtil
 * bound to StudentSignup.
 */
package com.ruoyi.student.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.student.domain.StudentSignup;
import com.ruoyi.student.service.IStudentSignupService;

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
 * 培训报名信息Controller
 * 
 */
@Api("培训报名信息管理")
@RestController
@RequestMapping("/student/studentSignup")
public class StudentSignupController extends BaseController
{
    /**
     * Injected by Spring; the controller keeps no other state, so each request depends only on its
     * arguments and this service.
     */
    @Autowired
    private IStudentSignupService studentSignupService;

    /**
     * 查询培训报名列表
     */
    @ApiOperation("获取培训报名列表")
    @PreAuthorize("@ss.hasPermi('student:studentSignup:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudentSignup studentSignup)
    {
        // Runs before the select so that the paging BaseController sets up applies to the list
        // query that follows; getDataTable then wraps the returned rows.
        startPage();
        List<StudentSignup> list = studentSignupService.selectStudentSignupList(studentSignup);
        return getDataTable(list);
    }

    /**
     * 导出培训报名列表
     */
    @ApiOperation("导出培训报名列表")
    @PreAuthorize("@ss.hasPermi('student:studentSignup:export')")
    @Log(title = "培训报名", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudentSignup studentSignup)
    {
        // Uses the same filter binding as list but has no startPage call, so no paging is set up
        // for this query.
        List<StudentSignup> list = studentSignupService.selectStudentSignupList(studentSignup);
        ExcelUtil<StudentSignup> util = new ExcelUtil<StudentSignup>(StudentSignup.class);
        return util.exportExcel(list, "培训报名");
    }

    /**
     * 获取培训报名详细信息
     */
    @ApiOperation("获取培训报名详细信息")
    @ApiImplicitParam(name="id",value = "培训报名ID",required = true,dataType = "int",paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentSignup:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // Spring matches literal routes such as /list, /export and /importTemplate ahead of this
        // {id} pattern, so those paths never arrive here as ids.
        return AjaxResult.success(studentSignupService.selectStudentSignupById(id));
    }

    /**
     * 新增培训报名
     */
    @ApiOperation("新增培训报名")
    @PreAuthorize("@ss.hasPermi('student:studentSignup:add')")
    @Log(title = "培训报名", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudentSignup studentSignup)
    {
        return toAjax(studentSignupService.insertStudentSignup(studentSignup));
    }

    /**
     * 修改培训报名
     */
    @ApiOperation("修改培训报名")
    @PreAuthorize("@ss.hasPermi('student:studentSignup:edit')")
    @Log(title = "培训报名", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudentSignup studentSignup)
    {
        return toAjax(studentSignupService.updateStudentSignup(studentSignup));
    }

    /**
     * 删除培训报名
     */
    @ApiOperation("删除培训报名")
    @ApiImplicitParam(name="id",value = "培训报名ID",required = true,dataType = "int",paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentSignup:remove')")
    @Log(title = "培训报名", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits a comma-separated path segment into the array: DELETE
        // /student/studentSignup/3,7 binds ids to {3, 7}, and all of them go to one service call.
        return toAjax(studentSignupService.deleteStudentSignupByIds(ids));
    }

    /**
     * 审核培训报名
     */
    @ApiOperation("审核培训报名")
    @PreAuthorize("@ss.hasPermi('student:studentSignup:check')")
    @Log(title = "培训报名", businessType = BusinessType.UPDATE)
    @PostMapping(value = "/check")
    public AjaxResult check(@RequestBody StudentSignup studentSignup)
    {
        // Review has its own service call and check permission, separate from edit, although both
        // are logged as UPDATE.
        return toAjax(studentSignupService.checkStudentSignup(studentSignup));
    }

    @Log(title = "导入培训报名信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('student:studentSignup:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        ExcelUtil<StudentSignup> util = new ExcelUtil<StudentSignup>(StudentSignup.class);
        // Rows are read from the upload's stream using the StudentSignup field mapping, and any
        // read failure propagates as the declared Exception.
        List<StudentSignup> list = util.importExcel(file.getInputStream());
        String operName = SecurityUtils.getUsername();
        // updateSupport is a primitive boolean, so a request that omits it binds as false; the
        // message text the service returns becomes the success payload.
        String message = studentSignupService.imports(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    @GetMapping("/importTemplate")
    public AjaxResult importTemplate()
    {
        ExcelUtil<StudentSignup> util = new ExcelUtil<StudentSignup>(StudentSignup.class);
        // Builds the blank sheet from the same StudentSignup mapping that importData reads, under
        // the name 培训报名数据.
        return util.importTemplateExcel("培训报名数据");
    }
}
