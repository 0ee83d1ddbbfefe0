package com.ruoyi.teach.mapper;

import com.ruoyi.teach.domain.TeachCheck;

import java.util.List;

/**
 * 教学考勤Mapper接口
 * 
 */
public interface TeachCheckMapper 
{
    /**
     * 查询教学考勤
     * 
     * @param id 教学考勤ID
     * @return 教学考勤
     */
    public TeachCheck selectTeachCheckById(Long id);

    /**
     * Returns one existing check matching the fields set on info. The import fills only course,
     * student, check date and section as the duplicate key.
     */
    public TeachCheck findTeachCheck(TeachCheck info);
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
     * 删除教学考勤
     * 
     * @param id 教学考勤ID
     * @return 结果
     */
    public int deleteTeachCheckById(Long id);

    /**
     * 批量删除教学考勤
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteTeachCheckByIds(Long[] ids);
}
