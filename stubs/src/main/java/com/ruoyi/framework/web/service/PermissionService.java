package com.ruoyi.framework.web.service;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.stereotype.Service;
import com.ruoyi.common.core.domain.model.LoginUser;

/**
 * 权限判断 ss（框架替身：没有角色与菜单模型，已登录即有权限）
 */
@Service("ss")
public class PermissionService
{
    /**
     * Ignores permission; RuoYi checks the user's permission set instead.
     */
    public boolean hasPermi(String permission)
    {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        return authentication != null && authentication.getPrincipal() instanceof LoginUser;
    }
}
