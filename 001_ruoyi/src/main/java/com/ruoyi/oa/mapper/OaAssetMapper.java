package com.ruoyi.oa.mapper;

import com.ruoyi.oa.domain.OaAsset;

import java.util.List;

/**
 * 固件信息Mapper接口
 * 
 */
public interface OaAssetMapper 
{
    /**
     * 查询固件信息
     * 
     * @param id 固件信息主键
     * @return 固件信息
     */
    public OaAsset selectOaAssetById(Long id);

    /**
     * 查找固定资产
     *
     * @param oaAsset 固定资产
     * @return 固件信息
     */
    public OaAsset findOaAsset(OaAsset oaAsset);

    /**
     * 查询固件信息列表
     * 
     * @param oaAsset 固件信息
     * @return 固件信息集合
     */
    public List<OaAsset> selectOaAssetList(OaAsset oaAsset);

    /**
     * 新增固件信息
     * 
     * @param oaAsset 固件信息
     * @return 结果
     */
    public int insertOaAsset(OaAsset oaAsset);

    /**
     * 修改固件信息
     * 
     * @param oaAsset 固件信息
     * @return 结果
     */
    public int updateOaAsset(OaAsset oaAsset);

    /**
     * 删除固件信息
     * 
     * @param id 固件信息主键
     * @return 结果
     */
    public int deleteOaAssetById(Long id);

    /**
     * 批量删除固件信息
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOaAssetByIds(Long[] ids);
}
