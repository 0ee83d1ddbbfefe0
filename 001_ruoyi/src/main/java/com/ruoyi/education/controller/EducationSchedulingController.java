/*
 * Serves the scheduling HTTP API under /education/eduScheduling. It offers permission-checked
 * list, detail, export, create, update and delete calls that pass the bound EducationScheduling
 * straight to the scheduling service, plus per-teacher and per-student views that fill in the
 * semester themselves. Both views share one rule: an explicit semId request parameter wins,
 * otherwise the current semester from the semester service is used. Automatic scheduling uses one
 * Redis key per semester: the client calls the same endpoint repeatedly, the first call claims the
 * key and starts the run, and later calls report the stored status until a finished state is read
 * and removed.
 */
package com.ruoyi.education.controller;

import com.ruoyi.base.service.IBaseSemsterService;
import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.core.redis.RedisCache;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.education.domain.EducationScheduling;
import com.ruoyi.education.domain.SchedulingRequest;
import com.ruoyi.education.service.IEducationSchedulingService;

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
 * 排课信息Controller
 * 
 */
@Api("排课信息管理")
@RestController
@RequestMapping("/education/eduScheduling")
public class EducationSchedulingController extends BaseController {
    /**
     * Every endpoint in this controller ends in one of this service's methods, so it holds all
     * query and write logic.
     */
    @Autowired
    private IEducationSchedulingService educationSchedulingService;
    /**
     * Consulted only when the teacher or student view gets no semId, to supply the current
     * semester's id.
     */
    @Autowired
    private IBaseSemsterService baseSemsterService;
    /**
     * Holds the auto-scheduling status under one key per semester; only auto reads and writes it.
     */
    @Autowired
    private RedisCache redisCache;

    /**
     * 查询排课列表
     */
    @ApiOperation("获取排课列表")
    @PreAuthorize("@ss.hasPermi('education:eduScheduling:list')")
    @GetMapping("/list")
    public TableDataInfo list(EducationScheduling educationScheduling) {
        // Called just before the service query; export runs the same query without this step.
        startPage();
        // year and specId travel in the params map rather than as bound fields, and export does
        // not copy them, so its results ignore these two filters.
        educationScheduling.getParams().put("year", ServletUtils.getParameter("year"));
        educationScheduling.getParams().put("specId", ServletUtils.getParameter("specId"));
        List<EducationScheduling> list = educationSchedulingService.selectEducationSchedulingList(educationScheduling);
        return getDataTable(list);
    }

    /**
     * 获取教师的个人排课列表
     * @param educationScheduling 查询条件
     * @return 排课列表
     */
    @ApiOperation("获取教师的个人排课列表")
    @GetMapping("/my")
    public TableDataInfo my(EducationScheduling educationScheduling) {
        // This is set after request binding, so any teacherId the client sent is overwritten and
        // the list is always the logged-in user's own.
        educationScheduling.setTeacherId(SecurityUtils.getLoginUser().getUser().getUserId());
        String semId = ServletUtils.getParameter("semId");
        // A semId such as " 12 " is trimmed and parsed to 12, and a non-numeric value makes
        // Long.valueOf throw NumberFormatException.
        if (StringUtils.isNotBlank(semId)) {
            educationScheduling.setSemId(Long.valueOf(semId.trim()));
        } else {
            educationScheduling.setSemId(baseSemsterService.getCurrentSemster().getId());
        }
        List<EducationScheduling> list = educationSchedulingService.selectEducationSchedulingList(educationScheduling);
        return getDataTable(list);
    }

    /**
     * 学生获取排课列表
     * @param educationScheduling 查询条件
     * @return 排课列表
     */
    @ApiOperation("获取排课列表")
    @ApiImplicitParam(name = "id", value = "排课ID", required = true, dataType = "int", paramType = "path")
    @GetMapping("/student/{id}")
    public TableDataInfo student(EducationScheduling educationScheduling,
                                @PathVariable("id") Long id) {
        String semId = ServletUtils.getParameter("semId");
        if (StringUtils.isNotBlank(semId)) {
            educationScheduling.setSemId(Long.valueOf(semId.trim()));
        } else {
            // This is the same fallback as in my: with no semId the current semester is used.
            educationScheduling.setSemId(baseSemsterService.getCurrentSemster().getId());
        }
        // The path id is passed as studentId in params, not as a scheduling id, and goes to the
        // service's student-specific query instead of the general list query.
        educationScheduling.getParams().put("studentId", id);
        List<EducationScheduling> list = educationSchedulingService.selectEducationSchedulingByStudent(educationScheduling);
        return getDataTable(list);
    }

