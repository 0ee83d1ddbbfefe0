package com.ruoyi.oa.mapper;

import com.ruoyi.oa.domain.OaMeetingUser;

import java.util.List;

/**
 * 会议用户Mapper接口
 *
 */
public interface OaMeetingUserMapper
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
     * 删除会议信息下的会议用户
     * @param meetingId 会议信息主键
     * @return 结果
     */
    public int deleteByMeeting(Long meetingId);

    /**
     * 删除会议用户
     *
     * @param id 会议用户主键
     * @return 结果
     */
    public int deleteOaMeetingUserById(Long id);

    /**
     * 批量删除会议用户
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOaMeetingUserByIds(Long[] ids);

}
