package com.ruoyi.oa.mapper;

import com.ruoyi.oa.domain.OaDocument;

import java.util.List;

/**
 * 公文管理Mapper接口
 * 
 */
public interface OaDocumentMapper 
{
    /**
     * 查询公文管理
     * 
     * @param id 公文管理主键
     * @return 公文管理
     */
    public OaDocument selectOaDocumentById(Long id);

    /**
     * 查询公文管理列表
     * 
     * @param oaDocument 公文管理
     * @return 公文管理集合
     */
    public List<OaDocument> selectOaDocumentList(OaDocument oaDocument);

    /**
     * 新增公文管理
     * 
     * @param oaDocument 公文管理
     * @return 结果
     */
    public int insertOaDocument(OaDocument oaDocument);

    /**
     * 修改公文管理
     * 
     * @param oaDocument 公文管理
     * @return 结果
     */
    public int updateOaDocument(OaDocument oaDocument);

    /**
     * 删除公文管理
     * 
     * @param id 公文管理主键
     * @return 结果
     */
    public int deleteOaDocumentById(Long id);

    /**
     * 批量删除公文管理
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOaDocumentByIds(Long[] ids);
}
