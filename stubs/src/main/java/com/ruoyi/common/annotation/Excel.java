/*
 * Runtime field annotation naming a spreadsheet column and its import and export settings.
 */
package com.ruoyi.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Excel 列（框架替身）
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Excel
{
    /** 列名 */
    String name() default "";

    /** 导入模板中的提示 */
    String prompt() default "";

    /** 字典类型，导出写标签，导入转回值 */
    String dictType() default "";

    /** 导入模板中的下拉选项 */
    String[] combo() default {};

    /** 日期格式 */
    String dateFormat() default "";

    /** 列宽（字符） */
    double width() default 16;

    /** 取自嵌套对象的属性 */
    String targetAttr() default "";

    /** 导出导入类型 */
    Type type() default Type.ALL;

    enum Type
    {
        ALL, EXPORT, IMPORT
    }
}
