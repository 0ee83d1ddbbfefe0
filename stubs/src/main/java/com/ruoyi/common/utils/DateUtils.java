package com.ruoyi.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类（框架替身）
 */
public class DateUtils
{
    public static final String YYYY = "yyyy";

    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    public static Date getNowDate()
    {
        return new Date();
    }

    public static String dateTimeNow(final String format)
    {
        return parseDateToStr(format, new Date());
    }

    public static String parseDateToStr(final String format, final Date date)
    {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 按 yyyy-MM-dd HH:mm:ss、yyyy-MM-dd HH:mm、yyyy-MM-dd 解析，空文字为 null
     */
    public static Date parseDate(String text)
    {
        if (StringUtils.isBlank(text))
        {
            return null;
        }
        for (String format : new String[] { YYYY_MM_DD_HH_MM_SS, "yyyy-MM-dd HH:mm", YYYY_MM_DD })
        {
            try
            {
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                sdf.setLenient(false);
                return sdf.parse(text.trim());
            }
            catch (ParseException e)
            {
                // 试下一个格式
            }
        }
        // Unparsable text throws here, while RuoYi's DateUtils.parseDate returns null and also
        // accepts slash and dot date forms.
        throw new IllegalArgumentException("日期格式不正确：" + text);
    }
}
