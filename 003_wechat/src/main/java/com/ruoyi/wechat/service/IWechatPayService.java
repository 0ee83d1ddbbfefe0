/*
 * Service methods for payment receipts: the mapper's fetch, list, insert, update and delete, plus
 * a spreadsheet import.
 */
package com.ruoyi.wechat.service;

import com.ruoyi.wechat.domain.WechatPay;

import java.util.List;

/**
 * 缴费信息Service接口
 */
public interface IWechatPayService {

    public WechatPay selectWechatPayById(Long id);

    public List<WechatPay> selectWechatPayList(WechatPay wechatPay);

    public int insertWechatPay(WechatPay wechatPay);

    public int updateWechatPay(WechatPay wechatPay);

    public int deleteWechatPayByIds(Long[] ids);

    public int deleteWechatPayById(Long id);

    /**
     * Takes rows parsed from a sheet, carrying name, code, title and amount but no stuId, and
     * returns a String; operName is passed in with the rows.
     */
    public String imports(List<WechatPay> list, Boolean isUpdateSupport, String operName);
}
