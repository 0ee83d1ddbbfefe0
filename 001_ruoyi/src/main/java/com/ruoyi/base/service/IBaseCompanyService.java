package com.ruoyi.base.service;

import com.ruoyi.base.domain.BaseCompany;

import java.util.List;

/**
 * 实习单位信息Service接口
 * 
 */
public interface IBaseCompanyService 
{
    /**
     * 查询实习单位信息
     * 
     * @param id 实习单位信息ID
     * @return 实习单位信息
     */
    public BaseCompany selectBaseCompanyById(Long id);

    /**
     * 查询实习单位信息列表
     * 
     * @param baseCompany 实习单位信息
     * @return 实习单位信息集合
     */
    public List<BaseCompany> selectBaseCompanyList(BaseCompany baseCompany);

    /**
     * 新增实习单位信息
     * 
     * @param baseCompany 实习单位信息
     * @return 结果
     */
    public int insertBaseCompany(BaseCompany baseCompany);

    /**
     * 修改实习单位信息
     * 
     * @param baseCompany 实习单位信息
     * @return 结果
     */
    public int updateBaseCompany(BaseCompany baseCompany);

    /**
     * 批量删除实习单位信息
     * 
     * @param ids 需要删除的实习单位信息ID
     * @return 结果
     */
    public int deleteBaseCompanyByIds(Long[] ids);

    /**
     * 删除实习单位信息信息
     * 
     * @param id 实习单位信息ID
     * @return 结果
     */
    public int deleteBaseCompanyById(Long id);

    /**
     * 批量修改实习信息状态
     * @param ids
     * @param status
     * @return
     */
    int updateBaseCompanyStatus(Long[] ids, String status);

    /**
     * Imports a batch of companies. isUpdateSupport decides whether a company that already exists
     * is overwritten. operName is the user running the import. Returns a result message.
     */
    String importCompany(List<BaseCompany> companyList, Boolean isUpdateSupport, String operName);
}
