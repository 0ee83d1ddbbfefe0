/*
 * Manages subjects under /study/studySubject through IStudySubjectService. Export, detail and the
 * write endpoints require study:studySubject permissions. The list has no @PreAuthorize and is not
 * paged. It returns every matching subject inside AjaxResult.success instead of a TableDataInfo
 * page, so clients read rows from the data field instead of a paged table structure.
 */
package com.ruoyi.study.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.study.domain.StudySubject;
import com.ruoyi.study.service.IStudySubjectService;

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
 * 科目信息管理Controller
 */
@Api(value="科目信息管理")
@RestController
@RequestMapping("/study/studySubject")
public class StudySubjectController extends BaseController
{
    /**
     * The injected service supplies all subject data and performs every subject write.
     */
    @Autowired
    private IStudySubjectService studySubjectService;

    /**
     * 查询科目列表
     */
    @ApiOperation(value="获取科目列表")
    @GetMapping("/list")
    public AjaxResult list(StudySubject studySubject)
    {
        // There is no startPage here, so the query returns all subjects that match the filter in
        // one reply. With 30 subjects, all 30 come back and no total or page fields are included.
        List<StudySubject> list = studySubjectService.selectStudySubjectList(studySubject);
        return AjaxResult.success(list);
    }

    /**
     * 导出科目列表
     */
    @ApiOperation(value="导出科目列表")
    @PreAuthorize("@ss.hasPermi('study:studySubject:export')")
    @Log(title = "科目", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudySubject studySubject)
    {
        // The export uses the same unpaged query as the list, so both return the same rows for the
        // same filter.
        List<StudySubject> list = studySubjectService.selectStudySubjectList(studySubject);
        ExcelUtil<StudySubject> util = new ExcelUtil<StudySubject>(StudySubject.class);
        return util.exportExcel(list, "studySubject");
    }

    /**
     * 获取科目详细信息
     */
    @ApiOperation(value="获取科目详细信息")
    @ApiImplicitParam(name = "id", value = "科目ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('study:studySubject:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The subject found for the id is placed in the reply data as is.
        return AjaxResult.success(studySubjectService.selectStudySubjectById(id));
    }

    /**
     * 新增科目
     */
    @ApiOperation(value="新增科目")
    @PreAuthorize("@ss.hasPermi('study:studySubject:add')")
    @Log(title = "科目", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudySubject studySubject)
    {
        // The affected-row count from the insert decides success or error through toAjax.
        return toAjax(studySubjectService.insertStudySubject(studySubject));
    }

    /**
     * 修改科目
     */
    @ApiOperation(value="修改科目")
    @PreAuthorize("@ss.hasPermi('study:studySubject:edit')")
    @Log(title = "科目", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudySubject studySubject)
    {
        // The update reply also depends only on the row count the service reports.
        return toAjax(studySubjectService.updateStudySubject(studySubject));
    }

    /**
     * 删除科目
     */
    @ApiOperation(value="删除科目")
    @ApiImplicitParam(name = "id", value = "科目ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('study:studySubject:remove')")
    @Log(title = "科目", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /study/studySubject/2,6 binds to [2, 6], and both subjects are removed in
        // one service call.
        return toAjax(studySubjectService.deleteStudySubjectByIds(ids));
    }
}
