/*
 * Serves exam questions under /study/studyQuestion, delegating to IStudyQuestionService. Two
 * endpoints, rand and count, carry no @PreAuthorize, so no permission string is checked for them.
 * The other endpoints require study:studyQuestion permissions. The rand endpoint pages a question
 * list and shuffles it unless the client asks for mode 1, which practice screens can use for
 * sequential or random drilling. The remaining endpoints are the standard paged list, export,
 * detail, insert, update and batch delete.
 */
package com.ruoyi.study.controller;

import com.github.pagehelper.PageHelper;
import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.study.domain.StudyQuestion;
import com.ruoyi.study.service.IStudyQuestionService;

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
 * 试题信息管理Controller
 */
@Api(value = "试题信息管理")
@RestController
@RequestMapping("/study/studyQuestion")
public class StudyQuestionController extends BaseController
{
    /**
     * The single injected service handles every question query and write in this controller.
     */
    @Autowired
    private IStudyQuestionService studyQuestionService;

    /**
     * 查询随机试题列表
     */
    @ApiOperation(value = "随机试题列表")
    @GetMapping("/rand")
    public TableDataInfo rand(StudyQuestion studyQuestion)
    {
        // Paging starts before the ordering is set, so the RAND() order below attaches to the page
        // that this call opens for randQuestionList.
        startPage();
        // Random order is applied unless params holds mode and its string form is exactly "1". A
        // mode of "0", "2" or no mode at all gives random order, and only "1" keeps the order the
        // query itself defines.
        if(!(studyQuestion.getParams().containsKey("mode") && "1".equals(studyQuestion.getParams().get("mode").toString()))){
            // With random order, every page request reshuffles all matching rows. Page 2 is
            // therefore not guaranteed to be disjoint from page 1, and paging through with this
            // ordering can repeat or skip questions.
            PageHelper.orderBy("RAND()");
        }
        // This is the paged query. It must stay the first query after startPage and orderBy, or
        // the limits and ordering land on a different statement.
        List<StudyQuestion> list = studyQuestionService.randQuestionList(studyQuestion);
        return getDataTable(list);
    }

    /**
     * 获取试题数量
     */
    @ApiOperation(value = "获取试题数量")
    @GetMapping("/count")
    public AjaxResult count(StudyQuestion studyQuestion)
    {
        // Only subjectId is taken from the bound object, and every other filter parameter is
        // ignored. A request without subjectId passes null through to the service.
        return AjaxResult.success(studyQuestionService.selectStudyQuestionCount(studyQuestion.getSubjectId()));
    }

    /**
     * 查询试题列表
     */
    @ApiOperation(value = "获取试题列表")
    @PreAuthorize("@ss.hasPermi('study:studyQuestion:list')")
    @GetMapping("/list")
    public TableDataInfo list(StudyQuestion studyQuestion)
    {
        // This is the admin list. Unlike rand, it uses only the page limits and never adds random
        // ordering.
        startPage();
        List<StudyQuestion> list = studyQuestionService.selectStudyQuestionList(studyQuestion);
        return getDataTable(list);
    }

    /**
     * 导出试题列表
     */
    @ApiOperation(value = "导出试题列表")
    @PreAuthorize("@ss.hasPermi('study:studyQuestion:export')")
    @Log(title = "试题", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(StudyQuestion studyQuestion)
    {
        // The export runs the same filter as the list, but without paging, so it contains all
        // matching questions.
        List<StudyQuestion> list = studyQuestionService.selectStudyQuestionList(studyQuestion);
        ExcelUtil<StudyQuestion> util = new ExcelUtil<StudyQuestion>(StudyQuestion.class);
        return util.exportExcel(list, "studyQuestion");
    }

    /**
     * 获取试题详细信息
     */
    @ApiOperation(value = "获取试题详细信息")
    @ApiImplicitParam(name = "id", value = "试题ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('study:studyQuestion:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id)
    {
        // The question found by id becomes the reply data unchanged.
        return AjaxResult.success(studyQuestionService.selectStudyQuestionById(id));
    }

    /**
     * 新增试题
     */
    @ApiOperation(value = "新增试题")
    @PreAuthorize("@ss.hasPermi('study:studyQuestion:add')")
    @Log(title = "试题", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody StudyQuestion studyQuestion)
    {
        // The affected-row count from the insert decides whether toAjax answers success or error.
        return toAjax(studyQuestionService.insertStudyQuestion(studyQuestion));
    }

    /**
     * 修改试题
     */
    @ApiOperation(value = "修改试题")
    @PreAuthorize("@ss.hasPermi('study:studyQuestion:edit')")
    @Log(title = "试题", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody StudyQuestion studyQuestion)
    {
        // The update is judged the same way, by the row count the service returns.
        return toAjax(studyQuestionService.updateStudyQuestion(studyQuestion));
    }

    /**
     * 删除试题
     */
    @ApiOperation(value = "删除试题")
    @ApiImplicitParam(name = "id", value = "试题ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('study:studyQuestion:remove')")
    @Log(title = "试题", businessType = BusinessType.DELETE)
	@DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids)
    {
        // A path such as /study/studyQuestion/7,9 binds to [7, 9], and all listed ids go to the
        // service in a single call.
        return toAjax(studyQuestionService.deleteStudyQuestionByIds(ids));
    }
}
