/*
 * Data-access methods for wechat_content rows, matching the content service method for method:
 * fetch by id, list with an example object as the filter, insert, update, and delete by one id or
 * by an id array.
 */
package com.ruoyi.wechat.mapper;

import com.ruoyi.wechat.domain.WechatContent;

import java.util.List;

/**
 * 消息内容Mapper接口
 */
public interface WechatContentMapper {

    public WechatContent selectWechatContentById(Long id);

    public List<WechatContent> selectWechatContentList(WechatContent wechatContent);

    public int insertWechatContent(WechatContent wechatContent);

    public int updateWechatContent(WechatContent wechatContent);

    public int deleteWechatContentById(Long id);

    public int deleteWechatContentByIds(Long[] ids);
}
