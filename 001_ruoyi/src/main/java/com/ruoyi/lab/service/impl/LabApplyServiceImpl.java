/*
 * Handles lab-use applications. Reads and deletes pass straight to LabApplyMapper, while inserts
 * and updates first stamp audit fields from SecurityUtils. checkLabApply applies one set of field
 * values to several rows at once. imports resolves each spreadsheet row's semester, lab and
 * teacher names to ids through the other three mappers before inserting or updating. Both batch
 * methods run in one transaction, and imports throws after its loop whenever any row failed, so it
 * returns either a full success report or an exception carrying every error.
 */
package com.ruoyi.lab.service.impl;

import com.ruoyi.base.domain.BaseSemster;
import com.ruoyi.base.domain.BaseTeacher;
import com.ruoyi.base.mapper.BaseSemsterMapper;
import com.ruoyi.base.mapper.BaseTeacherMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.lab.domain.LabApply;
import com.ruoyi.lab.domain.LabLaboratory;
import com.ruoyi.lab.mapper.LabApplyMapper;
import com.ruoyi.lab.mapper.LabLaboratoryMapper;
import com.ruoyi.lab.service.ILabApplyService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 实验室教师申请信息Service业务层处理
 * 
 */
@Service
public class LabApplyServiceImpl implements ILabApplyService {
	private static final Logger log = LoggerFactory.getLogger(LabApplyServiceImpl.class);
	@Autowired
	private LabApplyMapper labApplyMapper;
	@Autowired
	private LabLaboratoryMapper labLaboratoryMapper;
	@Autowired
	private BaseTeacherMapper baseTeacherMapper;
	@Autowired
	private BaseSemsterMapper baseSemsterMapper;

	/**
	 * 查询实验室教师申请信息
	 * 
	 * @param id 实验室教师申请信息ID
	 * @return 实验室教师申请信息
	 */
	@Override
	public LabApply selectLabApplyById(Long id) {
		return labApplyMapper.selectLabApplyById(id);
	}

	/**
	 * 查询实验室教师申请信息列表
	 * 
	 * @param labApply 实验室教师申请信息
	 * @return 实验室教师申请信息
	 */
	@Override
	public List<LabApply> selectLabApplyList(LabApply labApply) {
		return labApplyMapper.selectLabApplyList(labApply);
	}

	/**
	 * 新增实验室教师申请信息
	 * 
	 * @param labApply 实验室教师申请信息
	 * @return 结果
	 */
	@Override
	public int insertLabApply(LabApply labApply) {
		// A caller may name the teacher explicitly, as imports does; otherwise the application
		// belongs to the logged-in user's id.
		if (labApply.getTeacherId() == null) {
			labApply.setTeacherId(SecurityUtils.getLoginUser().getUser().getUserId());
		}
		labApply.setCreateBy(SecurityUtils.getUsername());
		labApply.setCreateTime(DateUtils.getNowDate());
		return labApplyMapper.insertLabApply(labApply);
	}

	/**
	 * 修改实验室教师申请信息
	 * 
	 * @param labApply 实验室教师申请信息
	 * @return 结果
	 */
	@Override
	public int updateLabApply(LabApply labApply) {
		labApply.setUpdateTime(DateUtils.getNowDate());
		labApply.setUpdateBy(SecurityUtils.getUsername());
		return labApplyMapper.updateLabApply(labApply);
	}

	/**
	 * 批量删除实验室教师申请信息
	 * 
	 * @param ids 需要删除的实验室教师申请信息ID
	 * @return 结果
	 */
	@Override
	public int deleteLabApplyByIds(Long[] ids) {
		return labApplyMapper.deleteLabApplyByIds(ids);
	}

	/**
	 * 删除实验室教师申请信息信息
	 * 
	 * @param id 实验室教师申请信息ID
	 * @return 结果
	 */
	@Override
	public int deleteLabApplyById(Long id) {
		return labApplyMapper.deleteLabApplyById(id);
	}

	@Override
	@Transactional
	public int checkLabApply(LabApply labApply) {
		// Each id in batchs gets its own update from a fresh LabApply filled by
		// BeanUtils.copyProperties from the request and then given that id, so the request object
		// itself keeps its own id.
		Long[] batchs = labApply.getBatchs();
		int i = 0;
		if(batchs!=null) {
			for (Long id : batchs) {
				LabApply vo = new LabApply();
				BeanUtils.copyProperties(labApply, vo);
				vo.setId(id);
				labApplyMapper.updateLabApply(vo);
				i = i + 1;
			}
		}
		// The request's own id, if set, is updated too, so a call with batchs {3, 5} and id 7
		// makes three updates.
		if (labApply.getId() != null) {
			labApplyMapper.updateLabApply(labApply);
			i = i + 1;
		}
		// The count is the number of update calls made, not the number of rows the mapper reports
		// as changed.
		return i;
	}

