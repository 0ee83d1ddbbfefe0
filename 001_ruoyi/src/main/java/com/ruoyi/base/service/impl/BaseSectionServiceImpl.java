package com.ruoyi.base.service.impl;

import com.ruoyi.base.domain.BaseSection;
import com.ruoyi.base.mapper.BaseSectionMapper;
import com.ruoyi.base.service.IBaseSectionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Every method passes straight to BaseSectionMapper. No timestamps are stamped and no checks are
 * made here.
 */
@Service
public class BaseSectionServiceImpl implements IBaseSectionService
{
	@Autowired
	private BaseSectionMapper baseSectionMapper;

	/**
     * 查询节次
     * 
     * @param id 节次ID
     * @return 节次
     */
    @Override
	public BaseSection selectBaseSectionById(Long id)
	{
	    return baseSectionMapper.selectBaseSectionById(id);
	}
	
	/**
     * 查询节次列表
     * 
     * @param baseSection 节次
     * @return 节次
     */
	@Override
	public List<BaseSection> selectBaseSectionList(BaseSection baseSection)
	{
	    return baseSectionMapper.selectBaseSectionList(baseSection);
	}
	
    /**
     * 新增节次
     * 
     * @param baseSection 节次
     * @return 结果
     */
	@Override
	public int insertBaseSection(BaseSection baseSection)
	{
	    // The section is stored exactly as given. Unlike courses and specialties, no create time
	    // is set.
	    return baseSectionMapper.insertBaseSection(baseSection);
	}
	
	/**
     * 修改节次
     * 
     * @param baseSection 节次
     * @return 结果
     */
	@Override
	public int updateBaseSection(BaseSection baseSection)
	{
	    // No update time is set. The mapper receives the object unchanged.
	    return baseSectionMapper.updateBaseSection(baseSection);
	}

	/**
     * 删除节次对象
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
	@Override
	public int deleteBaseSectionByIds(Long[] ids)
	{
		// The returned count comes straight from the mapper.
		return baseSectionMapper.deleteBaseSectionByIds(ids);
	}
	
    /**
     * 删除节次信息
     * 
     * @param id 节次ID
     * @return 结果
     */
	@Override
	public int deleteBaseSectionById(Long id)
	{
		return baseSectionMapper.deleteBaseSectionById(id);
	}
}
