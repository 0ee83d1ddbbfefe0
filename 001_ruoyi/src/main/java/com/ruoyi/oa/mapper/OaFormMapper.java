package com.ruoyi.oa.mapper;

import com.ruoyi.oa.domain.OaForm;

import java.util.List;

/**
 * 业务表单Mapper接口
 * 
 */
public interface OaFormMapper 
{
    /**
     * 查询业务表单
     * 
     * @param id 业务表单主键
     * @return 业务表单
     */
    public OaForm selectOaFormById(Long id);

    /**
     * 查询业务表单列表
     * 
     * @param oaForm 业务表单
     * @return 业务表单集合
     */
    public List<OaForm> selectOaFormList(OaForm oaForm);

    /**
     * 新增业务表单
     * 
     * @param oaForm 业务表单
     * @return 结果
     */
    public int insertOaForm(OaForm oaForm);

    /**
     * 修改业务表单
     * 
     * @param oaForm 业务表单
     * @return 结果
     */
    public int updateOaForm(OaForm oaForm);

    /**
     * 删除业务表单
     * 
     * @param id 业务表单主键
     * @return 结果
     */
    public int deleteOaFormById(Long id);

    /**
     * 批量删除业务表单
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOaFormByIds(Long[] ids);
}
