/*
 * Serves new-student check-in records over REST under /student/studentCheckin, with paged listing,
 * Excel export, lookup by id, create, edit and batch delete. Each handler checks a
 * student:studentCheckin permission and delegates to the injected IStudentCheckinService. Listing
 * differs from the sibling controllers: it copies the raw idcard, name and specId request
 * parameters into the query object's params map before querying, so the service receives them as
 * extra filter values. Writes and exports are logged through @Log.
 */
package com.ruoyi.student.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.student.domain.StudentCheckin;
import com.ruoyi.student.service.IStudentCheckinService;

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
 * 招生报到信息表 前端控制器
 * </p>
 */
@Api(value = "招生报到信息管理")
@RestController
@RequestMapping("/student/studentCheckin")
public class StudentCheckinController extends BaseController {

    /**
     * Every handler forwards to this one service; the controller keeps no other state.
     */
    @Autowired
    private IStudentCheckinService studentCheckinService;

    /**
     * 获取招生报到列表
     *
     * @param studentCheckin 招生报到信息参数
     * @return 获取招生报到列表
     */
    @ApiOperation(value = "获取招生报到列表")
    @PreAuthorize("@ss.hasPermi('student:studentCheckin:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudentCheckin studentCheckin) {
        // Paging starts before the params are filled; those map writes run no query, so the paging
        // still falls on the service query that follows.
        startPage();
        // The three request values are copied under fixed keys into the params map, which is how
        // they travel to the service alongside the fields bound onto StudentCheckin; a parameter
        // the client did not send is stored as whatever getParameter returns for it.
        studentCheckin.getParams().put("idcard", ServletUtils.getParameter("idcard"));
        studentCheckin.getParams().put("name", ServletUtils.getParameter("name"));
        studentCheckin.getParams().put("specId", ServletUtils.getParameter("specId"));
        // The service receives the object carrying both its bound fields and the three copied
        // params.
        List<StudentCheckin> list = studentCheckinService.selectStudentCheckinList(studentCheckin);
        return getDataTable(list);
    }

    /**
     * 导出招生报到列表
     *
     * @param studentCheckin 招生报到信息参数
     * @return 导出招生报到列表
     */
    @ApiOperation(value = "导出招生报到列表")
    @PreAuthorize("@ss.hasPermi('student:studentCheckin:export')")
    @Log(title = "招生报到", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudentCheckin studentCheckin) {
        // Unlike list, export starts no paging and copies no idcard, name or specId into params,
        // so only the fields bound onto StudentCheckin filter the exported rows.
        List<StudentCheckin> list = studentCheckinService.selectStudentCheckinList(studentCheckin);
        ExcelUtil<StudentCheckin> util = new ExcelUtil<StudentCheckin>(StudentCheckin.class);
        return util.exportExcel(list, "新生报到");
    }

    /**
     * 获取招生报到详细信息
     *
     * @param id 招生报到ID
     * @return 获取招生报到详细信息
     */
    @ApiOperation(value = "获取招生报到详细信息")
    @ApiImplicitParam(value = "招生报到ID", name = "id", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentCheckin:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // The service result is wrapped in a success response as returned, without a null check on
        // an unknown id.
        return AjaxResult.success(studentCheckinService.selectStudentCheckinById(id));
    }

    /**
     * 新增招生报到
     *
     * @param studentCheckin 招生报到信息参数
     * @return 新增招生报到
     */
    @ApiOperation(value = "新增招生报到")
    @PreAuthorize("@ss.hasPermi('student:studentCheckin:add')")
    @Log(title = "招生报到", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudentCheckin studentCheckin) {
        // toAjax turns the affected-row count from the service into a success or failure reply.
        return toAjax(studentCheckinService.insertStudentCheckin(studentCheckin));
    }

    /**
     * 修改招生报到
     *
     * @param studentCheckin 招生报到信息参数
     * @return 修改招生报到
     */
    @ApiOperation(value = "修改招生报到")
    @PreAuthorize("@ss.hasPermi('student:studentCheckin:edit')")
    @Log(title = "招生报到", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudentCheckin studentCheckin) {
        // The complete record comes from the JSON body and is passed to the service unchanged.
        return toAjax(studentCheckinService.updateStudentCheckin(studentCheckin));
    }

    /**
     * 删除招生报到
     *
     * @param ids 招生报到ID列表
     * @return 删除招生报到
     */
    @ApiOperation(value = "删除招生报到")
    @ApiImplicitParam(value = "招生报到ID", name = "id", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentCheckin:remove')")
    @Log(title = "招生报到", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring splits the comma-separated path segment into the array, so DELETE
        // /student/studentCheckin/10,11 passes {10, 11}.
        return toAjax(studentCheckinService.deleteStudentCheckinByIds(ids));
    }
}
