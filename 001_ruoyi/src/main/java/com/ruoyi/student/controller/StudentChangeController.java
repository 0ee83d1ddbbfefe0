/*
 * Serves student-status-change records over REST under /student/studentChange, with paged listing,
 * Excel export, lookup by id, create, edit and batch delete. Every handler is guarded by a
 * student:studentChange permission and forwards to the injected IStudentChangeService. Writes and
 * exports are recorded through the @Log annotation with the matching business type. Unlike the
 * application and attendance controllers, it has no import or template endpoint.
 */
package com.ruoyi.student.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.student.domain.StudentChange;
import com.ruoyi.student.service.IStudentChangeService;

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

/**
 * <p>
 * 学籍异动信息表 前端控制器
 * </p>
 */
@Api(value = "学籍异动信息管理")
@RestController
@RequestMapping("/student/studentChange")
public class StudentChangeController extends BaseController {

    /**
     * The only collaborator; every handler forwards its request to it.
     */
    @Autowired
    private IStudentChangeService studentChangeService;

    /**
     * 获取学籍异动列表
     *
     * @param studentChange 学籍异动信息参数
     * @return 获取学籍异动列表
     */
    @ApiOperation(value = "获取学籍异动列表")
    @PreAuthorize("@ss.hasPermi('student:studentChange:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudentChange studentChange) {
        // Paging must start right before the list query so that this query is the one limited to a
        // page; any query placed in between would be paged instead.
        startPage();
        List<StudentChange> list = studentChangeService.selectStudentChangeList(studentChange);
        // The page of rows and its total count are wrapped together for the table view.
        return getDataTable(list);
    }

    /**
     * 导出学籍异动列表
     *
     * @param studentChange 学籍异动信息参数
     * @return 导出学籍异动列表
     */
    @ApiOperation(value = "导出学籍异动列表")
    @PreAuthorize("@ss.hasPermi('student:studentChange:export')")
    @Log(title = "学籍异动", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudentChange studentChange) {
        // No paging is started here, so the whole filtered list goes into the sheet.
        List<StudentChange> list = studentChangeService.selectStudentChangeList(studentChange);
        ExcelUtil<StudentChange> util = new ExcelUtil<StudentChange>(StudentChange.class);
        return util.exportExcel(list, "学籍异动");
    }

    /**
     * 获取学籍异动详细信息
     *
     * @param id 学籍异动ID
     * @return 获取学籍异动详细信息
     */
    @ApiOperation(value = "获取学籍异动详细信息")
    @ApiImplicitParam(value = "学籍异动ID", name = "id", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentChange:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The service result is wrapped in a success response without a null check, so an unknown
        // id still gets a success reply carrying whatever the service returned.
        return AjaxResult.success(studentChangeService.selectStudentChangeById(id));
    }

    /**
     * 新增学籍异动
     *
     * @param studentChange 学籍异动信息参数
     * @return 新增学籍异动
     */
    @ApiOperation(value = "新增学籍异动")
    @PreAuthorize("@ss.hasPermi('student:studentChange:add')")
    @Log(title = "学籍异动", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudentChange studentChange) {
        // The affected-row count from the service decides through toAjax whether the reply is
        // success or failure.
        return toAjax(studentChangeService.insertStudentChange(studentChange));
    }

    /**
     * 修改学籍异动
     *
     * @param studentChange 学籍异动信息参数
     * @return 修改学籍异动
     */
    @ApiOperation(value = "修改学籍异动")
    @PreAuthorize("@ss.hasPermi('student:studentChange:edit')")
    @Log(title = "学籍异动", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudentChange studentChange) {
        // The full record comes from the JSON body and is passed on unchanged; the controller adds
        // no fields before the update.
        return toAjax(studentChangeService.updateStudentChange(studentChange));
    }

    /**
     * 删除学籍异动
     *
     * @param ids 学籍异动ID列表
     * @return 删除学籍异动
     */
    @ApiOperation(value = "删除学籍异动")
    @ApiImplicitParam(value = "学籍异动ID", name = "id", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentChange:remove')")
    @Log(title = "学籍异动", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring splits the comma-separated path segment into the array, so DELETE
        // /student/studentChange/5,8,9 deletes the three ids {5, 8, 9}.
        return toAjax(studentChangeService.deleteStudentChangeByIds(ids));
    }
}
