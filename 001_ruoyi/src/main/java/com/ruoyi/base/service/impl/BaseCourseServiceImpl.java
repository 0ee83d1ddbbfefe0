/*
 * Course records are read, written, status-flagged and deleted by delegating to BaseCourseMapper,
 * with create and update times stamped before writes. importCourse bulk-loads rows inside one
 * transaction. For each row it resolves the department name to an id through SysDeptMapper,
 * validates the row, then looks up an existing course by department and title. It then inserts,
 * updates or reports the row. All rows are tried before the call either returns a success report
 * or throws the collected failures.
 */
package com.ruoyi.base.service.impl;

import com.ruoyi.base.domain.BaseCourse;
import com.ruoyi.base.mapper.BaseCourseMapper;
import com.ruoyi.base.service.IBaseCourseService;
import com.ruoyi.common.core.domain.entity.SysDept;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;
import com.ruoyi.system.mapper.SysDeptMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BaseCourseServiceImpl implements IBaseCourseService
{
    private static final Logger log = LoggerFactory.getLogger(BaseCourseServiceImpl.class);
	@Autowired
	private BaseCourseMapper baseCourseMapper;

	/**
	 * This mapper is used only by the import, to turn each row's department name into a department
	 * id.
	 */
	@Autowired
	private SysDeptMapper sysDeptMapper;

 	/**
     * 查询课程
     * 
     * @param id 课程ID
     * @return 课程
     */
    @Override
	public BaseCourse selectBaseCourseById(Long id)
	{
	    return baseCourseMapper.selectBaseCourseById(id);
	}
	
	/**
     * 查询课程列表
     * 
     * @param baseCourse 课程
     * @return 课程
     */
	@Override
	public List<BaseCourse> selectBaseCourseList(BaseCourse baseCourse)
	{
	    return baseCourseMapper.selectBaseCourseList(baseCourse);
	}
	
    /**
     * 新增课程
     * 
     * @param baseCourse 课程
     * @return 结果
     */
	@Override
	public int insertBaseCourse(BaseCourse baseCourse)
	{
		baseCourse.setCreateTime(DateUtils.getNowDate());
	    return baseCourseMapper.insertBaseCourse(baseCourse);
	}
	
	/**
     * 修改课程
     * 
     * @param baseCourse 课程
     * @return 结果
     */
	@Override
	public int updateBaseCourse(BaseCourse baseCourse)
	{
		baseCourse.setUpdateTime(DateUtils.getNowDate());
	    return baseCourseMapper.updateBaseCourse(baseCourse);
	}
	
	/**
     * 修改课程状态
     * 
     * @param ids ids
     * @param status status
     * @return 结果
     */
	@Override
	public int updateBaseCourseStatus(Long[] ids,String status) {
		// One mapper call sets the status on every id in the array and returns the affected-row
		// count.
		return baseCourseMapper.updateBaseCourseStatus(ids,status);
	}

	/**
     * 删除课程对象
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
	@Override
	public int deleteBaseCourseByIds(Long[] ids)
	{
		return baseCourseMapper.deleteBaseCourseByIds(ids);
	}
	
    /**
     * 删除课程信息
     * 
     * @param id 课程ID
     * @return 结果
     */
	@Override
	public int deleteBaseCourseById(Long id)
	{
		return baseCourseMapper.deleteBaseCourseById(id);
	}

	@Override
    @Transactional
    public String importCourse(List<BaseCourse> courseList, Boolean isUpdateSupport, String operName)
    {
        // A null or empty list is rejected before any lookup or write.
        if (StringUtils.isNull(courseList) || courseList.size() == 0)
        {
            throw new CustomException("导入数据不能为空！");
        }

        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (BaseCourse vo : courseList)
        {

            try
            {
				SysDept d = new SysDept();
				d.setDeptName(vo.getDeptName());
				// The department is found by name. An unknown name throws here, and the catch
				// below counts the row as failed and records this message.
				SysDept dd = sysDeptMapper.findDept(d);
				if(dd == null) throw new CustomException("部门不" + vo.getDeptName() + "存在");
				// The department id is set before validation, so rules on the id check the
				// resolved value rather than whatever the row carried.
				vo.setDeptId(dd.getDeptId());
				
				List<String> vs = ValidationUtils.validate(vo);
				// The continue sits inside the try, so an invalid row is counted once and skips
				// the lookup and write.
				if(vs != null) {
					failureNum++;
					failureMsg.append("<br/>" + failureNum + "、课程 " + vo.getTitle() + " 数据不完整："+ CollectionUtils.join(vs, ","));
					continue;
				}
                BaseCourse cond = new BaseCourse();
                // Matching uses department id plus title, so the same title under two departments
                // counts as two separate courses.
                cond.setDeptId(dd.getDeptId());
                cond.setTitle(vo.getTitle());
               BaseCourse old = baseCourseMapper.findCourse(cond);
                if (StringUtils.isNull(old))
                {
                    
                    insertBaseCourse(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、课程 " + vo.getTitle() + " 导入成功");
                }
                else if (isUpdateSupport)
                {
                    // Taking the stored id makes the update overwrite the matched row instead of
                    // creating a new one.
                    vo.setId(old.getId());
                    updateBaseCourse(vo);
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
                // Any other exception from lookup or write is caught per row, so later rows are
                // still tried and every failure appears in the report.
                failureNum++;
                String msg = "<br/>" + failureNum + "、课程 " + vo.getTitle() + " 导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // A single failure turns the result into a thrown report, and no success message is
        // returned. For example, five rows with one unknown department throw a report with one
        // line.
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
