package com.ruoyi.teach.service;

import com.ruoyi.teach.domain.TeachCheck;

import java.util.List;

/**
 * 教学考勤Service接口
 * 
 */
public interface ITeachCheckService 
{
    /**
     * 查询教学考勤
     * 
     * @param id 教学考勤ID
     * @return 教学考勤
     */
    public TeachCheck selectTeachCheckById(Long id);

    /**
     * 查询教学考勤列表
     * 
     * @param teachCheck 教学考勤
     * @return 教学考勤集合
     */
    public List<TeachCheck> selectTeachCheckList(TeachCheck teachCheck);

    /**
     * 新增教学考勤
     * 
     * @param teachCheck 教学考勤
     * @return 结果
     */
    public int insertTeachCheck(TeachCheck teachCheck);

    /**
     * 修改教学考勤
     * 
     * @param teachCheck 教学考勤
     * @return 结果
     */
    public int updateTeachCheck(TeachCheck teachCheck);

    /**
     * 批量删除教学考勤
     * 
     * @param ids 需要删除的教学考勤ID
     * @return 结果
     */
    public int deleteTeachCheckByIds(Long[] ids);

    /**
     * 删除教学考勤信息
     * 
     * @param id 教学考勤ID
     * @return 结果
     */
    public int deleteTeachCheckById(Long id);

    /**
     * Imports attendance rows and returns a "<br/>"-separated summary. It throws if the list is
     * empty or any row fails. updateSupport decides whether an existing match is overwritten or
     * reported.
     */
    public String importTeachCheck(List<TeachCheck> list, Boolean updateSupport, String operName);
}
