package com.ruoyi.education.mapper;

import com.ruoyi.education.domain.EducationExchange;

import java.util.List;

/**
 * 调课审批Mapper接口
 */
public interface EducationExchangeMapper 
{
    /**
     * 查询调课审批
     * 
     * @param id 调课审批ID
     * @return 调课审批
     */
    public EducationExchange selectEducationExchangeById(Long id);

    /**
     * 查询调课审批列表
     * 
     * @param educationExchange 调课审批
     * @return 调课审批集合
     */
    public List<EducationExchange> selectEducationExchangeList(EducationExchange educationExchange);

    /**
     * 新增调课审批
     * 
     * @param educationExchange 调课审批
     * @return 结果
     */
    public int insertEducationExchange(EducationExchange educationExchange);

    /**
     * 修改调课审批
     * 
     * @param educationExchange 调课审批
     * @return 结果
     */
    public int updateEducationExchange(EducationExchange educationExchange);

    /**
     * 删除调课审批
     * 
     * @param id 调课审批ID
     * @return 结果
     */
    public int deleteEducationExchangeById(Long id);

    /**
     * 批量删除调课审批
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteEducationExchangeByIds(Long[] ids);
}
