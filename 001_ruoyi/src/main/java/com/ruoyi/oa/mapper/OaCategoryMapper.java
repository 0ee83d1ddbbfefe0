package com.ruoyi.oa.mapper;

import com.ruoyi.oa.domain.OaCategory;

import java.util.List;

/**
 * 分类Mapper接口
 * 
 */
public interface OaCategoryMapper 
{
    /**
     * 查询分类
     * 
     * @param id 分类主键
     * @return 分类
     */
    public OaCategory selectOaCategoryById(Long id);

    /**
     * 查找分类
     *
     * @param oaCategory 分类
     * @return 分类
     */
    public OaCategory findOaCategory(OaCategory oaCategory);

    /**
     * 查询分类列表
     * 
     * @param oaCategory 分类
     * @return 分类集合
     */
    public List<OaCategory> selectOaCategoryList(OaCategory oaCategory);

    /**
     * 新增分类
     * 
     * @param oaCategory 分类
     * @return 结果
     */
    public int insertOaCategory(OaCategory oaCategory);

    /**
     * 修改分类
     * 
     * @param oaCategory 分类
     * @return 结果
     */
    public int updateOaCategory(OaCategory oaCategory);

    /**
     * 删除分类
     * 
     * @param id 分类主键
     * @return 结果
     */
    public int deleteOaCategoryById(Long id);

    /**
     * 批量删除分类
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOaCategoryByIds(Long[] ids);
}
