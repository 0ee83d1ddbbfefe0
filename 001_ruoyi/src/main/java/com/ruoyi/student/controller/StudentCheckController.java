/*
 * Serves dormitory attendance records over REST under /student/studentCheck. It offers paged
 * listing, Excel export, lookup by id, create, edit, batch delete, and bulk Excel import with a
 * template download. Each guarded handler checks a student:studentCheck permission and then
 * delegates to the injected IStudentCheckService. Filters bind from request parameters, while
 * create and edit read JSON bodies. Import parses the uploaded workbook into StudentCheck rows and
 * lets the service apply them, returning its summary text.
 */
package com.ruoyi.student.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.student.domain.StudentCheck;
import com.ruoyi.student.service.IStudentCheckService;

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
 * <p>
 * 宿舍考勤信息表 前端控制器
 * </p>
 */
@Api(value = "宿舍考勤信息管理")
@RestController
@RequestMapping("/student/studentCheck")
public class StudentCheckController extends BaseController {

    /**
     * The single service behind every endpoint; the controller holds no other state.
     */
    @Autowired
    private IStudentCheckService studentCheckService;

    /**
     * 获取宿舍考勤列表
     *
     * @param studentCheck 宿舍考勤信息参数
     * @return 获取宿舍考勤列表
     */
    @ApiOperation(value = "获取宿舍考勤列表")
    @PreAuthorize("@ss.hasPermi('student:studentCheck:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudentCheck studentCheck) {
        // Starting the page here, directly before the service query, is what limits that query to
        // one page; a query added in between would take the paging instead.
        startPage();
        List<StudentCheck> list = studentCheckService.selectStudentCheckList(studentCheck);
        // The current page of rows and the total match count are returned together for the table
        // view.
        return getDataTable(list);
    }

    /**
     * 导出宿舍考勤列表
     *
     * @param studentCheck 宿舍考勤信息参数
     * @return 导出宿舍考勤列表
     */
    @ApiOperation(value = "导出宿舍考勤列表")
    @PreAuthorize("@ss.hasPermi('student:studentCheck:export')")
    @Log(title = "宿舍考勤", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudentCheck studentCheck) {
        // Without a startPage call, export gathers all records matching the bound filters, not
        // only one page.
        List<StudentCheck> list = studentCheckService.selectStudentCheckList(studentCheck);
        ExcelUtil<StudentCheck> util = new ExcelUtil<StudentCheck>(StudentCheck.class);
        // The sheet name here is the plain identifier studentCheck rather than a Chinese title as
        // in the sibling exports.
        return util.exportExcel(list, "studentCheck");
    }

    /**
     * 获取宿舍考勤详细信息
     *
     * @param id 宿舍考勤ID
     * @return 获取宿舍考勤详细信息
     */
    @ApiOperation(value = "获取宿舍考勤详细信息")
    @ApiImplicitParam(value = "宿舍考勤ID", name = "id", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentCheck:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The lookup result is wrapped in a success response as returned, with no null check on a
        // missing id.
        return AjaxResult.success(studentCheckService.selectStudentCheckById(id));
    }

    /**
     * 新增宿舍考勤
     *
     * @param studentCheck 宿舍考勤信息参数
     * @return 新增宿舍考勤
     */
    @ApiOperation(value = "新增宿舍考勤")
    @PreAuthorize("@ss.hasPermi('student:studentCheck:add')")
    @Log(title = "宿舍考勤", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudentCheck studentCheck) {
        // toAjax maps the service's affected-row count to a success or failure reply.
        return toAjax(studentCheckService.insertStudentCheck(studentCheck));
    }

    /**
     * 修改宿舍考勤
     *
     * @param studentCheck 宿舍考勤信息参数
     * @return 修改宿舍考勤
     */
    @ApiOperation(value = "修改宿舍考勤")
    @PreAuthorize("@ss.hasPermi('student:studentCheck:edit')")
    @Log(title = "宿舍考勤", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudentCheck studentCheck) {
        // The edited record is taken whole from the JSON body and handed to the service unchanged.
        return toAjax(studentCheckService.updateStudentCheck(studentCheck));
    }

    /**
     * 删除宿舍考勤
     *
     * @param ids 宿舍考勤ID列表
     * @return 删除宿舍考勤
     */
    @ApiOperation(value = "删除宿舍考勤")
    @ApiImplicitParam(value = "宿舍考勤ID", name = "id", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentCheck:remove')")
    @Log(title = "宿舍考勤", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // The ids come as one comma-separated path segment that Spring converts, so DELETE
        // /student/studentCheck/2,4 removes ids 2 and 4.
        return toAjax(studentCheckService.deleteStudentCheckByIds(ids));
    }

    /**
     * 导入宿舍考勤信息
     *
     * @param file          宿舍考勤信息文件
     * @param updateSupport 是否更新已存在宿舍考勤
     * @return 导入宿舍考勤信息
     */
    @Log(title = "导入宿舍考勤信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('student:studentCheck:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception {
        ExcelUtil<StudentCheck> util = new ExcelUtil<StudentCheck>(StudentCheck.class);
        // Rows are read from the upload using the columns ExcelUtil derives from StudentCheck; a
        // read or parse error escapes as the declared exception.
        List<StudentCheck> list = util.importExcel(file.getInputStream());
        // The logged-in user's name goes to the service with the rows and the updateSupport flag,
        // which decides whether existing records are updated.
        String operName = SecurityUtils.getUsername();
        // The service returns the text that is sent back as the import result.
        String message = studentCheckService.imports(list, updateSupport, operName);
        return AjaxResult.success(message);
    }

    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        ExcelUtil<StudentCheck> util = new ExcelUtil<StudentCheck>(StudentCheck.class);
        // Produces an empty workbook with the same StudentCheck columns that importData parses, so
        // a filled-in copy can be uploaded back.
        return util.importTemplateExcel("宿舍考勤数据");
    }
}
