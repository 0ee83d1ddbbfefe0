package com.ruoyi.common.utils;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import com.ruoyi.common.core.domain.model.LoginUser;
import com.ruoyi.common.exception.CustomException;

/**
 * 安全服务工具类（框架替身）
 */
public class SecurityUtils
{
    private static final BCryptPasswordEncoder ENCODER = new BCryptPasswordEncoder();

    public static String getUsername()
    {
        return getLoginUser().getUsername();
    }

    public static LoginUser getLoginUser()
    {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        Object principal = authentication == null ? null : authentication.getPrincipal();
        if (!(principal instanceof LoginUser))
        {
            // RuoYi throws this with an unauthorized status code; here it carries only the
            // message.
            throw new CustomException("获取用户信息异常");
        }
        return (LoginUser) principal;
    }

    public static String encryptPassword(String password)
    {
        return ENCODER.encode(password);
    }

    public static BCryptPasswordEncoder getPasswordEncoder()
    {
        return ENCODER;
    }
}
