/*
 * Serves list, export, detail, add, edit and delete for 培训项目 records under /student/studentTrain,
 * passing each request's StudentTrain filter, body or ids to IStudentTrainService. Every endpoint
 * needs its own student:studentTrain permission checked through @PreAuthorize, and export, add,
 * edit and remove are recorded with @Log. The list endpoint pages through BaseController, while
 * export runs the same query and renders the rows with ExcelUtil.
 */
package com.ruoyi.student.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.student.domain.StudentTrain;
import com.ruoyi.student.service.IStudentTrainService;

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
 * 培训项目信息Controller
 * 
 */
@Api("培训项目信息管理")
@RestController
@RequestMapping("/student/studentTrain")
public class StudentTrainController extends BaseController
{
    /**
     * Same layout as the signup controller, but without import or review endpoints.
     */
    @Autowired
    private IStudentTrainService studentTrainService;

    /**
     * 查询培训项目列表
     */
    @ApiOperation("获取培训项目列表")
    @PreAuthorize("@ss.hasPermi('student:studentTrain:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudentTrain studentTrain)
    {
        // Must come before selectStudentTrainList so the paging setup applies to that query;
        // getDataTable turns the result into the table response.
        startPage();
        List<StudentTrain> list = studentTrainService.selectStudentTrainList(studentTrain);
        return getDataTable(list);
    }

    /**
     * 导出培训项目列表
     */
    @ApiOperation("导出培训项目列表")
    @PreAuthorize("@ss.hasPermi('student:studentTrain:export')")
    @Log(title = "培训项目", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudentTrain studentTrain)
    {
        // Reuses the list query with the same filter fields but skips startPage, so no paging is
        // set up for it.
        List<StudentTrain> list = studentTrainService.selectStudentTrainList(studentTrain);
        ExcelUtil<StudentTrain> util = new ExcelUtil<StudentTrain>(StudentTrain.class);
        // The string is passed to ExcelUtil as the export's title.
        return util.exportExcel(list, "培训项目");
    }

    /**
     * 获取培训项目详细信息
     */
    @ApiOperation("获取培训项目详细信息")
    @ApiImplicitParam(name="id",value = "培训项目ID",required = true,dataType = "int",paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentTrain:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(studentTrainService.selectStudentTrainById(id));
    }

    /**
     * 新增培训项目
     */
    @ApiOperation("新增培训项目")
    @PreAuthorize("@ss.hasPermi('student:studentTrain:add')")
    @Log(title = "培训项目", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudentTrain studentTrain)
    {
        // toAjax receives the service's int result; add and edit differ only in the service method
        // they call and the permission they require.
        return toAjax(studentTrainService.insertStudentTrain(studentTrain));
    }

    /**
     * 修改培训项目
     */
    @ApiOperation("修改培训项目")
    @PreAuthorize("@ss.hasPermi('student:studentTrain:edit')")
    @Log(title = "培训项目", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudentTrain studentTrain)
    {
        // The whole request body is handed to updateStudentTrain, and which fields are written is
        // decided there.
        return toAjax(studentTrainService.updateStudentTrain(studentTrain));
    }

    /**
     * 删除培训项目
     */
    @ApiOperation("删除培训项目")
    @ApiImplicitParam(name="id",value = "培训项目ID",required = true,dataType = "int",paramType = "path")
    @PreAuthorize("@ss.hasPermi('student:studentTrain:remove')")
    @Log(title = "培训项目", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /student/studentTrain/4,9 binds ids to {4, 9}, and the whole array goes
        // to one service call.
        return toAjax(studentTrainService.deleteStudentTrainByIds(ids));
    }

}
