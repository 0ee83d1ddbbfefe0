package com.ruoyi.base.service;

import com.ruoyi.base.domain.BaseRoom;

import java.util.List;

/**
 * 教室信息Service接口
 * 
 */
public interface IBaseRoomService 
{
    /**
     * 查询教室信息
     * 
     * @param id 教室信息ID
     * @return 教室信息
     */
    public BaseRoom selectBaseRoomById(Long id);

    /**
     * 查询教室信息列表
     * 
     * @param baseRoom 教室信息
     * @return 教室信息集合
     */
    public List<BaseRoom> selectBaseRoomList(BaseRoom baseRoom);

    /**
     * A second list query next to selectBaseRoomList, taking the same filter object.
     */
    public List<BaseRoom> selectList(BaseRoom baseRoom);
    /**
     * A room query taking the same filter object as the other list queries.
     */
    public List<BaseRoom> selectClassRoom(BaseRoom baseRoom);

    /**
     * 新增教室信息
     * 
     * @param baseRoom 教室信息
     * @return 结果
     */
    public int insertBaseRoom(BaseRoom baseRoom);

    /**
     * 修改教室信息
     * 
     * @param baseRoom 教室信息
     * @return 结果
     */
    public int updateBaseRoom(BaseRoom baseRoom);

    /**
     * 批量删除教室信息
     * 
     * @param ids 需要删除的教室信息ID
     * @return 结果
     */
    public int deleteBaseRoomByIds(Long[] ids);

    /**
     * 删除教室信息信息
     * 
     * @param id 教室信息ID
     * @return 结果
     */
    public int deleteBaseRoomById(Long id);

    /**
     * Imports a batch of rooms. isUpdateSupport decides whether an existing room is overwritten.
     * Returns a result message.
     */
    String importRoom(List<BaseRoom> roomList, Boolean isUpdateSupport, String operName);
}
