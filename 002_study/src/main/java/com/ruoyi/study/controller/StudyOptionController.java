/*
 * Exposes the question options as REST endpoints under /study/studyOption and passes each call to
 * the injected IStudyOptionService. Every endpoint requires a study:studyOption permission checked
 * by the @ss bean. Filter fields are bound from request parameters into a StudyOption, and the
 * same filter drives both the paged list and the full Excel export. Writes return the affected-row
 * count wrapped by toAjax. Calls that change data, and exports, are recorded through @Log.
 */
package com.ruoyi.study.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.study.domain.StudyOption;
import com.ruoyi.study.service.IStudyOptionService;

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
 * 试题选项信息管理Controller
 */
@Api(value = "试题选项信息管理")
@RestController
@RequestMapping("/study/studyOption")
public class StudyOptionController extends BaseController
{
    /**
     * Service injected by Spring. It is the only collaborator, so all persistence and query logic
     * lives behind it.
     */
    @Autowired
    private IStudyOptionService studyOptionService;

    /**
     * 查询试题选项列表
     */
    @ApiOperation(value = "获取试题选项列表")
    @PreAuthorize("@ss.hasPermi('study:studyOption:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudyOption studyOption)
    {
        // Paging must start right before the query, because PageHelper paginates only the next
        // query on the thread. Any other query placed between these lines would take the page
        // limits instead.
        startPage();
        List<StudyOption> list = studyOptionService.selectStudyOptionList(studyOption);
        return getDataTable(list);
    }

    /**
     * 导出试题选项列表
     */
    @ApiOperation(value = "导出试题选项列表")
    @PreAuthorize("@ss.hasPermi('study:studyOption:export')")
    @Log(title = "试题选项", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudyOption studyOption)
    {
        // There is no startPage here, so the export takes every row that matches the filter, not
        // just one page.
        List<StudyOption> list = studyOptionService.selectStudyOptionList(studyOption);
        ExcelUtil<StudyOption> util = new ExcelUtil<StudyOption>(StudyOption.class);
        // The second argument names the generated sheet or file. The AjaxResult from ExcelUtil is
        // returned to the caller unchanged.
        return util.exportExcel(list, "studyOption");
    }

    /**
     * 获取试题选项详细信息
     */
    @ApiOperation(value = "获取试题选项详细信息")
    @ApiImplicitParam(name = "id", value = "试题选项ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('study:studyOption:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The service result is wrapped as the reply data, whatever the service returns for an
        // unknown id.
        return AjaxResult.success(studyOptionService.selectStudyOptionById(id));
    }

    /**
     * 新增试题选项
     */
    @ApiOperation(value = "新增试题选项")
    @PreAuthorize("@ss.hasPermi('study:studyOption:add')")
    @Log(title = "试题选项", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudyOption studyOption)
    {
        // toAjax turns the service's affected-row count into a success or error reply, so an
        // insert that reports 0 rows fails.
        return toAjax(studyOptionService.insertStudyOption(studyOption));
    }

    /**
     * 修改试题选项
     */
    @ApiOperation(value = "修改试题选项")
    @PreAuthorize("@ss.hasPermi('study:studyOption:edit')")
    @Log(title = "试题选项", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudyOption studyOption)
    {
        return toAjax(studyOptionService.updateStudyOption(studyOption));
    }

    /**
     * 删除试题选项
     */
    @ApiOperation(value = "删除试题选项")
    @ApiImplicitParam(name = "id", value = "试题选项ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('study:studyOption:remove')")
    @Log(title = "试题选项", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Spring splits a comma-separated path such as /study/studyOption/3,5 into the array [3,
        // 5], so one request can delete several options.
        return toAjax(studyOptionService.deleteStudyOptionByIds(ids));
    }
}
