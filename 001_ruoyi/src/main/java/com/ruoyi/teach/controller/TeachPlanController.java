/*
 * Handles teaching plans over REST: a paged list, a paged list limited to the logged-in teacher,
 * export, plain and detailed lookup by id, create, update and delete. Each handler is gated by a
 * teach:teachPlan permission and passes its work to ITeachPlanService. The my endpoint reuses
 * selectTeachPlanList with the teacher filter forced to the current user. The two lookups differ
 * only in which service method builds the reply.
 */
package com.ruoyi.teach.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.teach.domain.TeachPlan;
import com.ruoyi.teach.service.ITeachPlanService;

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

@Api(value = "教学计划信息管理")
@RestController
@RequestMapping("/teach/teachPlan")
public class TeachPlanController extends BaseController {
    @Autowired
    private ITeachPlanService teachPlanService;

    /**
     * 查询教学计划列表
     */
    @ApiOperation("获取教学计划列表")
    @PreAuthorize("@ss.hasPermi('teach:teachPlan:list')")
    @GetMapping("/list")
    public TableDataInfo list(TeachPlan teachPlan) {
        // Filters are bound from request parameters, and calling startPage before the query limits
        // the result to one page.
        startPage();
        List<TeachPlan> list = teachPlanService.selectTeachPlanList(teachPlan);
        return getDataTable(list);
    }

    /**
     * 查询当前登录教师的教学计划列表
     */
    @ApiOperation("获取教学计划列表")
    @PreAuthorize("@ss.hasPermi('teach:teachPlan:my')")
    @GetMapping("/my")
    public TableDataInfo my(TeachPlan teachPlan) {
        startPage();
        // Any teacherId the client sends is overwritten, so /my?teacherId=5 sent by user 9 still
        // lists only the plans of teacher 9. Other filters sent with the request still apply.
        teachPlan.setTeacherId(SecurityUtils.getLoginUser().getUser().getUserId());
        List<TeachPlan> list = teachPlanService.selectTeachPlanList(teachPlan);
        return getDataTable(list);
    }

    /**
     * 导出教学计划列表
     */
    @ApiOperation("导出教学计划列表")
    @PreAuthorize("@ss.hasPermi('teach:teachPlan:export')")
    @Log(title = "教学计划", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(TeachPlan teachPlan) {
        // Without startPage the export takes all matching rows, and the sheet is named teachPlan.
        List<TeachPlan> list = teachPlanService.selectTeachPlanList(teachPlan);
        ExcelUtil<TeachPlan> util = new ExcelUtil<>(TeachPlan.class);
        return util.exportExcel(list, "teachPlan");
    }

    /**
     * 获取教学计划详细信息
     */
    @ApiOperation("获取教学计划详细信息")
    @ApiImplicitParam(name = "id", value = "教学计划ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('teach:teachPlan:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // Returns the plain record from selectTeachPlanById, wrapped as is even when nothing was
        // found.
        return AjaxResult.success(teachPlanService.selectTeachPlanById(id));
    }

    /**
     * 获取教学计划详细信息
     */
    @ApiOperation("获取教学计划详细信息")
    @ApiImplicitParam(name = "id", value = "教学计划ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('teach:teachPlan:query')")
    @GetMapping(value = "/detail/{id}")
    public AjaxResult getDetail(@PathVariable("id") Long id) {
        // Uses the same permission as getInfo, but the reply is whatever selectTeachPlanDetail
        // builds for the id.
        return AjaxResult.success(teachPlanService.selectTeachPlanDetail(id));
    }



    /**
     * 新增教学计划
     */
    @ApiOperation("新增教学计划")
    @PreAuthorize("@ss.hasPermi('teach:teachPlan:add')")
    @Log(title = "教学计划", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody TeachPlan teachPlan) {
        // The service's int result goes to toAjax, which makes the reply.
        return toAjax(teachPlanService.insertTeachPlan(teachPlan));
    }

    /**
     * 修改教学计划
     */
    @ApiOperation("修改教学计划")
    @PreAuthorize("@ss.hasPermi('teach:teachPlan:edit')")
    @Log(title = "教学计划", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody TeachPlan teachPlan) {
        // Only the fields carried in the JSON body reach the update, and no teacher is forced here
        // as it is in my.
        return toAjax(teachPlanService.updateTeachPlan(teachPlan));
    }

    /**
     * 删除教学计划
     */
    @ApiOperation("删除教学计划")
    @ApiImplicitParam(name = "id", value = "教学计划ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('teach:teachPlan:remove')")
    @Log(title = "教学计划", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // A path such as /teach/teachPlan/2,3 deletes both plans through one deleteTeachPlanByIds
        // call.
        return toAjax(teachPlanService.deleteTeachPlanByIds(ids));
    }




}
