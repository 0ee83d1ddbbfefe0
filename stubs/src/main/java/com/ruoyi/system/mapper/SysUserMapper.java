package com.ruoyi.system.mapper;

import org.apache.ibatis.annotations.Param;
import com.ruoyi.common.core.domain.entity.SysUser;

/**
 * 用户 数据层（框架替身）
 */
public interface SysUserMapper
{
    public SysUser selectUserById(Long userId);

    public SysUser selectUserByUserName(String userName);

    public int insertUser(SysUser user);

    public int updateUser(SysUser user);

    public int deleteUserById(Long userId);

    /**
     * Merges role and post links RuoYi keeps in separate mappers.
     */
    public int insertUserRole(@Param("userId") Long userId, @Param("roleIds") Long[] roleIds);

    public int insertUserPost(@Param("userId") Long userId, @Param("postIds") Long[] postIds);

    public int deleteUserRole(Long userId);

    public int deleteUserPost(Long userId);
}
