/*
 * Specialty records are read, listed through two mapper queries, written and deleted by delegating
 * to BaseSpecialtyMapper. Inserts and updates stamp the current time on the caller's object before
 * the write.
 */
package com.ruoyi.base.service.impl;

import com.ruoyi.base.domain.BaseSpecialty;
import com.ruoyi.base.mapper.BaseSpecialtyMapper;
import com.ruoyi.base.service.IBaseSpecialtyService;
import com.ruoyi.common.utils.DateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseSpecialtyServiceImpl implements IBaseSpecialtyService
{
	@Autowired
	private BaseSpecialtyMapper baseSpecialtyMapper;

	/**
     * 查询专业
     * 
     * @param id 专业ID
     * @return 专业
     */
    @Override
	public BaseSpecialty selectBaseSpecialtyById(Long id)
	{
	    return baseSpecialtyMapper.selectBaseSpecialtyById(id);
	}
	@Override
	public List<BaseSpecialty> selectList( BaseSpecialty baseSpecialty){
		// This delegates to a separate mapper query from selectBaseSpecialtyList, so the two lists
		// may filter or shape their results differently.
		return baseSpecialtyMapper.selectList(baseSpecialty);
	}
	/**
     * 查询专业列表
     * 
     * @param baseSpecialty 专业
     * @return 专业
     */
	@Override
	public List<BaseSpecialty> selectBaseSpecialtyList(BaseSpecialty baseSpecialty)
	{
	    return baseSpecialtyMapper.selectBaseSpecialtyList(baseSpecialty);
	}
	
    /**
     * 新增专业
     * 
     * @param baseSpecialty 专业
     * @return 结果
     */
	@Override
	public int insertBaseSpecialty(BaseSpecialty baseSpecialty)
	{
		// The create time is set on the argument itself, so the caller's object carries the stored
		// stamp.
		baseSpecialty.setCreateTime(DateUtils.getNowDate());
	    return baseSpecialtyMapper.insertBaseSpecialty(baseSpecialty);
	}
	
	/**
     * 修改专业
     * 
     * @param baseSpecialty 专业
     * @return 结果
     */
	@Override
	public int updateBaseSpecialty(BaseSpecialty baseSpecialty)
	{
		// Only the update time is set; the create time is passed on as the caller supplied it.
		baseSpecialty.setUpdateTime(DateUtils.getNowDate());
	    return baseSpecialtyMapper.updateBaseSpecialty(baseSpecialty);
	}

	/**
     * 删除专业对象
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
	@Override
	public int deleteBaseSpecialtyByIds(Long[] ids)
	{
		return baseSpecialtyMapper.deleteBaseSpecialtyByIds(ids);
	}
	
    /**
     * 删除专业信息
     * 
     * @param id 专业ID
     * @return 结果
     */
	@Override
	public int deleteBaseSpecialtyById(Long id)
	{
		return baseSpecialtyMapper.deleteBaseSpecialtyById(id);
	}
}
