package com.ruoyi.common.utils;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * Bean 校验（框架替身）
 */
public class ValidationUtils
{
    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * 校验对象，通过时返回 null，否则返回各条消息
     */
    public static List<String> validate(Object bean)
    {
        Set<ConstraintViolation<Object>> violations = VALIDATOR.validate(bean);
        if (violations.isEmpty())
        {
            return null;
        }
        return violations.stream().map(ConstraintViolation::getMessage).collect(Collectors.toList());
    }
}
