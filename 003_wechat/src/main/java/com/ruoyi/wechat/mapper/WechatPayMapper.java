/*
 * Data-access methods for wechat_pay rows: fetch by id, list with an example object as the filter,
 * insert, update, and delete by one id or by several.
 */
package com.ruoyi.wechat.mapper;

import com.ruoyi.wechat.domain.WechatPay;

import java.util.List;

/**
 * 缴费信息Mapper接口
 */
public interface WechatPayMapper {

    public WechatPay selectWechatPayById(Long id);

    public List<WechatPay> selectWechatPayList(WechatPay wechatPay);

    public int insertWechatPay(WechatPay wechatPay);

    public int updateWechatPay(WechatPay wechatPay);

    public int deleteWechatPayById(Long id);

    public int deleteWechatPayByIds(Long[] ids);
}
