package com.ruoyi.oa.service;

import com.ruoyi.oa.domain.OaArchive;

import java.util.List;

/**
 * 档案Service接口
 * 
 */
public interface IOaArchiveService 
{
    /**
     * 查询档案
     * 
     * @param id 档案主键
     * @return 档案
     */
    public OaArchive selectOaArchiveById(Long id);

    /**
     * 查询档案列表
     * 
     * @param oaArchive 档案
     * @return 档案集合
     */
    public List<OaArchive> selectOaArchiveList(OaArchive oaArchive);

    /**
     * 新增档案
     * 
     * @param oaArchive 档案
     * @return 结果
     */
    public int insertOaArchive(OaArchive oaArchive);

    /**
     * 修改档案
     * 
     * @param oaArchive 档案
     * @return 结果
     */
    public int updateOaArchive(OaArchive oaArchive);

    /**
     * 批量删除档案
     * 
     * @param ids 需要删除的档案主键集合
     * @return 结果
     */
    public int deleteOaArchiveByIds(Long[] ids);

    /**
     * 删除档案信息
     * 
     * @param id 档案主键
     * @return 结果
     */
    public int deleteOaArchiveById(Long id);
}
