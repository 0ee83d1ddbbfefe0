/*
 * Payment record service. CRUD calls go through WechatPayMapper, single reads also load the
 * attached image from SysFilesMapper, and inserts stamp the logged-in user's id. imports processes
 * a batch inside one transaction: it resolves each row's student by name and code through
 * BaseStudentMapper, validates the row, and inserts it through insertWechatPay. Failures are
 * collected per row, and if there is any, they are raised together as an unchecked
 * CustomException, which rolls back the rows inserted earlier in the batch; otherwise a success
 * summary is returned.
 */
package com.ruoyi.wechat.service.impl;

import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;
import com.ruoyi.sys.mapper.SysFilesMapper;
import com.ruoyi.wechat.domain.WechatPay;
import com.ruoyi.wechat.mapper.WechatPayMapper;
import com.ruoyi.wechat.service.IWechatPayService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 缴费信息Service业务层处理
 */
@Service
public class WechatPayServiceImpl implements IWechatPayService {
    private static final Logger log = LoggerFactory.getLogger(WechatPayServiceImpl.class);
    @Autowired
    private WechatPayMapper wechatPayMapper;
    @Autowired
    private SysFilesMapper sysFilesMapper;
    @Autowired
    private BaseStudentMapper baseStudentMapper;

    /**
     * 查询缴费信息
     *
     * @param id 缴费信息主键
     * @return 缴费信息
     */
    @Override
    public WechatPay selectWechatPayById(Long id) {
        WechatPay pay = wechatPayMapper.selectWechatPayById(id);
        // The image is looked up only when the record exists and has an imageId. A missing id
        // returns null, and a record without an imageId keeps whatever image value the mapper
        // left.
        if (pay != null && pay.getImageId() != null) {
            pay.setImage(sysFilesMapper.selectSysFilesById(pay.getImageId()));
        }
        return pay;
    }

    /**
     * 查询缴费信息列表
     *
     * @param wechatPay 缴费信息
     * @return 缴费信息
     */
    @Override
    public List<WechatPay> selectWechatPayList(WechatPay wechatPay) {
        return wechatPayMapper.selectWechatPayList(wechatPay);
    }

    /**
     * 新增缴费信息
     *
     * @param wechatPay 缴费信息
     * @return 结果
     */
    @Override
    public int insertWechatPay(WechatPay wechatPay) {
        // Any userId supplied by the caller is overwritten with the current login user's id.
        // Because imports also comes through here, imported rows belong to the user running the
        // import.
        wechatPay.setUserId(SecurityUtils.getLoginUser().getUser().getUserId());
        return wechatPayMapper.insertWechatPay(wechatPay);
    }

    /**
     * 修改缴费信息
     *
     * @param wechatPay 缴费信息
     * @return 结果
     */
    @Override
    public int updateWechatPay(WechatPay wechatPay) {
        return wechatPayMapper.updateWechatPay(wechatPay);
    }

    /**
     * 批量删除缴费信息
     *
     * @param ids 需要删除的缴费信息主键
     * @return 结果
     */
    @Override
    public int deleteWechatPayByIds(Long[] ids) {
        return wechatPayMapper.deleteWechatPayByIds(ids);
    }

    /**
     * 删除缴费信息信息
     *
     * @param id 缴费信息主键
     * @return 结果
     */
    @Override
    public int deleteWechatPayById(Long id) {
        return wechatPayMapper.deleteWechatPayById(id);
    }

    /**
     * 导入缴费信息
     */
    @Override
    @Transactional
    public String imports(List<WechatPay> list, Boolean isUpdateSupport, String operName) {
        // A null or empty list fails before any student lookup or insert happens.
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入报名数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();

        for (WechatPay vo : list) {
            try {
                BaseStudent bsc = new BaseStudent();
                bsc.setName(vo.getName());
                bsc.setCode(vo.getCode());
                // Name and code together identify the student. When no match is found, the
                // exception is counted and reported by the catch block below.
                BaseStudent bs = baseStudentMapper.findBaseStudent(bsc);
                if (bs == null) {
                    throw new CustomException("学生 " + vo.getName() + " 的信息不存在");
                }
                vo.setStuId(bs.getId());
                // Any non-null result counts as a validation failure, even an empty list, and the
                // row is skipped without being inserted.
                List<String> vs = ValidationUtils.validate(vo);
                if (vs != null) {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、缴费信息 " + vo.getName() + "(" + vo.getCode() + ") 数据不完整：" + CollectionUtils.join(vs, ","));
                    continue;
                }

                // Going through insertWechatPay stamps userId on each row. The call runs inside
                // the transaction already opened for imports.
                this.insertWechatPay(vo);
                successNum++;
            } catch (Exception e) {
                // Both failure paths share failureNum, so messages are numbered 1, 2, 3 in row
                // order whatever the cause. The full stack trace goes to the log, while the
                // message only carries e.getMessage().
                failureNum++;
                String msg = "<br/>" + failureNum + "、 缴费信息 " + vo.getName() + " 申请 " + vo.getCode() + " 的信息导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // A single bad row aborts the whole batch. For example, 10 rows with 1 failure throws with
        // a count of 1, and the 9 inserts are rolled back.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        }
        // This point is reached only when no row failed, so successNum equals the list size.
        successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        return successMsg.toString();

    }
}
