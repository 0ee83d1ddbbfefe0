package com.ruoyi.oa.service.impl;

import com.ruoyi.oa.domain.OaField;
import com.ruoyi.oa.mapper.OaFieldMapper;
import com.ruoyi.oa.service.IOaFieldService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 表单字段Service业务层处理
 *
 */
@Service
public class OaFieldServiceImpl implements IOaFieldService {

    @Autowired
    private OaFieldMapper oaFieldMapper;


    /**
     * 查询表单字段详细信息
     *
     * @param id 表单字段主键
     * @return 表单字段
     */
    @Override
    public OaField selectOaFieldById(Long id) {
        return oaFieldMapper.selectOaFieldById(id);
    }

    /**
     * 查询表单字段列表
     *
     * @param oaField 表单字段
     * @return 表单字段
     */
    @Override
    public List<OaField> selectOaFieldList(OaField oaField) {
        return oaFieldMapper.selectOaFieldList(oaField);
    }

    /**
     * 新增表单字段
     *
     * @param oaField 表单字段
     * @return 结果
     */
    @Override
    public int insertOaField(OaField oaField) {
        return oaFieldMapper.insertOaField(oaField);
    }

    /**
     * 修改表单字段
     *
     * @param oaField 表单字段
     * @return 结果
     */
    @Override
    public int updateOaField(OaField oaField) {
        return oaFieldMapper.updateOaField(oaField);
    }

    /**
     * 删除表单字段对象
     *
     * @param ids 需要删除的数据主键
     * @return 结果
     */
    @Override
    public int deleteOaFieldByIds(Long[] ids) {
        return oaFieldMapper.deleteOaFieldByIds(ids);
    }

    /**
     * 删除表单字段信息
     *
     * @param id id
     * @return 结果
     */
    @Override
    public int deleteOaFieldById(Long id) {
        return oaFieldMapper.deleteOaFieldById(id);
    }

}
