/*
 * Manages student records under /base/student and also hosts an unauthenticated login that issues
 * a session token. Login works in two steps: IBaseStudentService turns the request body into
 * UserDetails, then SysLoginService turns those details into a token. Other endpoints filter
 * through a StudentVo probe, load the caller's own record, enable or disable students by setting
 * status "1" or "0", and import or export spreadsheets. Writes return toAjax results, and import
 * returns the service's message text.
 */
package com.ruoyi.base.controller;

import com.ruoyi.base.domain.LoginStudent;
import com.ruoyi.base.domain.StudentVo;
import com.ruoyi.base.service.IBaseStudentService;
import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.framework.web.service.SysLoginService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.validation.annotation.Validated;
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
 * 学生信息Controller
 */
@Api(value ="学生信息管理")
@RestController
@RequestMapping("/base/student")
public class BaseStudentController extends BaseController
{
    /**
     * Spring injects the student service, which handles queries, writes, status changes, import
     * and the credential check used by login.
     */
    @Autowired
    private IBaseStudentService baseStudentService;

    /**
     * Spring injects the login service, used only to turn an authenticated user into a token.
     */
    @Autowired
    private SysLoginService loginService;

    @ApiOperation("家长登录")
    @PostMapping("/login")
    public AjaxResult login(@RequestBody LoginStudent login) {
        // The credential check happens inside the service. The token step below runs only if this
        // call returns a user instead of throwing.
        UserDetails user = baseStudentService.login(login);

        // The response starts as a plain success result, and the token is added under the key
        // "token" before it is returned.
        AjaxResult ajax = AjaxResult.success();
        String token = loginService.login(user);
        ajax.put("token", token);
        return ajax;
    }


