package com.ruoyi.oa.service;

import com.ruoyi.oa.domain.OaDocument;

import java.util.List;

/**
 * 公文管理Service接口
 * 
 */
public interface IOaDocumentService 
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
     * 批量删除公文管理
     * 
     * @param ids 需要删除的公文管理主键集合
     * @return 结果
     */
    public int deleteOaDocumentByIds(Long[] ids);

    /**
     * 删除公文管理信息
     * 
     * @param id 公文管理主键
     * @return 结果
     */
    public int deleteOaDocumentById(Long id);

    /**
     * 撤回公文
     *
     * @param id 公文管理主键
     * @return 结果
     */
    public int rollbackOaDocumentById(Long id);

    /**
     * 发送公文
     *
     * @param id 公文管理主键
     * @return 结果
     */
    public int sendOaDocument(Long id);
}
