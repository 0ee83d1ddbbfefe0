/*
 * Keeps teaching tasks. Lookups, deletes and submit pass through to EducationTaskMapper, while
 * insert and update stamp the current user and time. Insert also fills a mode "1" task's room from
 * its class when no room is given. imports maps named rows to ids in the order semester,
 * specialty, class, teacher, course, book, room, then validates the row and fills a default result
 * for exam rows from system config. It then inserts or updates by a six-field match. Each row's
 * failure is caught and recorded, and any failure ends the call with one CustomException listing
 * them all; otherwise a numbered success list is returned.
 */
package com.ruoyi.education.service.impl;

import com.ruoyi.base.domain.BaseBook;
import com.ruoyi.base.domain.BaseClass;
import com.ruoyi.base.domain.BaseCourse;
import com.ruoyi.base.domain.BaseRoom;
import com.ruoyi.base.domain.BaseSemster;
import com.ruoyi.base.domain.BaseSpecialty;
import com.ruoyi.base.domain.BaseTeacher;
import com.ruoyi.base.mapper.BaseBookMapper;
import com.ruoyi.base.mapper.BaseClassMapper;
import com.ruoyi.base.mapper.BaseCourseMapper;
import com.ruoyi.base.mapper.BaseRoomMapper;
import com.ruoyi.base.mapper.BaseSemsterMapper;
import com.ruoyi.base.mapper.BaseSpecialtyMapper;
import com.ruoyi.base.mapper.BaseTeacherMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;
import com.ruoyi.education.domain.EducationTask;
import com.ruoyi.education.mapper.EducationTaskMapper;
import com.ruoyi.education.service.IEducationTaskService;
import com.ruoyi.system.mapper.SysConfigMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EducationTaskServiceImpl implements IEducationTaskService {

	private static final Logger log = LoggerFactory.getLogger(EducationTaskServiceImpl.class);
	@Autowired
	private EducationTaskMapper educationTaskMapper;
	@Autowired
	private BaseClassMapper baseClassMapper;
	@Autowired
	private BaseSpecialtyMapper baseSpecialtyMapper;
	@Autowired
	private BaseRoomMapper baseRoomMapper;
	@Autowired
	private BaseTeacherMapper baseTeacherMapper;
	@Autowired
	private BaseCourseMapper baseCourseMapper;
	@Autowired
	private BaseBookMapper baseBookMapper;
	@Autowired
	private BaseSemsterMapper baseSemsterMapper;
	@Autowired
	private SysConfigMapper sysConfigMapper;

	@Override
	public EducationTask selectEducationTaskById(Long id) {
		return educationTaskMapper.selectEducationTaskById(id);
	}

	@Override
	public List<EducationTask> selectEducationTaskList(EducationTask educationTask) {
		return educationTaskMapper.selectEducationTaskList(educationTask);
	}

	@Override
	public int insertEducationTask(EducationTask educationTask) {
		// Only a mode "1" task without a room needs a class: the class must exist and have a fixed
		// room, which becomes the task's room. Other modes, or a task with a room already set,
		// skip these checks.
		if("1".equals(educationTask.getMode())
				&& educationTask.getRoomId() == null) {

			if (educationTask.getClassId() == null) {
				throw new CustomException("班级不能为这人");
			}
			BaseClass c = baseClassMapper.selectBaseClassById(educationTask.getClassId());
			if (c == null) {
				throw new CustomException("班级信息不存在");
			}
			if (c.getRoomId() == null) {
				throw new CustomException("班级 " + c.getTitle() + " 没有设置固定教室");
			}

			educationTask.setRoomId(c.getRoomId());
		}
		// Creator and creation time come from the security context and the clock, so any values
		// sent by the caller are overwritten.
		educationTask.setCreateBy(SecurityUtils.getUsername());
		educationTask.setCreateTime(DateUtils.getNowDate());
		return educationTaskMapper.insertEducationTask(educationTask);
	}

	@Override
	public int updateEducationTask(EducationTask educationTask) {
		// The updater and update time are overwritten the same way on every update, including
		// updates made by imports.
		educationTask.setUpdateBy(SecurityUtils.getUsername());
		educationTask.setUpdateTime(DateUtils.getNowDate());
		return educationTaskMapper.updateEducationTask(educationTask);
	}

	@Override
	public int deleteEducationTaskByIds(Long[] ids) {
		return educationTaskMapper.deleteEducationTaskByIds(ids);
	}

	@Override
	public int deleteEducationTaskById(Long id) {
		return educationTaskMapper.deleteEducationTaskById(id);
	}

	@Override
	public int submitTaskByIds(Long[] ids) {
		return educationTaskMapper.submitTaskByIds(ids);
	}

	@Override
	@Transactional
	public String imports(List<EducationTask> list, Boolean isUpdateSupport, String operName) {
		// A null or empty list is rejected before any lookup is made.
		if (StringUtils.isNull(list) || list.size() == 0) {
			throw new CustomException("导入教学任务不能为空！");
		}
		int successNum = 0;
		int failureNum = 0;
		StringBuilder successMsg = new StringBuilder();
		StringBuilder failureMsg = new StringBuilder();
		for (EducationTask vo : list) {
			try {
				// 验证是否存在
				BaseSemster sc = new BaseSemster();
				sc.setTitle(vo.getSemName());
				sc.setStatus("1");
				BaseSemster s = baseSemsterMapper.findSemster(sc);
				if(s == null){
					throw new CustomException("学期 " + vo.getSemName() + " 的信息不存在");
				}
				// The semester id is stored on the row because it is one of the fields in the
				// duplicate match below.
				vo.setSemId(s.getId());

				// Specialty is optional. A blank name stores 0 instead of null, so the
				// duplicate-match condition below carries 0 for rows without a specialty.
				if(StringUtils.isNotBlank(vo.getSpecName())) {
					BaseSpecialty bsc = new BaseSpecialty();
					bsc.setTitle(vo.getSpecName());
					bsc.setStatus("1");
					BaseSpecialty bs = baseSpecialtyMapper.findSpecialty(bsc);
					if (bs == null) {
						throw new CustomException("专业 " + vo.getSpecName() + " 的信息不存在");
					}
					vo.setSpecId(bs.getId());
				}else{
					vo.setSpecId(0L);
				}

				// Class is optional in the same way and also falls back to 0, which
				// insertEducationTask later uses as the class id for a mode "1" row without a
				// room.
				if(StringUtils.isNotBlank(vo.getClassName())) {
					BaseClass bcc = new BaseClass();
					bcc.setTitle(vo.getClassName());
					bcc.setStatus("1");
					BaseClass bc = baseClassMapper.findClass(bcc);
					if (bc == null) {
						throw new CustomException("班级 " + vo.getClassName() + " 的信息不存在");
					}
					vo.setClassId(bc.getId());
					// 分班教学先取班级的固定教室, 填写了教室时下面再覆盖
					if("1".equals(vo.getMode())) {
						// A mode "1" row takes the class's fixed room first; a room name given on
						// the row replaces it below.
						vo.setRoomId(bc.getRoomId());
					}
				}else{
					vo.setClassId(0L);
				}

				BaseTeacher btc = new BaseTeacher();
				btc.setName(vo.getTeacherName());
				btc.setCode(vo.getTeacherCode());
				btc.setStatus("1");
				BaseTeacher bt = baseTeacherMapper.findTeacher(btc);
				if(bt == null){
					throw new CustomException("教师 " + vo.getTeacherName() + " 的信息不存在");
				}
				// The task stores the teacher's user id, and the duplicate match below compares
				// that same value.
				vo.setTeacherId(bt.getUserId());

				BaseCourse cc = new BaseCourse();
				cc.setTitle(vo.getCourseName());
				cc.setStatus("1");
				BaseCourse c = baseCourseMapper.findCourse(cc);
				if(c == null){
					throw new CustomException("课程 " + vo.getCourseName() + " 的信息不存在");
				}
				vo.setCourseId(c.getId());

				// The book is searched within the resolved course, so the course must be resolved
				// first. A blank book name leaves bookId as it was sent.
				if(StringUtils.isNotBlank(vo.getBookName())) {
					BaseBook bbc = new BaseBook();
					bbc.setCourseId(c.getId());
					bbc.setTitle(vo.getBookName());
					bbc.setStatus("1");
					BaseBook bb = baseBookMapper.findBook(bbc);
					if (bb == null) {
						throw new CustomException("教材 " + vo.getBookName() + " 的信息不存在");
					}
					vo.setBookId(bb.getId());
				}


				// The room is optional here. If it is left blank on a mode "1" row, the class's
				// fixed room set above is kept, before validation runs.
				if(StringUtils.isNotBlank(vo.getRoomName())) {
					BaseRoom brc = new BaseRoom();
					brc.setTitle(vo.getRoomName());
					brc.setStatus("1");
					BaseRoom br = baseRoomMapper.findBaseRoom(brc);
					if (br == null) {
						throw new CustomException("教室 " + vo.getRoomName() + " 的信息不存在");
					}
					vo.setRoomId(br.getId());
				}

				// A non-null validation result marks the row failed and skips the duplicate check
				// and the write.
				List<String> vs = ValidationUtils.validate(vo);
				if (vs != null) {
					failureNum++;
					failureMsg.append("<br/>" + failureNum + "、 数据不完整：" + CollectionUtils.join(vs, ","));
					continue;
				}
				// Exam rows ("1") with a blank result get the value of config key edu.result.set.
				// This happens after validation, so validation sees the result as it was imported.
				if("1".equals(vo.getExam()) && StringUtils.isBlank(vo.getResult())) {
					vo.setResult(sysConfigMapper.checkConfigKeyUnique("edu.result.set").getConfigValue());
				}
				// An existing task is one with the same year, semester, specialty, class, course
				// and teacher. Mode, room and book are not part of the match, so rows that differ
				// only in these fields update or clash with the same task.
				EducationTask scond = new EducationTask();
				scond.setYear(vo.getYear());
				scond.setSemId(vo.getSemId());
				scond.setSpecId(vo.getSpecId());
				scond.setClassId(vo.getClassId());
				scond.setCourseId(vo.getCourseId());
				scond.setTeacherId(vo.getTeacherId());
				EducationTask old = educationTaskMapper.findEducationTask(scond);
				if (StringUtils.isNull(old)) {
					// For a mode "1" row that still has no room, insertEducationTask looks up the
					// class by classId and throws if the class or its fixed room is missing. The
					// catch below records that as this row's failure.
					insertEducationTask(vo);
					successNum++;
					successMsg.append("<br/>" + successNum + "、 班级 " + vo.getClassName() + " 的 " + vo.getCourseName() + " 的教学任务导入成功");
				} else if (isUpdateSupport) {
					// Reusing the found task's id makes updateEducationTask overwrite that task
					// instead of creating another one.
					vo.setId(old.getId());
					updateEducationTask(vo);
					successNum++;
					successMsg.append("<br/>" + successNum + "、 班级 " + vo.getClassName() + " 的 " + vo.getCourseName() + " 的教学任务更新成功");
				} else {
					failureNum++;
					failureMsg.append("<br/>" + failureNum + "、 班级 " + vo.getClassName() + " 的 " + vo.getCourseName() + " 的教学任务已存在");
				}
			} catch (Exception e) {
				// Lookup misses, mapper errors and the insert checks all land here, so the loop
				// continues with the next row. The message pairs the row's class and course names
				// with the exception text.
				failureNum++;
				String msg = "<br/>" + failureNum + "、 班级 " + vo.getClassName() + " 的 " + vo.getCourseName()+ " 的教学任务导入失败：";
				failureMsg.append(msg + e.getMessage());
				log.error(msg, e);
			}
		}

		// Any failure discards the success list and throws with the count header followed by every
		// failure line. Only an import with no failures returns the numbered success list.
		if (failureNum > 0) {
			failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
			throw new CustomException(failureMsg.toString());
		} else {
			successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
			return successMsg.toString();
		}
	}

}
