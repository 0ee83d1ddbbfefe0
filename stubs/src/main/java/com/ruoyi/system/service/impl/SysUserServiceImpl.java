package com.ruoyi.system.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.system.mapper.SysUserMapper;
import com.ruoyi.system.service.ISysUserService;

/**
 * 用户 业务层实现（框架替身）
 */
@Service
public class SysUserServiceImpl implements ISysUserService
{
    @Autowired
    private SysUserMapper userMapper;

    @Override
    public SysUser selectUserById(Long userId)
    {
        return userMapper.selectUserById(userId);
    }

    @Override
    public SysUser selectUserByUserName(String userName)
    {
        return userMapper.selectUserByUserName(userName);
    }

    @Override
    @Transactional
    public int insertUser(SysUser user)
    {
        int rows = userMapper.insertUser(user);
        saveLinks(user);
        return rows;
    }

    /**
     * Relinks roles or posts only when their arrays are non-null; RuoYi's updateUser always
     * deletes and reinserts both.
     */
    @Override
    @Transactional
    public int updateUser(SysUser user)
    {
        if (user.getRoleIds() != null)
        {
            userMapper.deleteUserRole(user.getUserId());
        }
        if (user.getPostIds() != null)
        {
            userMapper.deleteUserPost(user.getUserId());
        }
        saveLinks(user);
        return userMapper.updateUser(user);
    }

    /**
     * Sends only id and status to updateUser; RuoYi passes the caller's whole object.
     */
    @Override
    public int updateUserStatus(SysUser user)
    {
        SysUser status = new SysUser();
        status.setUserId(user.getUserId());
        status.setStatus(user.getStatus());
        return userMapper.updateUser(status);
    }

    @Override
    @Transactional
    public int deleteUserById(Long userId)
    {
        userMapper.deleteUserRole(userId);
        userMapper.deleteUserPost(userId);
        return userMapper.deleteUserById(userId);
    }

    private void saveLinks(SysUser user)
    {
        if (user.getRoleIds() != null && user.getRoleIds().length > 0)
        {
            userMapper.insertUserRole(user.getUserId(), user.getRoleIds());
        }
        if (user.getPostIds() != null && user.getPostIds().length > 0)
        {
            userMapper.insertUserPost(user.getUserId(), user.getPostIds());
        }
    }
}
