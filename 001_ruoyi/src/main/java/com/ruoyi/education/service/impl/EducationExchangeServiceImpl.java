/*
 * Stores and edits course-swap approval records through the mapper, and most methods pass straight
 * through. Inserts are stamped with the current time and the logged-in user's id. checkExchange
 * writes one set of review fields to many records inside a single transaction.
 */
package com.ruoyi.education.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.education.domain.EducationExchange;
import com.ruoyi.education.mapper.EducationExchangeMapper;
import com.ruoyi.education.service.IEducationExchangeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 调课审批Service业务层处理
 */
@Service
public class EducationExchangeServiceImpl implements IEducationExchangeService 
{
    @Autowired
    private EducationExchangeMapper educationExchangeMapper;

    /**
     * 查询调课审批
     * 
     * @param id 调课审批ID
     * @return 调课审批
     */
    @Override
    public EducationExchange selectEducationExchangeById(Long id)
    {
        return educationExchangeMapper.selectEducationExchangeById(id);
    }

    /**
     * 查询调课审批列表
     * 
     * @param educationExchange 调课审批
     * @return 调课审批
     */
    @Override
    public List<EducationExchange> selectEducationExchangeList(EducationExchange educationExchange)
    {
        return educationExchangeMapper.selectEducationExchangeList(educationExchange);
    }

    /**
     * 新增调课审批
     * 
     * @param educationExchange 调课审批
     * @return 结果
     */
    @Override
    public int insertEducationExchange(EducationExchange educationExchange)
    {
        
        educationExchange.setAddTime(DateUtils.getNowDate());
        // The adding user comes from the current login, not from the submitted object, so any
        // addUser sent by the caller is overwritten.
        educationExchange.setAddUser(SecurityUtils.getLoginUser().getUser().getUserId());
        return educationExchangeMapper.insertEducationExchange(educationExchange);
    }

    /**
     * 修改调课审批
     * 
     * @param educationExchange 调课审批
     * @return 结果
     */
    @Override
    public int updateEducationExchange(EducationExchange educationExchange)
    {
        return educationExchangeMapper.updateEducationExchange(educationExchange);
    }

    /**
     * 批量删除调课审批
     * 
     * @param ids 需要删除的调课审批ID
     * @return 结果
     */
    @Override
    public int deleteEducationExchangeByIds(Long[] ids)
    {
        return educationExchangeMapper.deleteEducationExchangeByIds(ids);
    }

    /**
     * 删除调课审批信息
     * 
     * @param id 调课审批ID
     * @return 结果
     */
    @Override
    public int deleteEducationExchangeById(Long id)
    {
        return educationExchangeMapper.deleteEducationExchangeById(id);
    }
    
    /**
     * 审核
     * 
     * @param educationExchange 审核信息
     * @return 结果
     */
    @Override
    @Transactional
    public int checkExchange(EducationExchange educationExchange) {
    	// Each id in batchs gets a copy of the whole request with only the id replaced, so the
    	// same review fields are written to every listed record.
    	Long[] batchs=educationExchange.getBatchs();
    	int i=0;
    	if(batchs!=null) {
    		for(Long id:batchs) {
    			EducationExchange vo=new EducationExchange();
    			// Copying into a fresh object leaves the request unchanged, so its own id is still
    			// there for the single update below.
    			BeanUtils.copyProperties(educationExchange, vo);
    			vo.setId(id);
    			educationExchangeMapper.updateEducationExchange(vo);
    			i++;
    		}
    	}
    	// The request's own id is updated as well as the batch; an id that is both in batchs and
    	// set here is written twice.
    	if(educationExchange.getId()!=null) {
    		educationExchangeMapper.updateEducationExchange(educationExchange);
    		i++;
    	}
    	// Counts update calls, not affected rows: batchs [3, 5] plus id 7 gives 3, and with both
    	// empty the result is 0.
    	return i;
    }
}
