package com.ruoyi.common.utils;

import javax.servlet.http.HttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 客户端工具类（框架替身）
 */
public class ServletUtils
{
    public static HttpServletRequest getRequest()
    {
        return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
    }

    public static String getParameter(String name)
    {
        return getRequest().getParameter(name);
    }

    public static Integer getParameterToInt(String name)
    {
        String value = getParameter(name);
        // Non-numeric text throws here, while RuoYi's version gives null.
        return StringUtils.isBlank(value) ? null : Integer.valueOf(value.trim());
    }
}
