/*
 * Company records are read, written, deleted and status-flagged by passing calls to
 * BaseCompanyMapper, with create and update times stamped here before each write. importCompany
 * runs a bulk import inside one transaction. Each row is validated, looked up by title, then
 * inserted through insertBaseCompany or, when updates are allowed, updated through
 * updateBaseCompany, so imported rows get the same timestamps as single edits. The outcome is
 * decided only after every row has been tried.
 */
package com.ruoyi.base.service.impl;

import com.ruoyi.base.domain.BaseCompany;
import com.ruoyi.base.mapper.BaseCompanyMapper;
import com.ruoyi.base.service.IBaseCompanyService;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BaseCompanyServiceImpl implements IBaseCompanyService
{
    private static final Logger log = LoggerFactory.getLogger(BaseCompanyServiceImpl.class);
	@Autowired
	private BaseCompanyMapper baseCompanyMapper;

	/**
     * 查询客户
     * 
     * @param id 客户ID
     * @return 客户
     */
    @Override
	public BaseCompany selectBaseCompanyById(Long id)
	{
	    return baseCompanyMapper.selectBaseCompanyById(id);
	}
	
	/**
     * 查询客户列表
     * 
     * @param baseCompany 客户
     * @return 客户
     */
	@Override
	public List<BaseCompany> selectBaseCompanyList(BaseCompany baseCompany)
	{
	    return baseCompanyMapper.selectBaseCompanyList(baseCompany);
	}
	
    /**
     * 新增客户
     * 
     * @param baseCompany 客户
     * @return 结果
     */
	@Override
	public int insertBaseCompany(BaseCompany baseCompany)
	{
		// The create time is set on the caller's own object, so after the call the argument
		// carries the stamp that was written.
		baseCompany.setCreateTime(DateUtils.getNowDate());
	    return baseCompanyMapper.insertBaseCompany(baseCompany);
	}
	
	/**
     * 修改客户
     * 
     * @param baseCompany 客户
     * @return 结果
     */
	@Override
	public int updateBaseCompany(BaseCompany baseCompany)
	{
		baseCompany.setUpdateTime(DateUtils.getNowDate());
	    return baseCompanyMapper.updateBaseCompany(baseCompany);
	}

	/**
     * 删除客户对象
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
	@Override
	public int deleteBaseCompanyByIds(Long[] ids)
	{
		return baseCompanyMapper.deleteBaseCompanyByIds(ids);
	}
	
    /**
     * 删除客户信息
     * 
     * @param id 客户ID
     * @return 结果
     */
	@Override
	public int deleteBaseCompanyById(Long id)
	{
		return baseCompanyMapper.deleteBaseCompanyById(id);
	}

	@Override
	public int updateBaseCompanyStatus(Long[] ids, String status) {
		// One mapper call applies the status to every id in the array; the result is the mapper's
		// affected-row count.
		return baseCompanyMapper.updateBaseCompanyStatus(ids,status);
	}

    @Override
    @Transactional
    public String importCompany(List<BaseCompany> companyList, Boolean isUpdateSupport, String operName) {
        // A null or empty list is rejected before any row is read or written.
        if (StringUtils.isNull(companyList) || companyList.size() == 0)
        {
            throw new CustomException("导入数据不能为空！");
        }

        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (BaseCompany vo : companyList)
        {
            // A non-null result from validate marks the row as failed. Its messages are joined
            // with commas, and the row is skipped without touching the database.
            List<String> vs = ValidationUtils.validate(vo);
            if(vs != null) {
                failureNum++;
                failureMsg.append("<br/>" + failureNum + "、企业 " + vo.getTitle() + " 数据不完整："+ CollectionUtils.join(vs, ","));
                continue;
            }
            try
            {
                BaseCompany cond = new BaseCompany();
                cond.setTitle(vo.getTitle());
                // Rows are matched by title alone. If two rows in one file share a title, the
                // first inserts and the second either updates that record or is reported as
                // already present.
                BaseCompany old = baseCompanyMapper.findCompany(cond);
                if (StringUtils.isNull(old))
                {
                    
                    insertBaseCompany(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、课程 " + vo.getTitle() + " 导入成功");
                }
                else if (isUpdateSupport)
                {
                    // Copying the stored id onto the imported object makes the update target the
                    // matched row.
                    vo.setId(old.getId());
                    updateBaseCompany(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、课程 " + vo.getTitle() + " 更新成功");
                }
                else
                {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、课程 " + vo.getTitle() + " 已存在");
                }
            }
            catch (Exception e)
            {
                // Catching each row separately records the failure and lets the loop go on, so the
                // report lists every failing row.
                failureNum++;
                String msg = "<br/>" + failureNum + "、课程 " + vo.getTitle() + " 导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // Any failure fails the whole call: the report is thrown instead of returned. The method's
        // transaction then decides, by Spring's rollback rules for this exception type, whether
        // earlier writes from this call are undone.
        if (failureNum > 0)
        {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        }
        else
        {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
