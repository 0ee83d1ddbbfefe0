/*
 * Message content service that hands each request straight to WechatContentMapper and returns its
 * result unchanged. Only the two write paths add data of their own: insert records who created the
 * row and when, and update records who last changed it and when. Both take these values from the
 * current security context and the system clock just before the mapper call.
 */
package com.ruoyi.wechat.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.wechat.domain.WechatContent;
import com.ruoyi.wechat.mapper.WechatContentMapper;
import com.ruoyi.wechat.service.IWechatContentService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 消息内容Service业务层处理
 *
 */
@Service
public class WechatContentServiceImpl implements IWechatContentService {
    @Autowired
    private WechatContentMapper wechatContentMapper;

    /**
     * 查询消息内容
     *
     * @param id 消息内容主键
     * @return 消息内容
     */
    @Override
    public WechatContent selectWechatContentById(Long id) {
        return wechatContentMapper.selectWechatContentById(id);
    }

    /**
     * 查询消息内容列表
     *
     * @param wechatContent 消息内容
     * @return 消息内容
     */
    @Override
    public List<WechatContent> selectWechatContentList(WechatContent wechatContent) {
        return wechatContentMapper.selectWechatContentList(wechatContent);
    }

    /**
     * 新增消息内容
     *
     * @param wechatContent 消息内容
     * @return 结果
     */
    @Override
    public int insertWechatContent(WechatContent wechatContent) {
        // The caller's object is changed in place, so any createBy or createTime it already
        // carried is replaced by the logged-in user's name and the current date before the row is
        // written.
        wechatContent.setCreateBy(SecurityUtils.getUsername());
        wechatContent.setCreateTime(DateUtils.getNowDate());
        return wechatContentMapper.insertWechatContent(wechatContent);
    }

    /**
     * 修改消息内容
     *
     * @param wechatContent 消息内容
     * @return 结果
     */
    @Override
    public int updateWechatContent(WechatContent wechatContent) {
        // Same stamping as insert but on the update fields, so an edit never changes createBy or
        // createTime. The incoming object is modified, which the caller will see after the call.
        wechatContent.setUpdateBy(SecurityUtils.getUsername());
        wechatContent.setUpdateTime(DateUtils.getNowDate());
        return wechatContentMapper.updateWechatContent(wechatContent);
    }

    /**
     * 批量删除消息内容
     *
     * @param ids 需要删除的消息内容主键
     * @return 结果
     */
    @Override
    public int deleteWechatContentByIds(Long[] ids) {
        return wechatContentMapper.deleteWechatContentByIds(ids);
    }

    /**
     * 删除消息内容信息
     *
     * @param id 消息内容主键
     * @return 结果
     */
    @Override
    public int deleteWechatContentById(Long id) {
        return wechatContentMapper.deleteWechatContentById(id);
    }
}
