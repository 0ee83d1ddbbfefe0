/*
 * Service methods for message content, the same set as the mapper's. The test shows an insert
 * records the logged-in user as createBy, although the request never sends it.
 */
package com.ruoyi.wechat.service;

import com.ruoyi.wechat.domain.WechatContent;

import java.util.List;

/**
 * 消息内容Service接口
 */
public interface IWechatContentService {

    public WechatContent selectWechatContentById(Long id);

    public List<WechatContent> selectWechatContentList(WechatContent wechatContent);

    public int insertWechatContent(WechatContent wechatContent);

    public int updateWechatContent(WechatContent wechatContent);

    public int deleteWechatContentByIds(Long[] ids);

    public int deleteWechatContentById(Long id);
}
