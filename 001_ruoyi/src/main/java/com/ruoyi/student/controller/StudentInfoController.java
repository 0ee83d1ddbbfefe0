/*
 * CRUD and export endpoints for student-status records under /student/studentInfo, each passing
 * its work to IStudentInfoService. list and export send the bound StudentInfo filter to the same
 * query. list pages that query, while export writes every match to Excel. getInfo, add, edit and
 * remove pass an id, a body or an id array on and report the service's result. Each endpoint has a
 * @PreAuthorize check naming a student:studentInfo permission for the bean called ss.
 */
package com.ruoyi.student.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.student.domain.StudentInfo;
import com.ruoyi.student.service.IStudentInfoService;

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

@Api("学籍管理信息管理")
@RestController
@RequestMapping("/student/studentInfo")
public class StudentInfoController extends BaseController {
    /**
     * Spring injects this field. It is the only state the handlers share.
     */
    @Autowired
    private IStudentInfoService studentInfoService;

    /**
     * 查询学籍管理列表
     */
    @ApiOperation("获取学籍管理列表")
    @PreAuthorize("@ss.hasPermi('student:studentInfo:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudentInfo studentInfo) {
        // startPage comes before the query so that its paging applies to this list. getDataTable
        // then builds the table response from the result.
        startPage();
        List<StudentInfo> list = studentInfoService.selectStudentInfoList(studentInfo);
        return getDataTable(list);
    }

    /**
     * 导出学籍管理列表
     */
    @ApiOperation("导出学籍管理列表")
    @PreAuthorize("@ss.hasPermi('student:studentInfo:export')")
    @Log(title = "学籍管理", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudentInfo studentInfo) {
        // No paging is started here, so the export holds the full result for the bound filter.
        List<StudentInfo> list = studentInfoService.selectStudentInfoList(studentInfo);
        ExcelUtil<StudentInfo> util = new ExcelUtil<>(StudentInfo.class);
        // The second argument is used as the sheet name.
        return util.exportExcel(list, "studentInfo");
    }

    /**
     * 获取学籍管理详细信息
     */
    @ApiOperation("获取学籍管理详细信息")
    @ApiImplicitParam(name = "id", value = "学籍管理ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentInfo:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The path id is passed on unchanged, e.g. GET /student/studentInfo/9 looks up id 9. The
        // result is wrapped as success with no not-found branch.
        return AjaxResult.success(studentInfoService.selectStudentInfoById(id));
    }

    /**
     * 新增学籍管理
     */
    @ApiOperation("新增学籍管理")
    @PreAuthorize("@ss.hasPermi('student:studentInfo:add')")
    @Log(title = "学籍管理", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudentInfo studentInfo) {
        // The request body is inserted as posted, and the service's int result goes to toAjax.
        return toAjax(studentInfoService.insertStudentInfo(studentInfo));
    }

    /**
     * 修改学籍管理
     */
    @ApiOperation("修改学籍管理")
    @PreAuthorize("@ss.hasPermi('student:studentInfo:edit')")
    @Log(title = "学籍管理", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudentInfo studentInfo) {
        // Updates pass the posted body through. Which fields change is decided by the service.
        return toAjax(studentInfoService.updateStudentInfo(studentInfo));
    }

    /**
     * 删除学籍管理
     */
    @ApiOperation("删除学籍管理")
    @ApiImplicitParam(name = "id", value = "学籍管理ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentInfo:remove')")
    @Log(title = "学籍管理", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring turns a comma-separated path segment into the array, so DELETE
        // /student/studentInfo/1,2 removes ids [1, 2] in one call.
        return toAjax(studentInfoService.deleteStudentInfoByIds(ids));
    }
}
