package com.ruoyi.oa.mapper;

import com.ruoyi.oa.domain.OaGuard;

import java.util.List;

/**
 * 签阅记录Mapper接口
 * 
 */
public interface OaGuardMapper 
{
    /**
     * 查询签阅记录
     * 
     * @param id 签阅记录主键
     * @return 签阅记录
     */
    public OaGuard selectOaGuardById(Long id);

    /**
     * 查询签阅记录列表
     * 
     * @param oaGuard 签阅记录
     * @return 签阅记录集合
     */
    public List<OaGuard> selectOaGuardList(OaGuard oaGuard);

    /**
     * 新增签阅记录
     * 
     * @param oaGuard 签阅记录
     * @return 结果
     */
    public int insertOaGuard(OaGuard oaGuard);

    /**
     * 修改签阅记录
     * 
     * @param oaGuard 签阅记录
     * @return 结果
     */
    public int updateOaGuard(OaGuard oaGuard);

    /**
     * 删除签阅记录
     * 
     * @param id 签阅记录主键
     * @return 结果
     */
    public int deleteOaGuardById(Long id);

    /**
     * 批量删除签阅记录
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOaGuardByIds(Long[] ids);
}
