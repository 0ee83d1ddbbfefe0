package com.ruoyi.oa.service.impl;

import com.ruoyi.oa.domain.OaMeetingUser;
import com.ruoyi.oa.mapper.OaMeetingUserMapper;
import com.ruoyi.oa.service.IOaMeetingUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 会议邀请Service业务层处理
 *
 */
@Service
public class OaMeetingUserServiceImpl implements IOaMeetingUserService {

    @Autowired
    private OaMeetingUserMapper oaMeetingUserMapper;


    /**
     * 查询会议邀请详细信息
     *
     * @param id 会议邀请主键
     * @return 会议邀请
     */
    @Override
    public OaMeetingUser selectOaMeetingUserById(Long id) {
        return oaMeetingUserMapper.selectOaMeetingUserById(id);
    }

    /**
     * 查询会议邀请列表
     *
     * @param oaMeetingUser 会议邀请
     * @return 会议邀请
     */
    @Override
    public List<OaMeetingUser> selectOaMeetingUserList(OaMeetingUser oaMeetingUser) {
        return oaMeetingUserMapper.selectOaMeetingUserList(oaMeetingUser);
    }

    /**
     * 新增会议邀请
     *
     * @param oaMeetingUser 会议邀请
     * @return 结果
     */
    @Override
    public int insertOaMeetingUser(OaMeetingUser oaMeetingUser) {
        return oaMeetingUserMapper.insertOaMeetingUser(oaMeetingUser);
    }

    /**
     * 修改会议邀请
     *
     * @param oaMeetingUser 会议邀请
     * @return 结果
     */
    @Override
    public int updateOaMeetingUser(OaMeetingUser oaMeetingUser) {
        return oaMeetingUserMapper.updateOaMeetingUser(oaMeetingUser);
    }

    /**
     * 删除会议邀请对象
     *
     * @param ids 需要删除的数据主键
     * @return 结果
     */
    @Override
    public int deleteOaMeetingUserByIds(Long[] ids) {
        return oaMeetingUserMapper.deleteOaMeetingUserByIds(ids);
    }

    /**
     * 删除会议邀请信息
     *
     * @param id id
     * @return 结果
     */
    @Override
    public int deleteOaMeetingUserById(Long id) {
        return oaMeetingUserMapper.deleteOaMeetingUserById(id);
    }

}
