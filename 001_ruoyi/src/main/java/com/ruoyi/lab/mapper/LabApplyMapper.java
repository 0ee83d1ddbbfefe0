/*
 * Declares data access for LabApply records: fetch by id or by example, list by example, insert,
 * update, and delete by one id or several.
 */
package com.ruoyi.lab.mapper;

import com.ruoyi.lab.domain.LabApply;

import java.util.List;

public interface LabApplyMapper {

    LabApply selectLabApplyById(Long id);

    LabApply findLabApply(LabApply labApply);

    List<LabApply> selectLabApplyList(LabApply labApply);

    int insertLabApply(LabApply labApply);

    int updateLabApply(LabApply labApply);

    int deleteLabApplyById(Long id);

    int deleteLabApplyByIds(Long[] ids);
}
