package com.ruoyi.system.service;

import com.ruoyi.common.core.domain.entity.SysUser;

/**
 * 用户 业务层（框架替身）
 */
public interface ISysUserService
{
    public SysUser selectUserById(Long userId);

    public SysUser selectUserByUserName(String userName);

    /**
     * 新增用户，生成的 userId 写回对象，并保存角色与岗位
     */
    public int insertUser(SysUser user);

    /**
     * 修改用户给出的字段；角色或岗位不为 null 时重建其关联
     */
    public int updateUser(SysUser user);

    /**
     * 修改用户状态
     */
    public int updateUserStatus(SysUser user);

    public int deleteUserById(Long userId);
}