    /**
     * 导出排课列表
     */
    @ApiOperation("导出排课列表")
    @PreAuthorize("@ss.hasPermi('education:eduScheduling:export')")
    @Log(title = "排课", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(EducationScheduling educationScheduling) {
        // Exports every row matching the bound fields, with no paging step before the query.
        List<EducationScheduling> list = educationSchedulingService.selectEducationSchedulingList(educationScheduling);
        ExcelUtil<EducationScheduling> util = new ExcelUtil<>(EducationScheduling.class);
        return util.exportExcel(list, "eduScheduling");
    }

    /**
     * 获取排课详细信息
     */
    @ApiOperation("获取排课详细信息")
    @ApiImplicitParam(name = "id", value = "排课ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('education:eduScheduling:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        return AjaxResult.success(educationSchedulingService.selectEducationSchedulingById(id));
    }

    /**
     * 新增排课
     */
    @ApiOperation("新增排课")
    @PreAuthorize("@ss.hasPermi('education:eduScheduling:add')")
    @Log(title = "排课", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody EducationScheduling educationScheduling) {
        return toAjax(educationSchedulingService.insertEducationScheduling(educationScheduling));
    }

    /**
     * 修改排课
     */
    @ApiOperation("修改排课")
    @PreAuthorize("@ss.hasPermi('education:eduScheduling:edit')")
    @Log(title = "排课", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody EducationScheduling educationScheduling) {
        return toAjax(educationSchedulingService.updateEducationScheduling(educationScheduling));
    }

    /**
     * 删除排课
     */
    @ApiOperation("删除排课")
    @ApiImplicitParam(name = "id", value = "排课ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('education:eduScheduling:remove')")
    @Log(title = "排课", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring splits a path such as /1,2,3 into the array {1, 2, 3}, so several schedules are
        // removed by one service call.
        return toAjax(educationSchedulingService.deleteEducationSchedulingByIds(ids));
    }

    /**
     * 手工排课
     */
    @ApiOperation("手工排课")
    @PreAuthorize("@ss.hasPermi('education:eduScheduling:add')")
    @Log(title = "排课", businessType = BusinessType.INSERT)
    @PostMapping("/manual")
    public AjaxResult manual(@RequestBody SchedulingRequest educationScheduling) {
        // The service cache is released first, and only then is the manual scheduling request
        // processed, so keep this order when changing the method.
        educationSchedulingService.releaseCache();
        return toAjax(educationSchedulingService.manualEducationScheduling(educationScheduling));
    }

    /**
     * 自动排课
     */
    @ApiOperation("自动排课")
    @PreAuthorize("@ss.hasPermi('education:eduScheduling:add')")
    @Log(title = "排课", businessType = BusinessType.INSERT)
    @PostMapping("/auto/{semId}")
    public AjaxResult auto(@PathVariable Long semId) {
        // Each semester gets its own key, so semId 5 gives auto_sheduling_5 and runs for different
        // semesters do not block each other.
        String key = "auto_sheduling_" + semId;
        // 查询当前排课状态; 没有时原子地占用, 并发的请求只有一个开始排课
        String value = redisCache.setCacheObjectIfAbsent(key, "start") ? null : redisCache.getCacheObject(key);
        // A null value means this call just claimed the key with "start", so it is the one that
        // launches scheduling; the 0 in the reply tells the client the run is not finished.
        if (value == null) {
            educationSchedulingService.autoEducationScheduling(semId);
            return AjaxResult.success("已开始排课,请耐心等待", 0);
        } else if ("doing".equalsIgnoreCase(value)){
            return AjaxResult.success("正在排课,请耐心等待", 0);
        } else if ("success".equalsIgnoreCase(value)) {
            // Deleting the key means success is reported once and the next call for this semester
            // starts a new run; the 1 marks completion for the client.
            redisCache.deleteObject(key);
            return AjaxResult.success("排课成功", 1);
        } else if ("error".equalsIgnoreCase(value)) {
            // The key is cleared on failure too, so a retry after correcting the tasks or settings
            // can claim it again.
            redisCache.deleteObject(key);
            return AjaxResult.error("排课失败，请检查所有的教学任务和相关设置后重试");
        } else {
            // Any other stored value reaches this generic error, and the key is kept.
            return AjaxResult.error("发生异常，请联系管理员");
        }
    }
}
