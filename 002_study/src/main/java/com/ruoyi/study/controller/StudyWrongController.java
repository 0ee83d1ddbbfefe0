/*
 * Serves the wrong-answer book under /study/studyWrong through IStudyWrongService. The my endpoint
 * has no @PreAuthorize and always filters by the logged-in user's id. The permission-guarded list,
 * by contrast, filters by whatever userId the request supplies, or by none. Export, detail,
 * insert, update and batch delete follow the same pattern as the other study controllers, with
 * study:studyWrong permissions and @Log records on writes and exports.
 */
package com.ruoyi.study.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.study.domain.StudyWrong;
import com.ruoyi.study.service.IStudyWrongService;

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
 * 错题本信息管理Controller
 */
@Api(value = "错题本信息管理")
@RestController
@RequestMapping("/study/studyWrong")
public class StudyWrongController extends BaseController
{
    /**
     * The single injected service is shared by the personal and the admin queries.
     */
    @Autowired
    private IStudyWrongService studyWrongService;

    /**
     * 查询个人错题本列表
     */
    @ApiOperation(value = "获取个人错题本列表")
    @GetMapping("/my")
    public TableDataInfo my(StudyWrong studyWrong)
    {
        // The id of the logged-in user overwrites any userId bound from the request. A client
        // sending userId=5 still receives only its own entries.
        studyWrong.setUserId(SecurityUtils.getLoginUser().getUser().getUserId());
        // Paging starts after the user id is set but immediately before the query, so the page
        // limits apply to selectStudyWrongList and to nothing else.
        startPage();
        List<StudyWrong> list = studyWrongService.selectStudyWrongList(studyWrong);
        return getDataTable(list);
    }

    /**
     * 查询错题本列表
     */
    @ApiOperation(value = "获取错题本列表")
    @PreAuthorize("@ss.hasPermi('study:studyWrong:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudyWrong studyWrong)
    {
        // Here userId comes from the request if given. Without it, the list spans entries from all
        // users.
        startPage();
        List<StudyWrong> list = studyWrongService.selectStudyWrongList(studyWrong);
        return getDataTable(list);
    }

    /**
     * 导出错题本列表
     */
    @ApiOperation(value = "导出错题本列表")
    @PreAuthorize("@ss.hasPermi('study:studyWrong:export')")
    @Log(title = "错题本", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudyWrong studyWrong)
    {
        // This is unpaged, so the export holds every entry that matches the filter, including
        // other users' entries when no userId is given.
        List<StudyWrong> list = studyWrongService.selectStudyWrongList(studyWrong);
        ExcelUtil<StudyWrong> util = new ExcelUtil<StudyWrong>(StudyWrong.class);
        return util.exportExcel(list, "studyWrong");
    }

    /**
     * 获取错题本详细信息
     */
    @ApiOperation(value = "获取错题本详细信息")
    @ApiImplicitParam(name = "id", value = "错题本ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('study:studyWrong:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        return AjaxResult.success(studyWrongService.selectStudyWrongById(id));
    }

    /**
     * 新增错题本
     */
    @ApiOperation(value = "新增错题本")
    @PreAuthorize("@ss.hasPermi('study:studyWrong:add')")
    @Log(title = "错题本", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudyWrong studyWrong)
    {
        // Entries are inserted exactly as sent, and userId is not filled from the login as the my
        // endpoint does.
        return toAjax(studyWrongService.insertStudyWrong(studyWrong));
    }

    /**
     * 修改错题本
     */
    @ApiOperation(value = "修改错题本")
    @PreAuthorize("@ss.hasPermi('study:studyWrong:edit')")
    @Log(title = "错题本", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudyWrong studyWrong)
    {
        // The update reply reflects the affected-row count that the service returns.
        return toAjax(studyWrongService.updateStudyWrong(studyWrong));
    }

    /**
     * 删除错题本
     */
    @ApiOperation(value = "删除错题本")
    @ApiImplicitParam(name = "id", value = "错题本ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('study:studyWrong:remove')")
    @Log(title = "错题本", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Comma-separated ids in the path bind to a Long array, and every listed entry is deleted
        // in one call.
        return toAjax(studyWrongService.deleteStudyWrongByIds(ids));
    }
}
