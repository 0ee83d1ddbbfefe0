package com.ruoyi.glory.service;

import com.ruoyi.glory.domain.GlorySchool;

import java.util.List;

/**
 * 高光时刻Service接口
 */
public interface IGlorySchoolService
{
    /**
     * 查询高光时刻
     * 
     * @param id 高光时刻ID
     * @return 高光时刻
     */
    public GlorySchool selectGlorySchoolById(Long id);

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
     * 批量删除高光时刻
     * 
     * @param ids 需要删除的高光时刻ID
     * @return 结果
     */
    public int deleteGlorySchoolByIds(Long[] ids);

    /**
     * 删除高光时刻信息
     * 
     * @param id 高光时刻ID
     * @return 结果
     */
    public int deleteGlorySchoolById(Long id);

    /**
     * 导入数据
     *
     * @param list          导入数据集合
     * @param updateSupport 是否更新
     * @param operName      操作用户
     * @return 结果
     */
    public String imports(List<GlorySchool> list, Boolean updateSupport, String operName);
}
