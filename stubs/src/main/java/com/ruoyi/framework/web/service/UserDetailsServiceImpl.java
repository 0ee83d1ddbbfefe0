package com.ruoyi.framework.web.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.core.domain.model.LoginUser;
import com.ruoyi.system.service.ISysUserService;

/**
 * 用户验证处理（框架替身：按 user_name 读 sys_user）
 */
@Service
public class UserDetailsServiceImpl implements UserDetailsService
{
    @Autowired
    private ISysUserService userService;

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException
    {
        SysUser user = userService.selectUserByUserName(username);
        // Treats any delFlag other than "0" as a missing user; RuoYi gives deleted accounts their
        // own message.
        if (user == null || !"0".equals(user.getDelFlag()))
        {
            throw new UsernameNotFoundException("登录用户：" + username + " 不存在");
        }
        if ("1".equals(user.getStatus()))
        {
            throw new UsernameNotFoundException("对不起，您的账号：" + username + " 已停用");
        }
        return new LoginUser(user);
    }
}
