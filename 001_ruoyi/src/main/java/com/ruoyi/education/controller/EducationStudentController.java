/*
 * Manages students of teaching classes under /education/eduStudent: paged listing, detail, create,
 * update, delete, Excel export, and Excel import with a downloadable template. Each endpoint hands
 * its bound EducationStudent, ids or parsed rows to the student service. Import and template both
 * build ExcelUtil from the EducationStudent class, so the template's layout follows the same
 * mapping the import parses. Import reads the uploaded workbook into a list, passes it with the
 * update flag and the current username to the service, and returns the service's message.
 */
package com.ruoyi.education.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.education.domain.EducationStudent;
import com.ruoyi.education.service.IEducationStudentService;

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
 * 教学班学生信息Controller
 * 
 */
@Api("教学班学生信息管理")
@RestController
@RequestMapping("/education/eduStudent")
public class EducationStudentController extends BaseController {
    /**
     * Handles every query and write, bulk import included.
     */
    @Autowired
    private IEducationStudentService educationStudentService;

    /**
     * 查询教学班学生列表
     */
    @ApiOperation("获取教学班学生列表")
    @PreAuthorize("@ss.hasPermi('education:eduStudent:list')")
    @GetMapping("/list")
    public TableDataInfo list(EducationStudent educationStudent) {
        // Paging starts before the query, while export repeats the query without it.
        startPage();
        // semId and name travel in the params map rather than as bound fields; export skips this
        // step, so its rows are not filtered by them.
        educationStudent.getParams().put("semId", ServletUtils.getParameter("semId"));
        educationStudent.getParams().put("name", ServletUtils.getParameter("name"));
        List<EducationStudent> list = educationStudentService.selectEducationStudentList(educationStudent);
        return getDataTable(list);
    }

    /**
     * 导出教学班学生列表
     */
    @ApiOperation("导出教学班学生列表")
    @PreAuthorize("@ss.hasPermi('education:eduStudent:export')")
    @Log(title = "教学班学生", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(EducationStudent educationStudent) {
        List<EducationStudent> list = educationStudentService.selectEducationStudentList(educationStudent);
        ExcelUtil<EducationStudent> util = new ExcelUtil<>(EducationStudent.class);
        // Only the rows the query returned are written, under the name given as the second
        // argument.
        return util.exportExcel(list, "教学分组学生");
    }

    /**
     * 获取教学班学生详细信息
     */
    @ApiOperation("获取教学班学生详细信息")
    @ApiImplicitParam(name = "id", value = "教学班学生ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('education:eduStudent:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The service result is returned as success with no presence check in this method.
        return AjaxResult.success(educationStudentService.selectEducationStudentById(id));
    }

    /**
     * 新增教学班学生
     */
    @ApiOperation("新增教学班学生")
    @PreAuthorize("@ss.hasPermi('education:eduStudent:add')")
    @Log(title = "教学班学生", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody EducationStudent educationStudent) {
        // The body is saved as sent, through the service.
        return toAjax(educationStudentService.insertEducationStudent(educationStudent));
    }

    /**
     * 修改教学班学生
     */
    @ApiOperation("修改教学班学生")
    @PreAuthorize("@ss.hasPermi('education:eduStudent:edit')")
    @Log(title = "教学班学生", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody EducationStudent educationStudent) {
        return toAjax(educationStudentService.updateEducationStudent(educationStudent));
    }

    /**
     * 删除教学班学生
     */
    @ApiOperation("删除教学班学生")
    @ApiImplicitParam(name = "id", value = "教学班学生ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('education:eduStudent:remove')")
    @Log(title = "教学班学生", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // A path such as /7,8 binds to {7, 8}, and all of them are removed by one service call.
        return toAjax(educationStudentService.deleteEducationStudentByIds(ids));
    }

    /**
     * 导入
     */
    @Log(title = "导入教学班学生信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('education:eduStudent:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception {
        // The uploaded part must be named file to bind to this parameter, and an absent
        // updateSupport parameter binds to false.
        ExcelUtil<EducationStudent> util = new ExcelUtil<>(EducationStudent.class);
        List<EducationStudent> list = util.importExcel(file.getInputStream());
        // The operator name comes from the security context, not from the request, and goes to the
        // service with the rows.
        String operName = SecurityUtils.getUsername();
        // The service receives updateSupport to decide how rows that match existing students are
        // handled, and its summary string becomes the response message.
        String message = educationStudentService.imports(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    /**
     * 下载模板
     */
    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        // This uses the same EducationStudent mapping as importData, so a change to that class
        // changes the template and the import together.
        ExcelUtil<EducationStudent> util = new ExcelUtil<>(EducationStudent.class);
        return util.importTemplateExcel("教学分组学生数据");
    }
}
