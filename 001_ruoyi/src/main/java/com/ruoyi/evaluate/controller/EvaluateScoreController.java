/*
 * REST endpoints under /evaluate/evalScore handle evaluation scores and also serve two
 * student-facing views. The generic handlers bind an EvaluateScore and delegate to
 * IEvaluateScoreService for paged listing, export, lookup, create, update and batch delete. The
 * teacher and score handlers first get the calling user's student record from IBaseStudentService.
 * They then set its class id and student id on the TeacherScoreVo, so those filters come from that
 * student and not from the client. teacher also falls back to the current semester from
 * IBaseSemsterService. save takes an untyped map body and passes it to the service whole.
 */
package com.ruoyi.evaluate.controller;

import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.service.IBaseSemsterService;
import com.ruoyi.base.service.IBaseStudentService;
import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.evaluate.domain.EvaluateScore;
import com.ruoyi.evaluate.domain.TeacherScoreVo;
import com.ruoyi.evaluate.service.IEvaluateScoreService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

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

@Api("评教分数信息管理")
@RestController
@RequestMapping("/evaluate/evalScore")
public class EvaluateScoreController extends BaseController {
    /**
     * This service handles all score persistence and runs the two teacher queries.
     */
    @Autowired
    private IEvaluateScoreService evaluateScoreService;

    /**
     * Supplies the requesting user's student record for the teacher and score views.
     */
    @Autowired
    private IBaseStudentService baseStudentService;

    /**
     * Used only to set a default semester in teacher when the request gives none.
     */
    @Autowired
    private IBaseSemsterService baseSemsterService;

    /**
     * 查询评教分数列表
     */
    @ApiOperation("获取评教分数列表")
    @PreAuthorize("@ss.hasPermi('evaluate:evalScore:list')")
    @GetMapping("/list")
    public TableDataInfo list(EvaluateScore evaluateScore) {
        startPage();
        List<EvaluateScore> list = evaluateScoreService.selectEvaluateScoreList(evaluateScore);
        return getDataTable(list);
    }

    /**
     * 查询评教分数列表
     */
    @ApiOperation("获取评教分数列表")
    @PreAuthorize("@ss.hasPermi('evaluate:evalScore:teacher')")
    @GetMapping("/teacher")
    public TableDataInfo teacher(TeacherScoreVo vo) {
        // The student record is fetched for the current user, not taken from the request. Its
        // class id and student id replace any values the client bound onto vo.
        BaseStudent stu = baseStudentService.getMyStudent();
        vo.setClassId(stu.getClassId());
        vo.setStudentId(stu.getId());
        // A missing semId becomes the id of the current semester. A supplied one is kept, so past
        // semesters can still be queried.
        if (vo.getSemId() == null) {
            vo.setSemId(baseSemsterService.getCurrentSemster().getId());
        }
        // Paging is set up only after the student and semester lookups, so it applies to
        // selectTeacherList rather than to those lookups.
        startPage();
        List<TeacherScoreVo> list = evaluateScoreService.selectTeacherList(vo);
        return getDataTable(list);
    }

    /**
     * 查询教师评分信息
     */
    @ApiOperation("查询教师评分信息")
    @PreAuthorize("@ss.hasPermi('evaluate:evalScore:score')")
    @GetMapping("/score")
    public TableDataInfo score(TeacherScoreVo vo) {
        // This applies the same scoping to the caller's class and student as teacher. However,
        // semId gets no default and no paging is set up, so the whole list comes back in the table
        // wrapper.
        BaseStudent stu = baseStudentService.getMyStudent();
        vo.setClassId(stu.getClassId());
        vo.setStudentId(stu.getId());

        List<TeacherScoreVo> list = evaluateScoreService.selectTeacherScoreList(vo);
        return getDataTable(list);
    }

    /**
     * 导出评教分数列表
     */
    @ApiOperation("导出评教分数列表")
    @PreAuthorize("@ss.hasPermi('evaluate:evalScore:export')")
    @Log(title = "评教分数", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(EvaluateScore evaluateScore) {
        List<EvaluateScore> list = evaluateScoreService.selectEvaluateScoreList(evaluateScore);
        ExcelUtil<EvaluateScore> util = new ExcelUtil<EvaluateScore>(EvaluateScore.class);
        return util.exportExcel(list, "evalScore");
    }

    /**
     * 获取评教分数详细信息
     */
    @ApiOperation("获取评教分数详细信息")
    @ApiImplicitParam(name = "id", value = "评教分数ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('evaluate:evalScore:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        return AjaxResult.success(evaluateScoreService.selectEvaluateScoreById(id));
    }

    /**
     * 保存评教分数
     */
    @ApiOperation("保存评教分数")
    @PreAuthorize("@ss.hasPermi('evaluate:evalScore:add')")
    @Log(title = "评教分数", businessType = BusinessType.INSERT)
    @PostMapping("/save")
    public AjaxResult save(@RequestBody Map<String, Object> data) {
        // The body arrives as a generic key-value map, and saveEvaluateScore alone interprets its
        // layout. The controller does not inspect it.
        return toAjax(evaluateScoreService.saveEvaluateScore(data));
    }

    /**
     * 新增评教分数
     */
    @ApiOperation("新增评教分数")
    @PreAuthorize("@ss.hasPermi('evaluate:evalScore:add')")
    @Log(title = "评教分数", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody EvaluateScore evaluateScore) {
        return toAjax(evaluateScoreService.insertEvaluateScore(evaluateScore));
    }

    /**
     * 修改评教分数
     */
    @ApiOperation("修改评教分数")
    @PreAuthorize("@ss.hasPermi('evaluate:evalScore:edit')")
    @Log(title = "评教分数", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody EvaluateScore evaluateScore) {
        return toAjax(evaluateScoreService.updateEvaluateScore(evaluateScore));
    }

    /**
     * 删除评教分数
     */
    @ApiOperation("删除评教分数")
    @ApiImplicitParam(name = "id", value = "评教分数ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('evaluate:evalScore:remove')")
    @Log(title = "评教分数", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // A path such as "/5,8" becomes the Long array, so both scores are removed in one call.
        return toAjax(evaluateScoreService.deleteEvaluateScoreByIds(ids));
    }
}
