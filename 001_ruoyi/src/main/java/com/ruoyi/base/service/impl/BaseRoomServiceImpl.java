/*
 * Room records are read, listed through three mapper queries, written and deleted by delegating to
 * BaseRoomMapper. Unlike the other services here, it sets no timestamps. importRoom bulk-loads
 * rows inside one transaction. For each row it resolves the building name to an id through
 * BaseBuildingMapper, then finds an existing room by building and title. It then inserts, updates
 * or reports the row. Failures are collected across all rows and thrown together at the end.
 */
package com.ruoyi.base.service.impl;

import com.ruoyi.base.domain.BaseBuilding;
import com.ruoyi.base.domain.BaseRoom;
import com.ruoyi.base.mapper.BaseBuildingMapper;
import com.ruoyi.base.mapper.BaseRoomMapper;
import com.ruoyi.base.service.IBaseRoomService;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.StringUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BaseRoomServiceImpl implements IBaseRoomService
{
	private static final Logger log = LoggerFactory.getLogger(BaseRoomServiceImpl.class);
	@Autowired
	private BaseRoomMapper baseRoomMapper;

	/**
	 * The building mapper is used only by the import, to turn each row's building name into a
	 * building id.
	 */
	@Autowired
	private BaseBuildingMapper baseBuildingMapper;

	/**
     * 查询房间
     * 
     * @param id 房间ID
     * @return 房间
     */
    @Override
	public BaseRoom selectBaseRoomById(Long id)
	{
	    return baseRoomMapper.selectBaseRoomById(id);
	}
	
	/**
     * 查询房间列表
     * 
     * @param baseRoom 房间
     * @return 房间
     */
	@Override
	public List<BaseRoom> selectBaseRoomList(BaseRoom baseRoom)
	{
	    return baseRoomMapper.selectBaseRoomList(baseRoom);
	}

	@Override
	public List<BaseRoom> selectList(BaseRoom baseRoom) {
		// These two list methods delegate to separate mapper queries, so what each returns is set
		// by its mapper statement.
		return baseRoomMapper.selectList(baseRoom);
	}

	@Override
	public List<BaseRoom> selectClassRoom(BaseRoom baseRoom) {
		return baseRoomMapper.selectClassRoom(baseRoom);
	}

	/**
     * 新增房间
     * 
     * @param baseRoom 房间
     * @return 结果
     */
	@Override
	public int insertBaseRoom(BaseRoom baseRoom)
	{
	    // No create or update time is set on rooms, on either the single path or the import path.
	    return baseRoomMapper.insertBaseRoom(baseRoom);
	}
	
	/**
     * 修改房间
     * 
     * @param baseRoom 房间
     * @return 结果
     */
	@Override
	public int updateBaseRoom(BaseRoom baseRoom)
	{
	    return baseRoomMapper.updateBaseRoom(baseRoom);
	}

	/**
     * 删除房间对象
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
	@Override
	public int deleteBaseRoomByIds(Long[] ids)
	{
		return baseRoomMapper.deleteBaseRoomByIds(ids);
	}
	
    /**
     * 删除房间信息
     * 
     * @param id 房间ID
     * @return 结果
     */
	@Override
	public int deleteBaseRoomById(Long id)
	{
		return baseRoomMapper.deleteBaseRoomById(id);
	}

	@Override
	@Transactional
	public String importRoom(List<BaseRoom> roomList, Boolean isUpdateSupport, String operName) {
		// A null or empty list is rejected before any building lookup.
		if (StringUtils.isNull(roomList) || roomList.size() == 0)
		{
			throw new CustomException("导入房间数据不能为空！");
		}

		int successNum = 0;
		int failureNum = 0;
		StringBuilder successMsg = new StringBuilder();
		StringBuilder failureMsg = new StringBuilder();
		for (BaseRoom vo : roomList)
		{
			try
			{
				BaseBuilding bc=new BaseBuilding();
				bc.setTitle(vo.getBuildName());
				// The building is matched by title. An unknown name throws here, and the row is
				// caught and counted as failed with this message.
				BaseBuilding build= baseBuildingMapper.findBaseBuilding(bc);
				if(build == null) throw new CustomException("楼宇不" + vo.getBuildName() + "存在");
				vo.setBuildId(build.getId());
				BaseRoom cond=new BaseRoom();
				cond.setBuildId(build.getId());
				cond.setTitle(vo.getTitle());
				// Rooms are matched by building id plus title, so identical titles in different
				// buildings are separate rooms.
				BaseRoom old = baseRoomMapper.findBaseRoom(cond);
				if (StringUtils.isNull(old))
				{

					insertBaseRoom(vo);
					successNum++;
					successMsg.append("<br/>" + successNum + "、房间 " + vo.getTitle() + " 导入成功");
				}
				else if (isUpdateSupport)
				{
					// Reusing the stored id makes the update hit the existing room.
					vo.setId(old.getId());
					updateBaseRoom(vo);
					successNum++;
					successMsg.append("<br/>" + successNum + "、房间 " + vo.getTitle() + " 更新成功");
				}
				else
				{
					failureNum++;
					failureMsg.append("<br/>" + failureNum + "、房间 " + vo.getTitle() + " 已存在");
				}
			}
			catch (Exception e)
			{
				// Each row's exception is caught so the remaining rows are still tried, and the
				// message is also logged with its stack trace.
				failureNum++;
				String msg = "<br/>" + failureNum + "、房间 " + vo.getTitle() + " 导入失败：";
				failureMsg.append(msg + e.getMessage());
				log.error(msg, e);
			}
		}
		// Any failure discards the success report and throws the failure list instead. Three rows
		// with one unknown building throw one line.
		if (failureNum > 0)
		{
			failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
			throw new CustomException(failureMsg.toString());
		}
		else
		{
			successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
		}
		return successMsg.toString();
	}
}