	/**
	 * 导入数据
	 * 
	 * @param list
	 * @param isUpdateSupport
	 * @return
	 */
	@Override
	@Transactional
	public String imports(List<LabApply> list, Boolean isUpdateSupport, String operName) {
		if (StringUtils.isNull(list) || list.size() == 0) {
			throw new CustomException("导入报名数据不能为空！");
		}
		int successNum = 0;
		int failureNum = 0;
		StringBuilder successMsg = new StringBuilder();
		StringBuilder failureMsg = new StringBuilder();

		for (LabApply vo : list) {
			try {
				if (StringUtils.isEmpty(vo.getSemName())) {
					throw new CustomException("学期名称不能为空");
				}
				// The semester is matched by its title, and its id replaces the name on the row.
				BaseSemster bsc = new BaseSemster();
				bsc.setTitle(vo.getSemName());
				BaseSemster sem = baseSemsterMapper.findSemster(bsc);
				if (sem == null) {
					throw new CustomException("学期 " + vo.getSemName() + " 信息不存在");
				}
				vo.setSemId(sem.getId());
				LabLaboratory lc = new LabLaboratory();
				lc.setTitle(vo.getLabName());
				LabLaboratory lab = labLaboratoryMapper.findLabLaboratory(lc);
				if (lab == null) {
					throw new CustomException("实验室 " + vo.getLabName() + " 信息不存在");
				}
				vo.setLabId(lab.getId());
				if (StringUtils.isEmpty(vo.getCode()) || StringUtils.isEmpty(vo.getName())) {
					throw new CustomException("教师工号和姓名不能为空");
				}
				// Both code and name go into the teacher lookup, and the teacher's userId, not a
				// teacher row id, becomes teacherId.
				BaseTeacher btc = new BaseTeacher();
				btc.setCode(vo.getCode());
				btc.setName(vo.getName());
				BaseTeacher bt = baseTeacherMapper.findTeacher(btc);
				if (bt == null) {
					throw new CustomException("教师 " + vo.getName() + " 信息不存在");
				}
				vo.setTeacherId(bt.getUserId());
				
				// Any non-null result from the validator counts the row as incomplete and joins
				// its messages with commas; such a row is neither inserted nor updated.
				List<String> vs = ValidationUtils.validate(vo);
				if (vs != null) {
					failureNum++;
					failureMsg.append("<br/>" + failureNum + "、申请信息 " + vo.getName() + "(" + vo.getLabName() + ") 数据不完整：" + CollectionUtils.join(vs, ","));
				} else {

					// An existing application is one with the same lab, teacher, start time and
					// finish time; a row differing only in other fields is treated as the same
					// application.
					LabApply scond = new LabApply();
					scond.setLabId(lab.getId());
					scond.setTeacherId(bt.getUserId());
					scond.setStartTime(vo.getStartTime());
					scond.setFinishTime(vo.getFinishTime());

					LabApply old = labApplyMapper.findLabApply(scond);
					// When a match exists, isUpdateSupport decides between overwriting it and
					// reporting a duplicate; a null flag fails to unbox, and the catch records
					// that row as failed.
					if (StringUtils.isNull(old)) {
						vo.setCreateBy(SecurityUtils.getUsername());
						vo.setCreateTime(DateUtils.getNowDate());
						insertLabApply(vo);
						successNum++;
						successMsg.append("<br/>" + successNum + "、 老师 " + vo.getName() + " 申请 " + vo.getLabName() + " 的信息导入成功");
					} else if (isUpdateSupport) {
						vo.setUpdateBy(SecurityUtils.getUsername());
						vo.setUpdateTime(DateUtils.getNowDate());
						vo.setId(old.getId());
						updateLabApply(vo);
						successNum++;
						successMsg.append("<br/>" + successNum + "、 老师 " + vo.getName() + " 申请 " + vo.getLabName() + " 的信息更新成功");
					} else {
						failureNum++;
						failureMsg.append("<br/>" + failureNum + "、 老师 " + vo.getName() + " 申请 " + vo.getLabName() + " 的信息已存在");
					}
				}
			} catch (Exception e) {
				// Any exception from the lookups or writes, including the CustomExceptions thrown
				// above, marks just this row as failed and lets the loop continue with the next
				// one.
				failureNum++;
				String msg = "<br/>" + failureNum + "、 老师 " + vo.getName() + " 申请 " + vo.getLabName() + " 的信息导入失败：";
				failureMsg.append(msg + e.getMessage());
				log.error(msg, e);
			}

		}
		// With four rows of which one names an unknown semester, failureNum is 1 and the whole
		// import ends in an exception listing that row; because the method is @Transactional and
		// the exception is unchecked, Spring rolls back the rows already written.
		if (failureNum > 0) {
			failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
			throw new CustomException(failureMsg.toString());
		} else {
			successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
		}
		return successMsg.toString();
	}



}
