package com.ruoyi.common.core.controller;

import java.beans.PropertyEditorSupport;
import java.util.Date;
import java.util.List;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.InitBinder;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.ServletUtils;
import com.ruoyi.common.utils.StringUtils;

/**
 * web层通用数据处理（框架替身：分页交给 PageHelper）
 */
public class BaseController
{
    /**
     * 请求中的日期文字转为 Date
     */
    @InitBinder
    public void initBinder(WebDataBinder binder)
    {
        binder.registerCustomEditor(Date.class, new PropertyEditorSupport()
        {
            @Override
            public void setAsText(String text)
            {
                // Malformed text fails binding here, because this DateUtils throws where RuoYi's
                // returns null.
                setValue(DateUtils.parseDate(text));
            }
        });
    }

    /**
     * 请求带 pageNum 和 pageSize 时，分页下一条查询
     */
    protected void startPage()
    {
        String pageNum = ServletUtils.getParameter("pageNum");
        String pageSize = ServletUtils.getParameter("pageSize");
        if (StringUtils.isNotBlank(pageNum) && StringUtils.isNotBlank(pageSize))
        {
            // Sort parameters are ignored, while RuoYi's startPage also applies orderByColumn and
            // isAsc.
            PageHelper.startPage(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        }
    }

    /**
     * 响应请求分页数据
     */
    protected TableDataInfo getDataTable(List<?> list)
    {
        return new TableDataInfo(list, new PageInfo<>(list).getTotal());
    }

    /**
     * 响应返回结果
     */
    protected AjaxResult toAjax(int rows)
    {
        return rows > 0 ? AjaxResult.success() : AjaxResult.error("操作失败");
    }
}
