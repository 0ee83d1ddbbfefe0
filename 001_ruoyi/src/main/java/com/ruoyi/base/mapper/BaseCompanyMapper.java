package com.ruoyi.base.mapper;

import com.ruoyi.base.domain.BaseCompany;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 企业来源Mapper接口
 */
public interface BaseCompanyMapper
{
    /**
     * 查询企业来源
     *
     * @param id 企业来源主键
     * @return 企业来源
     */
    public BaseCompany selectBaseCompanyById(Long id);

    /**
     * 查询企业来源列表
     *
     * @param baseCompany 企业来源
     * @return 企业来源集合
     */
    public List<BaseCompany> selectBaseCompanyList(BaseCompany baseCompany);

    /**
     * 查询企业来源
     *
     * @param baseCompany 企业来源
     * @return 企业来源
     */
    public BaseCompany findCompany(BaseCompany baseCompany);

    /**
     * 新增企业来源
     *
     * @param baseCompany 企业来源
     * @return 结果
     */
    public int insertBaseCompany(BaseCompany baseCompany);

    /**
     * 修改企业来源
     *
     * @param baseCompany 企业来源
     * @return 结果
     */
    public int updateBaseCompany(BaseCompany baseCompany);

    /**
     * 删除企业来源
     *
     * @param id 企业来源主键
     * @return 结果
     */
    public int deleteBaseCompanyById(Long id);

    /**
     * 批量删除企业来源
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseCompanyByIds(Long[] ids);

    /**
     * 修改企业来源状态
     *
     * @param ids 企业来源主键集合
     * @return 结果
     */
    public int updateBaseCompanyStatus(@Param("ids")Long[] ids,@Param("status")String status);
}
