package com.ruoyi.oa.mapper;

import com.ruoyi.oa.domain.OaArchiveRead;

import java.util.List;

/**
 * 档案阅读记录Mapper接口
 * 
 */
public interface OaArchiveReadMapper 
{
    /**
     * 查询档案阅读记录
     * 
     * @param id 档案阅读记录主键
     * @return 档案阅读记录
     */
    public OaArchiveRead selectOaArchiveReadById(Long id);

    /**
     * 查询档案阅读记录列表
     * 
     * @param oaArchiveRead 档案阅读记录
     * @return 档案阅读记录集合
     */
    public List<OaArchiveRead> selectOaArchiveReadList(OaArchiveRead oaArchiveRead);

    /**
     * 新增档案阅读记录
     * 
     * @param oaArchiveRead 档案阅读记录
     * @return 结果
     */
    public int insertOaArchiveRead(OaArchiveRead oaArchiveRead);

    /**
     * 修改档案阅读记录
     * 
     * @param oaArchiveRead 档案阅读记录
     * @return 结果
     */
    public int updateOaArchiveRead(OaArchiveRead oaArchiveRead);

    /**
     * 删除档案阅读记录
     * 
     * @param id 档案阅读记录主键
     * @return 结果
     */
    public int deleteOaArchiveReadById(Long id);

    /**
     * 批量删除档案阅读记录
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOaArchiveReadByIds(Long[] ids);
}
