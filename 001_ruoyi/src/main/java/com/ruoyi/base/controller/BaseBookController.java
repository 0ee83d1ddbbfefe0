/*
 * Exposes REST endpoints under /base/book for textbook records: paged listing, lookup, add, edit,
 * delete, enable, disable, spreadsheet export and import. Every handler passes its work to the
 * injected IBaseBookService and wraps the result for the reply. Request parameters bind onto a
 * BaseBook that serves as the query filter, while add and edit read a JSON body. Export, import
 * and the import template all build ExcelUtil on BaseBook.class, so they share one column layout.
 */
package com.ruoyi.base.controller;

import com.ruoyi.base.domain.BaseBook;
import com.ruoyi.base.service.IBaseBookService;
import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;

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
import org.springframework.web.multipart.MultipartFile;

/**
 * 教材信息Controller
 */
@Api(value = "教材信息管理")
@RestController
@RequestMapping("/base/book")
public class BaseBookController extends BaseController {
    /**
     * Spring injects this service, which is the only field. Each handler below calls it once and
     * shares no other state between requests.
     */
    @Autowired
    private IBaseBookService baseBookService;

    /**
     * 查询教材列表
     */
    @ApiOperation("获取教材列表")
    @PreAuthorize("@ss.hasPermi('base:book:list')")
    @GetMapping("/list")
    public TableDataInfo list(BaseBook baseBook) {
        // Paging is started before the query so that list returns one page of matching books
        // rather than every row.
        startPage();
        List<BaseBook> list = baseBookService.selectBaseBookList(baseBook);
        return getDataTable(list);
    }

    /**
     * 查询教材列表
     */
    @ApiOperation("获取教材列表")
    @GetMapping("/select")
    public TableDataInfo select(BaseBook baseBook) {
        // Runs the same paged query as list, but has no @PreAuthorize, so the base:book:list
        // permission does not gate this path.
        startPage();
        List<BaseBook> list = baseBookService.selectBaseBookList(baseBook);
        return getDataTable(list);
    }

    /**
     * 导出教材列表
     */
    @ApiOperation("导出教材列表")
    @PreAuthorize("@ss.hasPermi('base:book:export')")
    @Log(title = "教材", businessType = BusinessType.EXPORT)
    @GetMapping("/export")
    public AjaxResult export(BaseBook baseBook) {
        // No startPage here, so the export covers every book that matches the filter, not a single
        // page.
        List<BaseBook> list = baseBookService.selectBaseBookList(baseBook);
        ExcelUtil<BaseBook> util = new ExcelUtil<BaseBook>(BaseBook.class);
        return util.exportExcel(list, "教材");
    }

    /**
     * 获取教材详细信息
     */
    @ApiOperation("获取教材详细信息")
    @ApiImplicitParam(name = "id", value = "教材ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('base:book:query')")
    @GetMapping(value = "/{id}")
    public AjaxResult getInfo(@PathVariable("id") Long id) {
        // Whatever the service returns for this id, including nothing, is wrapped as the success
        // payload.
        return AjaxResult.success(baseBookService.selectBaseBookById(id));
    }

    /**
     * 新增教材
     */
    @ApiOperation("新增教材")
    @PreAuthorize("@ss.hasPermi('base:book:add')")
    @Log(title = "教材", businessType = BusinessType.INSERT)
    @PostMapping
    public AjaxResult add(@RequestBody BaseBook baseBook) {
        // toAjax turns the service result into a success or error reply.
        return toAjax(baseBookService.insertBaseBook(baseBook));
    }

    /**
     * 修改教材
     */
    @ApiOperation("修改教材")
    @PreAuthorize("@ss.hasPermi('base:book:edit')")
    @Log(title = "教材", businessType = BusinessType.UPDATE)
    @PutMapping
    public AjaxResult edit(@RequestBody BaseBook baseBook) {
        return toAjax(baseBookService.updateBaseBook(baseBook));
    }

    /**
     * 删除教材
     */
    @ApiOperation("删除教材")
    @ApiImplicitParam(name = "id", value = "教材ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('base:book:remove')")
    @Log(title = "教材", businessType = BusinessType.DELETE)
    @DeleteMapping("/{ids}")
    public AjaxResult remove(@PathVariable Long[] ids) {
        // Spring splits a path such as /base/book/3,5 into ids = [3, 5], so one request can delete
        // several books.
        return toAjax(baseBookService.deleteBaseBookByIds(ids));
    }

    /**
     * 批量禁用教材
     */
    @ApiOperation("禁用教材")
    @ApiImplicitParam(name = "id", value = "教材ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('base:book:edit')")
    @Log(title = "教材", businessType = BusinessType.UPDATE)
    @GetMapping("/disable/{ids}")
    public AjaxResult disable(@PathVariable Long[] ids) {
        // Disabling writes status "0" to every listed id. enable below writes "1" through the same
        // service method.
        return toAjax(baseBookService.updateBaseBookStatus(ids, "0"));
    }

    /**
     * 批量启用教材
     */
    @ApiOperation("启用教材")
    @ApiImplicitParam(name = "id", value = "教材ID", required = true, dataType = "int", paramType = "path")
    @PreAuthorize("@ss.hasPermi('base:book:edit')")
    @Log(title = "教材", businessType = BusinessType.UPDATE)
    @GetMapping("/enable/{ids}")
    public AjaxResult enable(@PathVariable Long[] ids) {
        return toAjax(baseBookService.updateBaseBookStatus(ids, "1"));
    }

    @Log(title = "导入教材信息", businessType = BusinessType.IMPORT)
    @PreAuthorize("@ss.hasPermi('system:user:import')")
    @PostMapping("/importData")
    public AjaxResult importData(MultipartFile file, boolean updateSupport) throws Exception {
        ExcelUtil<BaseBook> util = new ExcelUtil<BaseBook>(BaseBook.class);
        // The uploaded sheet is parsed into BaseBook rows using the same column mapping that
        // export uses.
        List<BaseBook> bookList = util.importExcel(file.getInputStream());
        // The logged-in user's name is passed to the service as the operator name.
        String operName = SecurityUtils.getUsername();
        // updateSupport is passed through unchanged. The service returns a text summary, which
        // becomes the success message.
        String message = baseBookService.importBook(bookList, updateSupport, operName);
        return AjaxResult.success(message);
    }

    @GetMapping("/importTemplate")
    public AjaxResult importTemplate() {
        ExcelUtil<BaseBook> util = new ExcelUtil<BaseBook>(BaseBook.class);
        // The template is built from BaseBook.class, so its columns match what importData expects
        // to read.
        return util.importTemplateExcel("教材数据");
    }
}
