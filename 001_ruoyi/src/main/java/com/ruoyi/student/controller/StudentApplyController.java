/*
 * Serves admission-application records over REST under /student/studentApply. It covers paged
 * listing, Excel export, lookup by id, create, edit, a separate review action, batch delete, and
 * Excel import with a downloadable template. Each handler first checks its own
 * student:studentApply permission, then hands the work to the injected IStudentApplyService and
 * wraps the result in an AjaxResult or TableDataInfo. Query endpoints bind filter fields from
 * request parameters onto a StudentApply, while create, edit and review read it from the JSON
 * body.
 */
package com.ruoyi.student.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.student.domain.StudentApply;
import com.ruoyi.student.service.IStudentApplyService;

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
 * 招生报名信息表 前端控制器
 * </p>
 */
@Api(value = "招生报名信息管理")
@RestController
@RequestMapping("/student/studentApply")
public class StudentApplyController extends BaseController {

    /**
     * The one collaborator every endpoint delegates to; the controller keeps no other state
     * between requests.
     */
    @Autowired
    private IStudentApplyService studentApplyService;

    /**
     * 获取招生报名列表
     *
     * @param studentApply 招生报名信息参数
     * @return 获取招生报名列表
     */
    @ApiOperation(value = "获取招生报名列表")
    @PreAuthorize("@ss.hasPermi('student:studentApply:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudentApply studentApply) {
        // Paging is started immediately before the service query so that this query is the one
        // paged; putting another query between the two would move the paging onto it.
        startPage();
        List<StudentApply> list = studentApplyService.selectStudentApplyList(studentApply);
        // getDataTable packages the rows of the current page together with the total count for the
        // table view.
        return getDataTable(list);
    }

    /**
     * 导出招生报名列表
     *
     * @param studentApply 招生报名信息参数
     * @return 导出招生报名列表
     */
    @ApiOperation(value = "导出招生报名列表")
    @PreAuthorize("@ss.hasPermi('student:studentApply:export')")
    @Log(title = "招生报名", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudentApply studentApply) {
        // No paging is started here, so the export takes every record matching the bound filter
        // fields, not just one page.
        List<StudentApply> list = studentApplyService.selectStudentApplyList(studentApply);
        ExcelUtil<StudentApply> util = new ExcelUtil<StudentApply>(StudentApply.class);
        return util.exportExcel(list, "招生报名");
    }

    /**
     * 获取招生报名详细信息
     *
     * @param id 招生报名ID
     * @return 获取招生报名详细信息
     */
    @ApiOperation(value = "获取招生报名详细信息")
    @ApiImplicitParam(value = "招生报名ID", name = "id", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentApply:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        return AjaxResult.success(studentApplyService.selectStudentApplyById(id));
    }

    /**
     * 新增招生报名
     *
     * @param studentApply 招生报名信息参数
     * @return 新增招生报名
     */
    @ApiOperation(value = "新增招生报名")
    @PreAuthorize("@ss.hasPermi('student:studentApply:add')")
    @Log(title = "招生报名", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudentApply studentApply) {
        // toAjax turns the affected-row count returned by the service into a success or failure
        // response.
        return toAjax(studentApplyService.insertStudentApply(studentApply));
    }

    /**
     * 修改招生报名
     *
     * @param studentApply 招生报名信息参数
     * @return 修改招生报名
     */
    @ApiOperation(value = "修改招生报名")
    @PreAuthorize("@ss.hasPermi('student:studentApply:edit')")
    @Log(title = "招生报名", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudentApply studentApply) {
        return toAjax(studentApplyService.updateStudentApply(studentApply));
    }

    /**
     * 审核招生报名
     *
     * @param studentApply 招生报名信息参数
     * @return 审核招生报名
     */
    @ApiOperation(value = "审核招生报名")
    @PreAuthorize("@ss.hasPermi('student:studentApply:check')")
    @Log(title = "招生报名", businessType = BusinessType.UPDATE)
    @PostMapping("/check")
    public AjaxResult check(@RequestBody StudentApply studentApply) {
        // Review has its own service call and its own permission rather than going through edit,
        // yet it is logged with the same UPDATE business type.
        return toAjax(studentApplyService.checkStudentApply(studentApply));
    }

    /**
     * 删除招生报名
     *
     * @param ids 招生报名ID列表
     * @return 删除招生报名
     */
    @ApiOperation(value = "删除招生报名")
    @ApiImplicitParam(value = "招生报名ID", name = "id", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentApply:remove')")
    @Log(title = "招生报名", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // The ids arrive as one comma-separated path segment that Spring converts into the array,
        // so DELETE /student/studentApply/3,7 passes {3, 7} to the service.
        return toAjax(studentApplyService.deleteStudentApplyByIds(ids));
    }

    /**
     * 导入招生报名信息
     *
     * @param file          招生报名信息文件
     * @param updateSupport 是否更新已存在招生报名
     * @return 导入招生报名信息
     */
    @Log(title = "导入招生报名信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('student:studentApply:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception {
        ExcelUtil<StudentApply> util = new ExcelUtil<StudentApply>(StudentApply.class);
        // The upload is parsed into StudentApply rows using the column mapping ExcelUtil builds
        // from the class; a read or parse failure propagates as the declared exception.
        List<StudentApply> list = util.importExcel(file.getInputStream());
        // The current user's name is handed to the service along with the rows and the
        // updateSupport flag, which decides whether existing records are updated.
        String operName = SecurityUtils.getUsername();
        String message = studentApplyService.imports(list, updateSupport, operName);
        // The summary message built by the service becomes the payload of the success response.
        return AjaxResult.success(message);
    }

    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        ExcelUtil<StudentApply> util = new ExcelUtil<StudentApply>(StudentApply.class);
        // Returns an empty workbook laid out with the same StudentApply columns that importData
        // parses, so a sheet filled in from it can be uploaded back.
        return util.importTemplateExcel("招生报名数据");
    }
}
