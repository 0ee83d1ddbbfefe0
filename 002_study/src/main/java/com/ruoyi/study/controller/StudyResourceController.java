/*
 * Serves learning resources under /study/studyRes through IStudyResourceService. The list and the
 * view-count increment carry no @PreAuthorize. Export, detail, insert, update and delete require
 * study:studyRes permissions. The list is paged using the request's page parameters and filtered
 * by the fields bound into a StudyResource. The view counter is raised through a GET to /inc/{id},
 * separate from the general update, so a view writes nothing besides the count.
 */
package com.ruoyi.study.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.study.domain.StudyResource;
import com.ruoyi.study.service.IStudyResourceService;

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
 * 资源信息管理Controller
 */
@Api(value = "资源信息管理")
@RestController
@RequestMapping("/study/studyRes")
public class StudyResourceController extends BaseController
{
    /**
     * The injected service backs every resource endpoint, including the view-count increment.
     */
    @Autowired
    private IStudyResourceService studyResourceService;

    /**
     * 查询资源列表
     */
    @ApiOperation(value = "获取资源列表")
    @GetMapping("/list")
    public TableDataInfo list(StudyResource studyResource)
    {
        // Without @PreAuthorize, any caller that reaches this path gets the paged list. startPage
        // must directly precede the query so that PageHelper applies the limits to it.
        startPage();
        List<StudyResource> list = studyResourceService.selectStudyResourceList(studyResource);
        return getDataTable(list);
    }

    /**
     * 导出资源列表
     */
    @ApiOperation(value = "导出资源列表")
    @PreAuthorize("@ss.hasPermi('study:studyRes:export')")
    @Log(title = "资源", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudyResource studyResource)
    {
        // Without startPage, the export covers every resource that matches the filter. The file
        // name base is studyRes, which matches the URL path rather than the class name.
        List<StudyResource> list = studyResourceService.selectStudyResourceList(studyResource);
        ExcelUtil<StudyResource> util = new ExcelUtil<StudyResource>(StudyResource.class);
        return util.exportExcel(list, "studyRes");
    }

    /**
     * 获取资源详细信息
     */
    @ApiOperation(value = "获取资源详细信息")
    @ApiImplicitParam(name = "id", value = "资源ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('study:studyRes:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // This returns the resource for the id. Reading it does not raise the view count, which
        // only /inc/{id} does.
        return AjaxResult.success(studyResourceService.selectStudyResourceById(id));
    }

    /**
     * 新增资源
     */
    @ApiOperation(value = "新增资源")
    @PreAuthorize("@ss.hasPermi('study:studyRes:add')")
    @Log(title = "资源", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudyResource studyResource)
    {
        // The insert succeeds only when toAjax sees a positive affected-row count from the
        // service.
        return toAjax(studyResourceService.insertStudyResource(studyResource));
    }

    /**
     * 修改资源
     */
    @ApiOperation(value = "修改资源")
    @PreAuthorize("@ss.hasPermi('study:studyRes:edit')")
    @Log(title = "资源", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudyResource studyResource)
    {
        // The general update is guarded by the edit permission and kept apart from the unguarded
        // counter endpoint below.
        return toAjax(studyResourceService.updateStudyResource(studyResource));
    }

    /**
     * 资源浏览数量加1
     */
    @ApiOperation(value = "资源浏览数量加1")
    @Log(title = "资源", businessType = BusinessType.UPDATE)
    @GetMapping("/inc/{id}")
    public AjaxResult viewCount(@PathVariable("id") Long id)
    {
        // This GET changes data. The database raises the count by one in a single update, so a
        // count of 41 becomes 42 even when views arrive together, and no other field is written.
        // Because of @Log, every view is also recorded as an update.
        return toAjax(studyResourceService.incStudyResourceViewCount(id));
    }

    /**
     * 删除资源
     */
    @ApiOperation(value = "删除资源")
    @ApiImplicitParam(name = "id", value = "资源ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('study:studyRes:remove')")
    @Log(title = "资源", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // Comma-separated ids in the path, for example 4,8,15, bind to a Long array, and the whole
        // array is deleted in a single service call.
        return toAjax(studyResourceService.deleteStudyResourceByIds(ids));
    }
}
