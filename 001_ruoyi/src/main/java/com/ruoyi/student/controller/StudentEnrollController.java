/*
 * REST endpoints for enrollment-plan records under /student/studentEnroll, each handing its work
 * to IStudentEnrollService. Reads (list, getInfo, export) pass the StudentEnroll filter or id
 * bound from the request straight to the service. Writes (add, edit, remove) pass the service's
 * int result to toAjax. The Excel paths use ExcelUtil over StudentEnroll both to write rows out
 * and to parse uploaded rows back in. Every endpoint except importTemplate has a @PreAuthorize
 * check that calls the bean named ss with a student:studentEnroll permission string.
 */
package com.ruoyi.student.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.student.domain.StudentEnroll;
import com.ruoyi.student.service.IStudentEnrollService;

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

@Api("招生计划信息管理")
@RestController
@RequestMapping("/student/studentEnroll")
public class StudentEnrollController extends BaseController {
    /**
     * Spring injects this field. It is the controller's only state, so every handler shares this
     * one service reference.
     */
    @Autowired
    private IStudentEnrollService studentEnrollService;

    /**
     * 查询招生计划列表
     */
    @ApiOperation("获取招生计划列表")
    @PreAuthorize("@ss.hasPermi('student:studentEnroll:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudentEnroll studentEnroll) {
        // startPage runs first so that the paging it sets up is in place when the filtered query
        // runs. getDataTable then builds the table response from that query's list.
        startPage();
        List<StudentEnroll> list = studentEnrollService.selectStudentEnrollList(studentEnroll);
        return getDataTable(list);
    }

    /**
     * 导出招生计划列表
     */
    @ApiOperation("导出招生计划列表")
    @PreAuthorize("@ss.hasPermi('student:studentEnroll:export')")
    @Log(title = "招生计划", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudentEnroll studentEnroll) {
        // No startPage call comes before this query, so the export takes the whole result for the
        // bound filter fields rather than one page of it.
        List<StudentEnroll> list = studentEnrollService.selectStudentEnrollList(studentEnroll);
        ExcelUtil<StudentEnroll> util = new ExcelUtil<>(StudentEnroll.class);
        // The second argument names the sheet in the generated workbook.
        return util.exportExcel(list, "招生计划");
    }

    /**
     * 获取招生计划详细信息
     */
    @ApiOperation("获取招生计划详细信息")
    @ApiImplicitParam(name = "id", value = "招生计划ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentEnroll:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The id comes from the path, so GET /student/studentEnroll/5 looks up id 5. Whatever the
        // service returns is wrapped in a success response, with no not-found branch here.
        return AjaxResult.success(studentEnrollService.selectStudentEnrollById(id));
    }

    /**
     * 新增招生计划
     */
    @ApiOperation("新增招生计划")
    @PreAuthorize("@ss.hasPermi('student:studentEnroll:add')")
    @Log(title = "招生计划", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudentEnroll studentEnroll) {
        return toAjax(studentEnrollService.insertStudentEnroll(studentEnroll));
    }

    /**
     * 修改招生计划
     */
    @ApiOperation("修改招生计划")
    @PreAuthorize("@ss.hasPermi('student:studentEnroll:edit')")
    @Log(title = "招生计划", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudentEnroll studentEnroll) {
        return toAjax(studentEnrollService.updateStudentEnroll(studentEnroll));
    }

    /**
     * 删除招生计划
     */
    @ApiOperation("删除招生计划")
    @ApiImplicitParam(name = "id", value = "招生计划ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentEnroll:remove')")
    @Log(title = "招生计划", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring splits a comma-separated path segment into the array, so DELETE
        // /student/studentEnroll/1,2,3 passes ids [1, 2, 3] to one service call.
        return toAjax(studentEnrollService.deleteStudentEnrollByIds(ids));
    }

    /**
     * 导入招生计划列表
     */
    @Log(title = "导入招生计划信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('student:studentEnroll:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception {
        ExcelUtil<StudentEnroll> util = new ExcelUtil<StudentEnroll>(StudentEnroll.class);
        // Rows are parsed from the upload stream using StudentEnroll's Excel column mapping.
        List<StudentEnroll> list = util.importExcel(file.getInputStream());
        // The current username comes from SecurityUtils and goes to the service with the rows as
        // the operator name.
        String operName = SecurityUtils.getUsername();
        // updateSupport is bound from the request, and if it is absent Spring binds the primitive
        // boolean as false. The service's returned text becomes the success message.
        String message = studentEnrollService.imports(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    /**
     * 招生计划信息导入模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        // The template is built from the same StudentEnroll class mapping that importData parses
        // with.
        ExcelUtil<StudentEnroll> util = new ExcelUtil<StudentEnroll>(StudentEnroll.class);
        return util.importTemplateExcel("招生计划数据");
    }
}