    /**
     * 查询学生列表
     */
    @ApiOperation(value ="获取学生列表")
    @PreAuthorize("@ss.hasPermi('base:student:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudentVo student)
    {
        // startPage must come directly before selectStudentList so that the paging applies to that
        // query.
        startPage();
        List<StudentVo> list = baseStudentService.selectStudentList(student);
        return getDataTable(list);
    }

    /**
     * 查询学生下拉列表
     */
    @ApiOperation(value ="获取学生列表")
    @GetMapping("/select")
    public TableDataInfo select(StudentVo student)
    {
        // No paging is done, so every matching student is returned for the dropdown.
        List<StudentVo> list = baseStudentService.selectStudentList(student);
        return getDataTable(list);
    }

    /**
     * 导出学生列表
     */
    @ApiOperation(value ="导出学生列表")
    @PreAuthorize("@ss.hasPermi('base:student:export')")
    @Log(title = "学生", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudentVo student)
    {
        // Export runs the list query without paging, so every matching student is written.
        List<StudentVo> list = baseStudentService.selectStudentList(student);
        ExcelUtil<StudentVo> util = new ExcelUtil<StudentVo>(StudentVo.class);
        // The sheet takes the given title, and its columns come from StudentVo through ExcelUtil.
        return util.exportExcel(list, "学生");
    }

    /**
     * 获取学生详细信息
     */
    @ApiOperation(value ="获取学生详细信息")
    @ApiImplicitParam(
        name = "id",
        value = "学生ID",
        required = true,
        dataType = "int",
        paramType = "path"
    )
    @PreAuthorize("@ss.hasPermi('base:student:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The record for this id is returned inside a success result; no check is made here for an
        // unknown id.
        return AjaxResult.success(baseStudentService.selectStudentById(id));
    }

    /**
     * 获取用户的学籍信息
     */
    @ApiOperation(value ="获取自己的学籍信息")
    @GetMapping(value = "/my")
    public AjaxResult myInfo()
    {
        StudentVo student = new StudentVo();

        // The filter is built from the logged-in account rather than from request input, so this
        // endpoint returns only the caller's own record.
        student.setUserId(SecurityUtils.getLoginUser().getUser().getUserId());
        // Status "1" is the value that enable writes, so a student disabled with "0" gets the
        // error below even if a record exists.
        student.setStatus("1");

        List<StudentVo> list = baseStudentService.selectStudentList(student);
        // Only the first match is returned. With no match, the caller gets an error result
        // carrying the message text instead of an empty success.
        return list.isEmpty() ? AjaxResult.error("没有您的学籍信息") : AjaxResult.success(list.get(0));
    }

    /**
     * 获取学生详细信息
     */
    @ApiOperation(value ="获取学生详细信息")
    @ApiImplicitParam(
        name = "id",
        value = "学生用户ID",
        required = true,
        dataType = "int",
        paramType = "path"
    )
    @PreAuthorize("@ss.hasPermi('base:student:query')")
    @GetMapping(value = "/user/{userId}")
    public AjaxResult getByUser(@PathVariable("userId") Long userId)
    {
        // This looks a student up by the linked user account, not by the student's own id.
        return AjaxResult.success(baseStudentService.findStudentByUser(userId));
    }

    /**
     * 新增学生
     */
    @ApiOperation(value ="新增学生")
    @PreAuthorize("@ss.hasPermi('base:student:add')")
    @Log(title = "学生", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@Validated @RequestBody StudentVo student)
    {
        // @Validated applies StudentVo's bean-validation constraints before this runs, so an
        // invalid body is rejected before the service is called.
        return toAjax(baseStudentService.insertStudent(student));
    }

    /**
     * 修改学生
     */
    @ApiOperation(value ="修改学生")
    @PreAuthorize("@ss.hasPermi('base:student:edit')")
    @Log(title = "学生", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@Validated @RequestBody StudentVo student)
    {
        // The edit body is validated the same way as add before the update is made.
        return toAjax(baseStudentService.updateStudent(student));
    }

    /**
     * 删除学生
     */
    @ApiOperation(value ="删除学生")
    @ApiImplicitParam(
        name = "id",
        value = "学生ID",
        required = true,
        dataType = "int",
        paramType = "path"
    )
    @PreAuthorize("@ss.hasPermi('base:student:remove')")
    @Log(title = "学生", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /base/student/1,8 binds to ids = {1, 8}, and these are removed in one
        // call.
        return toAjax(baseStudentService.deleteStudentByIds(ids));
    }

    /**
     * 禁用学生
     */
    @ApiOperation(value ="禁用学生")
    @ApiImplicitParam(
        name = "id",
        value = "课程ID",
        required = true,
        dataType = "int",
        paramType = "path"
    )
    @PreAuthorize("@ss.hasPermi('base:student:edit')")
    @Log(title = "学生", businessType = BusinessType.UPDATE)
    @GetMapping(value = "/disable/{ids}")
    public AjaxResult disable(@PathVariable Long[] ids)
    {
        // Disabling is a status update to "0" applied to every id in the comma-separated path; no
        // rows are deleted.
        return toAjax(baseStudentService.updateStudentStatus(ids, "0"));
    }


    /**
     * 启用学生
     */
    @ApiOperation(value ="启用学生")
    @ApiImplicitParam(
        name = "id",
        value = "学生ID",
        required = true,
        dataType = "int",
        paramType = "path"
    )
    @PreAuthorize("@ss.hasPermi('base:student:edit')")
    @Log(title = "学生", businessType = BusinessType.UPDATE)
    @GetMapping(value = "/enable/{ids}")
    public AjaxResult enable(@PathVariable Long[] ids)
    {
        // Enabling sets status "1", the value the my endpoint filters on, so these students can
        // load their own record again.
        return toAjax(baseStudentService.updateStudentStatus(ids, "1"));
    }

    /**
     * 导入学生列表
     */
    @Log(title = "导入学生信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('base:student:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception
    {
        ExcelUtil<StudentVo> util = new ExcelUtil<StudentVo>(StudentVo.class);
        // The uploaded workbook is parsed into StudentVo rows using the same column mapping as the
        // export and the template.
        List<StudentVo> studentList = util.importExcel(file.getInputStream());
        // The operator's username is passed along so the service can record who ran the import.
        String operName = SecurityUtils.getUsername();
        // updateSupport tells the service whether existing students may be updated. The text it
        // returns is sent back as the success message.
        String message = baseStudentService.importStudent(studentList, updateSupport, operName);
        return AjaxResult.success(message);
    }

    /**
     * 下载导入学生数据模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate()
    {
        ExcelUtil<StudentVo> util = new ExcelUtil<StudentVo>(StudentVo.class);
        // The template is built from StudentVo's column mapping, so its headers match what
        // importData can read.
        return util.importTemplateExcel("学生数据");
    }
}
