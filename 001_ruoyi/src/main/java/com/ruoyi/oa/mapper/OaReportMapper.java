package com.ruoyi.oa.mapper;

import com.ruoyi.oa.domain.OaReport;

import java.util.List;

/**
 * 个人/科室总结Mapper接口
 * 
 */
public interface OaReportMapper 
{
    /**
     * 查询个人/科室总结
     * 
     * @param id 个人/科室总结主键
     * @return 个人/科室总结
     */
    public OaReport selectOaReportById(Long id);

    /**
     * 查询个人/科室总结列表
     * 
     * @param oaReport 个人/科室总结
     * @return 个人/科室总结集合
     */
    public List<OaReport> selectOaReportList(OaReport oaReport);

    /**
     * 新增个人/科室总结
     * 
     * @param oaReport 个人/科室总结
     * @return 结果
     */
    public int insertOaReport(OaReport oaReport);

    /**
     * 修改个人/科室总结
     * 
     * @param oaReport 个人/科室总结
     * @return 结果
     */
    public int updateOaReport(OaReport oaReport);

    /**
     * 删除个人/科室总结
     * 
     * @param id 个人/科室总结主键
     * @return 结果
     */
    public int deleteOaReportById(Long id);

    /**
     * 批量删除个人/科室总结
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteOaReportByIds(Long[] ids);
}
