package com.ruoyi.oa.service.impl;

import com.ruoyi.oa.domain.OaCategory;
import com.ruoyi.oa.mapper.OaCategoryMapper;
import com.ruoyi.oa.service.IOaCategoryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 资产分类Service业务层处理
 *
 */
@Service
public class OaCategoryServiceImpl implements IOaCategoryService {

    @Autowired
    private OaCategoryMapper oaCategoryMapper;


    /**
     * 查询资产分类详细信息
     *
     * @param id 资产分类主键
     * @return 资产分类
     */
    @Override
    public OaCategory selectOaCategoryById(Long id) {
        return oaCategoryMapper.selectOaCategoryById(id);
    }

    /**
     * 查询资产分类列表
     *
     * @param oaCategory 资产分类
     * @return 资产分类
     */
    @Override
    public List<OaCategory> selectOaCategoryList(OaCategory oaCategory) {
        return oaCategoryMapper.selectOaCategoryList(oaCategory);
    }

    /**
     * 新增资产分类
     *
     * @param oaCategory 资产分类
     * @return 结果
     */
    @Override
    public int insertOaCategory(OaCategory oaCategory) {
        return oaCategoryMapper.insertOaCategory(oaCategory);
    }

    /**
     * 修改资产分类
     *
     * @param oaCategory 资产分类
     * @return 结果
     */
    @Override
    public int updateOaCategory(OaCategory oaCategory) {
        return oaCategoryMapper.updateOaCategory(oaCategory);
    }

    /**
     * 删除资产分类对象
     *
     * @param ids 需要删除的数据主键
     * @return 结果
     */
    @Override
    public int deleteOaCategoryByIds(Long[] ids) {
        return oaCategoryMapper.deleteOaCategoryByIds(ids);
    }

    /**
     * 删除资产分类信息
     *
     * @param id id
     * @return 结果
     */
    @Override
    public int deleteOaCategoryById(Long id) {
        return oaCategoryMapper.deleteOaCategoryById(id);
    }

}
