package com.ruoyi.wechat.service.impl;

import com.ruoyi.wechat.domain.WechatUser;
import com.ruoyi.wechat.mapper.WechatUserMapper;
import com.ruoyi.wechat.service.IWechatUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 微信用户Service业务层处理
 */
@Service
public class WechatUserServiceImpl implements IWechatUserService {
    /**
     * This service adds no rules of its own. Every method hands straight to the mapper, so
     * filtering, null results and counts come from its queries.
     */
    @Autowired
    private WechatUserMapper wechatUserMapper;

    /**
     * 查询微信用户
     *
     * @param id 微信用户主键
     * @return 微信用户
     */
    @Override
    public WechatUser selectWechatUserById(Long id) {
        return wechatUserMapper.selectWechatUserById(id);
    }

    /**
     * 查询微信用户列表
     *
     * @param wechatUser 微信用户
     * @return 微信用户
     */
    @Override
    public List<WechatUser> selectWechatUserList(WechatUser wechatUser) {
        return wechatUserMapper.selectWechatUserList(wechatUser);
    }

    /**
     * 新增微信用户
     *
     * @param wechatUser 微信用户
     * @return 结果
     */
    @Override
    public int insertWechatUser(WechatUser wechatUser) {
        return wechatUserMapper.insertWechatUser(wechatUser);
    }

    /**
     * 修改微信用户
     *
     * @param wechatUser 微信用户
     * @return 结果
     */
    @Override
    public int updateWechatUser(WechatUser wechatUser) {
        return wechatUserMapper.updateWechatUser(wechatUser);
    }

    /**
     * 批量删除微信用户
     *
     * @param ids 需要删除的微信用户主键
     * @return 结果
     */
    @Override
    public int deleteWechatUserByIds(Long[] ids) {
        // The result is the number of rows the mapper deleted, not the length of ids.
        return wechatUserMapper.deleteWechatUserByIds(ids);
    }

    /**
     * 删除微信用户信息
     *
     * @param id 微信用户主键
     * @return 结果
     */
    @Override
    public int deleteWechatUserById(Long id) {
        return wechatUserMapper.deleteWechatUserById(id);
    }
}
