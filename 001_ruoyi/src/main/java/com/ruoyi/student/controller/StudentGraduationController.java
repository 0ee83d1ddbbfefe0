/*
 * Endpoints for graduation records under /student/graduation, each handing its work to
 * IStudentGraduationService. Two listing paths share one service query and the same list
 * permission: list uses the filter exactly as bound, while master first overwrites its bzrUser
 * field with the logged-in username. There are three kinds of write. grad creates records for a
 * whole class from a path id, check sends a posted record to the service's review method, and add,
 * edit and remove pass a record or ids straight through. Each write hands the service's int result
 * to toAjax. Export, import and the import template all use ExcelUtil over StudentGraduation.
 */
package com.ruoyi.student.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.student.domain.StudentGraduation;
import com.ruoyi.student.service.IStudentGraduationService;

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

@Api("毕业管理信息管理")
@RestController
@RequestMapping("/student/graduation")
public class StudentGraduationController extends BaseController {
    /**
     * Spring injects this field. It is the only field, so all handlers share this service
     * reference.
     */
    @Autowired
    private IStudentGraduationService studentGraduationService;

    /**
     * 查询毕业管理列表
     */
    @ApiOperation("获取毕业管理列表")
    @PreAuthorize("@ss.hasPermi('student:graduation:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudentGraduation studentGraduation) {
        // Paging is started before the filtered query, and getDataTable wraps the list that query
        // returns.
        startPage();
        List<StudentGraduation> list = studentGraduationService.selectStudentGraduationList(studentGraduation);
        return getDataTable(list);
    }

    /**
     * 班主任查询毕业管理列表
     */
    @ApiOperation("获取毕业管理列表")
    @PreAuthorize("@ss.hasPermi('student:graduation:list')")
    @GetMapping("/master")
    public TableDataInfo master(StudentGraduation studentGraduation) {
        // Same order as list: paging first, then the query, then the table response.
        startPage();
        // Any bzrUser value bound from the request is replaced here. A request carrying
        // bzrUser=other is still queried with the caller's own username.
        studentGraduation.setBzrUser(SecurityUtils.getUsername());
        List<StudentGraduation> list = studentGraduationService.selectStudentGraduationList(studentGraduation);
        return getDataTable(list);
    }

    /**
     * 导出毕业管理列表
     */
    @ApiOperation("导出毕业管理列表")
    @PreAuthorize("@ss.hasPermi('student:graduation:export')")
    @Log(title = "毕业管理", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudentGraduation studentGraduation) {
        // Without startPage, every graduation record matching the bound filter goes into the
        // sheet, not just one page.
        List<StudentGraduation> list = studentGraduationService.selectStudentGraduationList(studentGraduation);
        ExcelUtil<StudentGraduation> util = new ExcelUtil<>(StudentGraduation.class);
        // The second argument is the sheet name.
        return util.exportExcel(list, "学生毕业数据");
    }

    /**
     * 获取毕业管理详细信息
     */
    @ApiOperation("获取毕业管理详细信息")
    @ApiImplicitParam(name = "id", value = "毕业管理ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:graduation:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The path id goes to the service unchanged, e.g. GET /student/graduation/7 looks up id 7.
        // The result is wrapped as success whatever it is.
        return AjaxResult.success(studentGraduationService.selectStudentGraduationById(id));
    }

    /**
     * 按班级生成毕业生信息
     */
    @ApiOperation("按班级生成毕业生信息")
    @PreAuthorize("@ss.hasPermi('student:graduation:add')")
    @Log(title = "按班级生成毕业生信息", businessType = BusinessType.INSERT)
    @GetMapping("/grad/{classId}")
    public AjaxResult grad(@PathVariable("classId") Long classId) {
        // Generation is reached by GET with the class id in the path, e.g. GET
        // /student/graduation/grad/12 passes 12 to gradStudent. The service decides which records
        // are created, and its int result goes to toAjax.
        return toAjax(studentGraduationService.gradStudent(classId));
    }

    /**
     * 审核毕业信息
     */
    @ApiOperation("审核毕业信息")
    @PreAuthorize("@ss.hasPermi('student:graduation:check')")
    @Log(title = "审核毕业信息", businessType = BusinessType.UPDATE)
    @PostMapping("/check")
    public AjaxResult check(@RequestBody StudentGraduation studentGraduation) {
        // Review has its own check permission, separate from edit, although both take a
        // StudentGraduation request body.
        return toAjax(studentGraduationService.checkStudentGraduation(studentGraduation));
    }

    /**
     * 按班级生成学生毕业基本信息
     */
    @ApiOperation("按班级生成学生毕业基本信息")
    @PreAuthorize("@ss.hasPermi('student:graduation:add')")
    @Log(title = "按班级生成毕业信息", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudentGraduation studentGraduation) {
        // The posted record goes to insertStudentGraduation as is, and no fields are filled in by
        // the controller.
        return toAjax(studentGraduationService.insertStudentGraduation(studentGraduation));
    }

    /**
     * 修改毕业管理
     */
    @ApiOperation("修改毕业管理")
    @PreAuthorize("@ss.hasPermi('student:graduation:edit')")
    @Log(title = "毕业管理", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudentGraduation studentGraduation) {
        // Updates pass the posted body through unchanged, and the service's int result becomes the
        // response through toAjax.
        return toAjax(studentGraduationService.updateStudentGraduation(studentGraduation));
    }

    /**
     * 删除毕业管理
     */
    @ApiOperation("删除毕业管理")
    @ApiImplicitParam(name = "id", value = "毕业管理ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:graduation:remove')")
    @Log(title = "毕业管理", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // A comma-separated path such as /student/graduation/3,4 becomes ids [3, 4] and is removed
        // in one service call.
        return toAjax(studentGraduationService.deleteStudentGraduationByIds(ids));
    }

    /**
     * 导入毕业信息
     */
    @Log(title = "导入学生毕业信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('student:graduation:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception {
        ExcelUtil<StudentGraduation> util = new ExcelUtil<StudentGraduation>(StudentGraduation.class);
        // Rows are parsed from the upload using StudentGraduation's Excel mapping.
        List<StudentGraduation> list = util.importExcel(file.getInputStream());
        // The logged-in username is passed to the service with the rows as the operator name.
        String operName = SecurityUtils.getUsername();
        // If updateSupport is missing from the request it binds as false. The message returned by
        // importGraduation is sent back as the success message.
        String message = studentGraduationService.importGraduation(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    /**
     * 毕业信息导入模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        // The template comes from the same StudentGraduation mapping that importData reads, with a
        // sheet named for student graduation data.
        ExcelUtil<StudentGraduation> util = new ExcelUtil<StudentGraduation>(StudentGraduation.class);
        return util.importTemplateExcel("学生毕业数据");
    }
}
