package com.ruoyi.glory.mapper;

import com.ruoyi.glory.domain.GlorySchool;

import java.util.List;

/**
 * 高光时刻Mapper接口
 */
public interface GlorySchoolMapper 
{
    /**
     * 查询高光时刻
     * 
     * @param id 高光时刻ID
     * @return 高光时刻
     */
    public GlorySchool selectGlorySchoolById(Long id);

    /**
     * Looks up one record by the fields set in record, not by id alone. Because the return type is
     * a single object, the query must match at most one row.
     */
    public GlorySchool findGlorySchool(GlorySchool record);

    /**
     * 查询高光时刻列表
     * 
     * @param glorySchool 高光时刻
     * @return 高光时刻集合
     */
    public List<GlorySchool> selectGlorySchoolList(GlorySchool glorySchool);

    /**
     * 新增高光时刻
     * 
     * @param glorySchool 高光时刻
     * @return 结果
     */
    public int insertGlorySchool(GlorySchool glorySchool);

    /**
     * 修改高光时刻
     * 
     * @param glorySchool 高光时刻
     * @return 结果
     */
    public int updateGlorySchool(GlorySchool glorySchool);

    /**
     * 删除高光时刻
     * 
     * @param id 高光时刻ID
     * @return 结果
     */
    public int deleteGlorySchoolById(Long id);

    /**
     * 批量删除高光时刻
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteGlorySchoolByIds(Long[] ids);
}
