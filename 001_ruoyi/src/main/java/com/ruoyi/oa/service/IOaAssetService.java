package com.ruoyi.oa.service;

import com.ruoyi.oa.domain.OaAsset;

import java.util.List;

/**
 * 固件信息Service接口
 * 
 */
public interface IOaAssetService 
{
    /**
     * 查询固件信息
     * 
     * @param id 固件信息主键
     * @return 固件信息
     */
    public OaAsset selectOaAssetById(Long id);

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
     * 批量删除固件信息
     * 
     * @param ids 需要删除的固件信息主键集合
     * @return 结果
     */
    public int deleteOaAssetByIds(Long[] ids);

    /**
     * 删除固件信息信息
     * 
     * @param id 固件信息主键
     * @return 结果
     */
    public int deleteOaAssetById(Long id);

    /**
     * 导入数据
     *
     * @param oaAssets 导入的数据列表
     * @param isUpdateSupport 是否更新已存在的数据
     * @param operName 操作用户
     * @return 结果
     */
    public String imports(List<OaAsset> oaAssets, Boolean isUpdateSupport, String operName);
}
