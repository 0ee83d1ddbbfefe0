package com.ruoyi.oa.service.impl;

import com.ruoyi.oa.domain.OaGuard;
import com.ruoyi.oa.mapper.OaGuardMapper;
import com.ruoyi.oa.service.IOaGuardService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 保卫分配Service业务层处理
 *
 */
@Service
public class OaGuardServiceImpl implements IOaGuardService {

    @Autowired
    private OaGuardMapper oaGuardMapper;


    /**
     * 查询保卫分配详细信息
     *
     * @param id 保卫分配主键
     * @return 保卫分配
     */
    @Override
    public OaGuard selectOaGuardById(Long id) {
        return oaGuardMapper.selectOaGuardById(id);
    }

    /**
     * 查询保卫分配列表
     *
     * @param oaGuard 保卫分配
     * @return 保卫分配
     */
    @Override
    public List<OaGuard> selectOaGuardList(OaGuard oaGuard) {
        return oaGuardMapper.selectOaGuardList(oaGuard);
    }

    /**
     * 新增保卫分配
     *
     * @param oaGuard 保卫分配
     * @return 结果
     */
    @Override
    public int insertOaGuard(OaGuard oaGuard) {
        return oaGuardMapper.insertOaGuard(oaGuard);
    }

    /**
     * 修改保卫分配
     *
     * @param oaGuard 保卫分配
     * @return 结果
     */
    @Override
    public int updateOaGuard(OaGuard oaGuard) {
        return oaGuardMapper.updateOaGuard(oaGuard);
    }

    /**
     * 删除保卫分配对象
     *
     * @param ids 需要删除的数据主键
     * @return 结果
     */
    @Override
    public int deleteOaGuardByIds(Long[] ids) {
        return oaGuardMapper.deleteOaGuardByIds(ids);
    }

    /**
     * 删除保卫分配信息
     *
     * @param id id
     * @return 结果
     */
    @Override
    public int deleteOaGuardById(Long id) {
        return oaGuardMapper.deleteOaGuardById(id);
    }

}
