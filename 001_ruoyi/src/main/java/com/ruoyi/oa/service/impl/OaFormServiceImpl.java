package com.ruoyi.oa.service.impl;

import com.ruoyi.oa.domain.OaForm;
import com.ruoyi.oa.mapper.OaFormMapper;
import com.ruoyi.oa.service.IOaFormService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 表单管理Service业务层处理
 *
 */
@Service
public class OaFormServiceImpl implements IOaFormService {

    @Autowired
    private OaFormMapper oaFormMapper;


    /**
     * 查询表单管理详细信息
     *
     * @param id 表单管理主键
     * @return 表单管理
     */
    @Override
    public OaForm selectOaFormById(Long id) {
        return oaFormMapper.selectOaFormById(id);
    }

    /**
     * 查询表单管理列表
     *
     * @param oaForm 表单管理
     * @return 表单管理
     */
    @Override
    public List<OaForm> selectOaFormList(OaForm oaForm) {
        return oaFormMapper.selectOaFormList(oaForm);
    }

    /**
     * 新增表单管理
     *
     * @param oaForm 表单管理
     * @return 结果
     */
    @Override
    public int insertOaForm(OaForm oaForm) {
        return oaFormMapper.insertOaForm(oaForm);
    }

    /**
     * 修改表单管理
     *
     * @param oaForm 表单管理
     * @return 结果
     */
    @Override
    public int updateOaForm(OaForm oaForm) {
        return oaFormMapper.updateOaForm(oaForm);
    }

    /**
     * 删除表单管理对象
     *
     * @param ids 需要删除的数据主键
     * @return 结果
     */
    @Override
    public int deleteOaFormByIds(Long[] ids) {
        return oaFormMapper.deleteOaFormByIds(ids);
    }

    /**
     * 删除表单管理信息
     *
     * @param id id
     * @return 结果
     */
    @Override
    public int deleteOaFormById(Long id) {
        return oaFormMapper.deleteOaFormById(id);
    }

}
