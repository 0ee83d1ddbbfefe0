package com.ruoyi.base.mapper;

import com.ruoyi.base.domain.BaseRoom;

import java.util.List;

/**
 * 房间信息Mapper接口
 */
public interface BaseRoomMapper
{
    /**
     * 查询房间信息
     *
     * @param id 房间信息主键
     * @return 房间信息
     */
    public BaseRoom selectBaseRoomById(Long id);
    /**
     * This returns a single row, so MyBatis throws if the filter matches more than one room.
     */
    public BaseRoom findBaseRoom(BaseRoom baseRoom);

    /**
     * 查询房间信息列表
     *
     * @param baseRoom 房间信息
     * @return 房间信息集合
     */
    public List<BaseRoom> selectBaseRoomList(BaseRoom baseRoom);
    /**
     * MyBatis binds this by method name to the statement with the same id, so renaming it breaks
     * the binding.
     */
    public List<BaseRoom> selectList(BaseRoom baseRoom);
    public List<BaseRoom> selectClassRoom(BaseRoom baseRoom);

    /**
     * 新增房间信息
     *
     * @param baseRoom 房间信息
     * @return 结果
     */
    public int insertBaseRoom(BaseRoom baseRoom);

    /**
     * 修改房间信息
     *
     * @param baseRoom 房间信息
     * @return 结果
     */
    public int updateBaseRoom(BaseRoom baseRoom);

    /**
     * 删除房间信息
     *
     * @param id 房间信息主键
     * @return 结果
     */
    public int deleteBaseRoomById(Long id);

    /**
     * 批量删除房间信息
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseRoomByIds(Long[] ids);


}
