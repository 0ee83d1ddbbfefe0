/*
 * Declares data access for LabLaboratory records in the same shape: fetch by id or by a filled-in
 * example, list by example, insert, update, and delete by one id or several.
 */
package com.ruoyi.lab.mapper;

import com.ruoyi.lab.domain.LabLaboratory;

import java.util.List;

public interface LabLaboratoryMapper {

    LabLaboratory selectLabLaboratoryById(Long id);

    LabLaboratory findLabLaboratory(LabLaboratory labLaboratory);

    List<LabLaboratory> selectLabLaboratoryList(LabLaboratory labLaboratory);

    int insertLabLaboratory(LabLaboratory labLaboratory);

    int updateLabLaboratory(LabLaboratory labLaboratory);

    int deleteLabLaboratoryById(Long id);

    int deleteLabLaboratoryByIds(Long[] ids);
}
