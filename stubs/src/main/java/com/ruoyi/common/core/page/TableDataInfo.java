package com.ruoyi.common.core.page;

import java.io.Serializable;
import java.util.List;

/**
 * 表格分页数据（框架替身）
 */
public class TableDataInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /** 总记录数 */
    private long total;

    /** 列表数据 */
    private List<?> rows;

    /** 消息状态码 */
    private int code = 200;

    /** 消息内容 */
    private String msg = "查询成功";

    /**
     * There is only this constructor and no setters, unlike RuoYi's TableDataInfo.
     */
    public TableDataInfo(List<?> rows, long total)
    {
        this.rows = rows;
        this.total = total;
    }

    public long getTotal()
    {
        return total;
    }

    public List<?> getRows()
    {
        return rows;
    }

    public int getCode()
    {
        return code;
    }

    public String getMsg()
    {
        return msg;
    }
}
