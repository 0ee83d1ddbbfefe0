package com.ruoyi.oa.mapper;

import com.ruoyi.oa.domain.OaDivan;

import java.util.List;

/**
 * 公文签章关联Mapper接口
 * 
 */
public interface OaDivanMapper 
{
    /**
     * 查询公文签章关联
     * 
     * @param id 公文签章关联主键
     * @return 公文签章关联
     */
    public OaDivan selectOaDivanById(Long id);

    /**
     * 查询公文签章关联列表
     * 
     * @param oaDivan 公文签章关联
     * @return 公文签章关联集合
     */
    public List<OaDivan> selectOaDivanList(OaDivan oaDivan);

    /**
     * 新增公文签章关联
     * 
     * @param oaDivan 公文签章关联
     * @return 结果
     */
    public int insertOaDivan(OaDivan oaDivan);

    /**
     * 修改公文签章关联
     * 
     * @param oaDivan 公文签章关联
     * @return 结果
     */
    public int updateOaDivan(OaDivan oaDivan);

    /**
     * 删除公文签章关联
     * 
     * @param id 公文签章关联主键
     * @return 结果
     */
    public int deleteOaDivanById(Long id);

    /**
     * 批量删除公文签章关联
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOaDivanByIds(Long[] ids);
}
