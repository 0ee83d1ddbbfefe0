package com.ruoyi.oa.service;

import com.ruoyi.oa.domain.OaMeeting;

import java.util.List;

/**
 * 会议信息Service接口
 * 
 */
public interface IOaMeetingService 
{
    /**
     * 查询会议信息
     * 
     * @param id 会议信息主键
     * @return 会议信息
     */
    public OaMeeting selectOaMeetingById(Long id);

    /**
     * 查询会议信息列表
     * 
     * @param oaMeeting 会议信息
     * @return 会议信息集合
     */
    public List<OaMeeting> selectOaMeetingList(OaMeeting oaMeeting);

    /**
     * 新增会议信息
     * 
     * @param oaMeeting 会议信息
     * @return 结果
     */
    public int insertOaMeeting(OaMeeting oaMeeting);

    /**
     * 修改会议信息
     * 
     * @param oaMeeting 会议信息
     * @return 结果
     */
    public int updateOaMeeting(OaMeeting oaMeeting);

    /**
     * 批量删除会议信息
     * 
     * @param ids 需要删除的会议信息主键集合
     * @return 结果
     */
    public int deleteOaMeetingByIds(Long[] ids);

    /**
     * 删除会议信息信息
     * 
     * @param id 会议信息主键
     * @return 结果
     */
    public int deleteOaMeetingById(Long id);


    /**
     * 检查会议信息
     *
     * @param oaMeeting 会议信息
     * @return 结果
     */
    public int checkMeeting(OaMeeting oaMeeting);
}
