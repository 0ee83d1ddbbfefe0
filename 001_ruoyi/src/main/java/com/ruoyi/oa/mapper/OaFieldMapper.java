package com.ruoyi.oa.mapper;

import com.ruoyi.oa.domain.OaField;

import java.util.List;

/**
 * 表单配置Mapper接口
 * 
 */
public interface OaFieldMapper 
{
    /**
     * 查询表单配置
     * 
     * @param id 表单配置主键
     * @return 表单配置
     */
    public OaField selectOaFieldById(Long id);

    /**
     * 查询表单配置列表
     * 
     * @param oaField 表单配置
     * @return 表单配置集合
     */
    public List<OaField> selectOaFieldList(OaField oaField);

    /**
     * 新增表单配置
     * 
     * @param oaField 表单配置
     * @return 结果
     */
    public int insertOaField(OaField oaField);

    /**
     * 修改表单配置
     * 
     * @param oaField 表单配置
     * @return 结果
     */
    public int updateOaField(OaField oaField);

    /**
     * 删除表单配置
     * 
     * @param id 表单配置主键
     * @return 结果
     */
    public int deleteOaFieldById(Long id);

    /**
     * 批量删除表单配置
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOaFieldByIds(Long[] ids);
}
