package com.ruoyi.common.core.domain;

import java.util.HashMap;

/**
 * 操作消息（框架替身：code、msg、data 的 Map）
 */
public class AjaxResult extends HashMap<String, Object>
{
    private static final long serialVersionUID = 1L;

    public static final String CODE_TAG = "code";

    public static final String MSG_TAG = "msg";

    public static final String DATA_TAG = "data";

    public AjaxResult(int code, String msg, Object data)
    {
        super.put(CODE_TAG, code);
        super.put(MSG_TAG, msg);
        if (data != null)
        {
            super.put(DATA_TAG, data);
        }
    }

    public static AjaxResult success()
    {
        return success("操作成功");
    }

    public static AjaxResult success(Object data)
    {
        return success("操作成功", data);
    }

    public static AjaxResult success(String msg)
    {
        return success(msg, null);
    }

    public static AjaxResult success(String msg, Object data)
    {
        return new AjaxResult(200, msg, data);
    }

    /**
     * Only these success and error factories exist here; RuoYi's AjaxResult also offers error(),
     * error(msg, data) and error(code, msg).
     */
    public static AjaxResult error(String msg)
    {
        return new AjaxResult(500, msg, null);
    }
}
