package com.ruoyi.oa.service;

import com.ruoyi.oa.domain.OaMeetingUser;

import java.util.List;

/**
 * 会议用户Service接口
 *
 */
public interface IOaMeetingUserService
{
    /**
     * 查询会议用户
     *
     * @param id 会议用户主键
     * @return 会议用户
     */
    public OaMeetingUser selectOaMeetingUserById(Long id);

    /**
     * 查询会议用户列表
     *
     * @param oaMeetingUser 会议用户
     * @return 会议用户集合
     */
    public List<OaMeetingUser> selectOaMeetingUserList(OaMeetingUser oaMeetingUser);

    /**
     * 新增会议用户
     *
     * @param oaMeetingUser 会议用户
     * @return 结果
     */
    public int insertOaMeetingUser(OaMeetingUser oaMeetingUser);

    /**
     * 修改会议用户
     *
     * @param oaMeetingUser 会议用户
     * @return 结果
     */
    public int updateOaMeetingUser(OaMeetingUser oaMeetingUser);

    /**
     * 批量删除会议用户
     *
     * @param ids 需要删除的会议用户主键集合
     * @return 结果
     */
    public int deleteOaMeetingUserByIds(Long[] ids);

    /**
     * 删除会议用户信息
     *
     * @param id 会议用户主键
     * @return 结果
     */
    public int deleteOaMeetingUserById(Long id);
}
