package com.ruoyi.practice.service;

import com.ruoyi.practice.domain.PracticeCheck;

import java.util.List;

/**
 * 实习考勤打卡Service接口
 * 
 */
public interface IPracticeCheckService 
{
    /**
     * 查询实习考勤打卡
     * 
     * @param id 实习考勤打卡主键
     * @return 实习考勤打卡
     */
    public PracticeCheck selectPracticeCheckById(Long id);

    /**
     * 查询实习考勤打卡列表
     * 
     * @param practiceCheck 实习考勤打卡
     * @return 实习考勤打卡集合
     */
    public List<PracticeCheck> selectPracticeCheckList(PracticeCheck practiceCheck);

    /**
     * 新增实习考勤打卡
     * 
     * @param practiceCheck 实习考勤打卡
     * @return 结果
     */
    public int insertPracticeCheck(PracticeCheck practiceCheck);

    public int saveMobilePracticeCheck(PracticeCheck practiceCheck);

    /**
     * 修改实习考勤打卡
     * 
     * @param practiceCheck 实习考勤打卡
     * @return 结果
     */
    public int updatePracticeCheck(PracticeCheck practiceCheck);

    /**
     * 批量删除实习考勤打卡
     * 
     * @param ids 需要删除的实习考勤打卡主键集合
     * @return 结果
     */
    public int deletePracticeCheckByIds(Long[] ids);

    /**
     * 删除实习考勤打卡信息
     * 
     * @param id 实习考勤打卡主键
     * @return 结果
     */
    public int deletePracticeCheckById(Long id);

    public String importPracticeCheck(List<PracticeCheck> practiceChecks, Boolean updateSupport, String operName);
}
