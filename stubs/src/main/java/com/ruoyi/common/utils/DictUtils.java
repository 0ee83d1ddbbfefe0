package com.ruoyi.common.utils;

import java.util.List;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * 字典 sys_dict_data 的标签与值互查（框架替身）
 */
@Component
public class DictUtils
{
    private static JdbcTemplate jdbcTemplate;

    public DictUtils(JdbcTemplate jdbcTemplate)
    {
        DictUtils.jdbcTemplate = jdbcTemplate;
    }

    public static String getDictLabel(String dictType, String dictValue)
    {
        return first(jdbcTemplate.queryForList("select dict_label from sys_dict_data where dict_type = ? and dict_value = ? order by dict_sort",
                String.class, dictType, dictValue), dictValue);
    }

    public static String getDictValue(String dictType, String dictLabel)
    {
        return first(jdbcTemplate.queryForList("select dict_value from sys_dict_data where dict_type = ? and dict_label = ?",
                String.class, dictType, dictLabel), dictLabel);
    }

    private static String first(List<String> list, String otherwise)
    {
        // A lookup with no match returns the input, while RuoYi's DictUtils returns empty text and
        // reads cached dictionaries.
        return list.isEmpty() ? otherwise : list.get(0);
    }
}
