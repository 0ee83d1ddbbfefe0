/*
 * Semester records are read, written and deleted through BaseSemsterMapper. Writes also maintain
 * the isCurrent flag: marking a semester current first sets isCurrent to N on the others currently
 * returned as flagged. getCurrentSemster reads the flag back, together with a status filter.
 */
package com.ruoyi.base.service.impl;

import com.ruoyi.base.domain.BaseSemster;
import com.ruoyi.base.mapper.BaseSemsterMapper;
import com.ruoyi.base.service.IBaseSemsterService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BaseSemsterServiceImpl implements IBaseSemsterService
{
	@Autowired
	private BaseSemsterMapper baseSemsterMapper;

	/**
     * 查询学期
     * 
     * @param id 学期ID
     * @return 学期
     */
    @Override
	public BaseSemster selectBaseSemsterById(Long id)
	{
	    return baseSemsterMapper.selectBaseSemsterById(id);
	}
	
	/**
     * 查询学期列表
     * 
     * @param baseSemster 学期
     * @return 学期
     */
	@Override
	public List<BaseSemster> selectBaseSemsterList(BaseSemster baseSemster)
	{
	    return baseSemsterMapper.selectBaseSemsterList(baseSemster);
	}
	
    /**
     * 新增学期
     * 
     * @param baseSemster 学期
     * @return 结果
     */
	@Override
	@Transactional
	public int insertBaseSemster(BaseSemster baseSemster)
	{
        // The comparison ignores case, so y also counts. The probe lists the semesters flagged Y,
        // and each one is cleared before the new one is inserted as current.
        if ("Y".equalsIgnoreCase(baseSemster.getIsCurrent())) {
            BaseSemster bsc = new BaseSemster();
            bsc.setIsCurrent("Y");
            List<BaseSemster> list = baseSemsterMapper.selectBaseSemsterList(bsc);
            for (BaseSemster bs: list) {
                bs.setIsCurrent("N");
                baseSemsterMapper.updateBaseSemster(bs);
            }
        }

	    // The insert runs in the same transaction as the clearing updates above.
	    return baseSemsterMapper.insertBaseSemster(baseSemster);
	}
	
	/**
     * 修改学期
     * 
     * @param baseSemster 学期
     * @return 结果
     */
	@Override
	public int updateBaseSemster(BaseSemster baseSemster)
	{
        // The same clearing as on insert, except the semester being saved is skipped so it is not
        // briefly reset to N.
        if ("Y".equalsIgnoreCase(baseSemster.getIsCurrent())) {
            BaseSemster bsc = new BaseSemster();
            bsc.setIsCurrent("Y");
            List<BaseSemster> list = baseSemsterMapper.selectBaseSemsterList(bsc);
            for (BaseSemster bs: list) {
                // The ids are compared with equals rather than ==, because Long values outside the
                // small cached range are distinct objects.
                if (bs.getId().equals(baseSemster.getId())) {
                    continue;
                }
                bs.setIsCurrent("N");
                baseSemsterMapper.updateBaseSemster(bs);
            }
        }

	    return baseSemsterMapper.updateBaseSemster(baseSemster);
	}

	/**
     * 删除学期对象
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
	@Override
	public int deleteBaseSemsterByIds(Long[] ids)
	{
		return baseSemsterMapper.deleteBaseSemsterByIds(ids);
	}
	
    /**
     * 删除学期信息
     * 
     * @param id 学期ID
     * @return 结果
     */
	@Override
	public int deleteBaseSemsterById(Long id)
	{
		return baseSemsterMapper.deleteBaseSemsterById(id);
	}

    /**
     * Only semesters flagged Y and with status 1 qualify. If several match, the first in mapper
     * order is returned; if none match, the result is null.
     */
    @Override
    public BaseSemster getCurrentSemster() {
        BaseSemster bsc = new BaseSemster();
        bsc.setIsCurrent("Y");
        bsc.setStatus("1");
        List<BaseSemster> list = baseSemsterMapper.selectBaseSemsterList(bsc);
        return list.size() > 0 ? list.get(0): null;
    }
}
