/*
 * Provides asset create, read, update and delete by passing each call to the asset mapper,
 * stamping the current username and time on inserts and updates. The bulk import works through a
 * list one row at a time. It turns each row's category title into a category id, looks up an
 * existing asset by code, and then inserts, updates or rejects the row, collecting numbered
 * HTML-line messages. A failing row is counted and the loop goes on; at the end any failure turns
 * the result into an exception carrying every failure message, while a clean run returns the
 * success summary.
 */
package com.ruoyi.oa.service.impl;

import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.oa.domain.OaAsset;
import com.ruoyi.oa.domain.OaCategory;
import com.ruoyi.oa.mapper.OaAssetMapper;
import com.ruoyi.oa.mapper.OaCategoryMapper;
import com.ruoyi.oa.service.IOaAssetService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 资产Service业务层处理
 *
 */
@Service
public class OaAssetServiceImpl implements IOaAssetService {
    /**
     * Used only by imports, to record the stack trace of each row that throws.
     */
    private static final Logger log = LoggerFactory.getLogger(OaAssetServiceImpl.class);
    @Autowired
    private OaAssetMapper oaAssetMapper;

    @Autowired
    private OaCategoryMapper oaCategoryMapper;

    /**
     * 查询资产详细信息
     * @param id 资产主键
     *
     * @return 资产
     */
    @Override
    public OaAsset selectOaAssetById(Long id) {
        return oaAssetMapper.selectOaAssetById(id);
    }

    /**
     * 查询资产列表
     * @param oaAsset 资产
     *
     * @return 资产
     */
    @Override
    public List<OaAsset> selectOaAssetList(OaAsset oaAsset) {
        return oaAssetMapper.selectOaAssetList(oaAsset);
    }

    /**
     * 新增资产
     * @param oaAsset 资产
     *
     * @return 结果
     */
    @Override
    public int insertOaAsset(OaAsset oaAsset) {
        // Audit fields are overwritten here with the current username from SecurityUtils, so
        // imports and other callers never set them themselves.
        oaAsset.setCreateBy(SecurityUtils.getUsername());
        oaAsset.setCreateTime(DateUtils.getNowDate());
        return oaAssetMapper.insertOaAsset(oaAsset);
    }

    /**
     * 修改资产
     * @param oaAsset 资产
     *
     * @return 结果
     */
    @Override
    public int updateOaAsset(OaAsset oaAsset) {
        // Same stamping for updates; the create fields are left as the caller sent them.
        oaAsset.setUpdateBy(SecurityUtils.getUsername());
        oaAsset.setUpdateTime(DateUtils.getNowDate());
        return oaAssetMapper.updateOaAsset(oaAsset);
    }

    /**
     * 删除资产对象
     * @param ids 需要删除的数据主键
     *
     * @return 结果
     */
    @Override
    public int deleteOaAssetByIds(Long[] ids) {
        return oaAssetMapper.deleteOaAssetByIds(ids);
    }

    /**
     * 删除资产信息
     * @param id id
     *
     * @return 结果
     */
    @Override
    public int deleteOaAssetById(Long id) {
        return oaAssetMapper.deleteOaAssetById(id);
    }

    /**
     * 导入资产数据
     * @param list   资产数据列表
     * @param isUpdateSupport 是否更新支持，如果已存在，则进行更新数据
     * @param operName        操作用户
     * @return 结果
     */
    @Override
    @Transactional
    public String imports(List<OaAsset> list, Boolean isUpdateSupport, String operName) {
        // A null or empty list is rejected before any database work.
        if (StringUtils.isNull(list) || list.size() == 0) {
            throw new CustomException("导入资产不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (OaAsset vo : list) {
            try {
                OaCategory sc=new OaCategory();
                sc.setTitle(vo.getCateName());
                // The category is matched by its title, not by an id, and its id is copied onto
                // the row before the insert or update.
                OaCategory s=oaCategoryMapper.findOaCategory(sc);
                if (s==null){
                    // Thrown inside the try, so it is caught below and counted as a failure for
                    // this row only.
                    throw new CustomException("资产分类 "+vo.getCateName()+" 的信息不存在");
                }
                vo.setCateId(s.getId());


                // 验证是否存在这个资产
                OaAsset oc=new OaAsset();
                oc.setCode(vo.getCode());
                // Existing assets are matched by code alone; any id on the incoming row plays no
                // part in the match.
                OaAsset old=oaAssetMapper.findOaAsset(oc);
                if (StringUtils.isNull(old)) {
                    insertOaAsset(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 资产 " + vo.getTitle() + " 导入成功");
                } else if (isUpdateSupport) {
                    // Taking the stored id makes updateOaAsset target the row that already exists.
                    vo.setId(old.getId());

                    updateOaAsset(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、 资产 " + vo.getTitle() + " 更新成功");
                } else {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、 资产 " + vo.getTitle() + " 已存在");
                }
            } catch (Exception e) {
                // Failures are numbered separately from successes. Example: rows that are new, a
                // duplicate without update support, and an unknown category give success 1 and
                // failures 1 and 2, so the method throws with a count of 2.
                failureNum++;
                String msg = "<br/>" + failureNum + "、 资产 " + vo.getTitle() + "导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // The exception replaces the return value, so a caller never gets the success list when
        // any row failed.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
