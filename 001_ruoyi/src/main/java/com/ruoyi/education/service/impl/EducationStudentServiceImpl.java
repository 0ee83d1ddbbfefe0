/*
 * Manages the rows that place a student in a teaching task. Lookups, update and delete pass
 * straight to EducationStudentMapper. Insert copies the task's course onto the row and can spread
 * one request over many students. imports turns rows that carry names and codes into ids, then
 * inserts or updates each one. Each import row resolves semester, student, course, teacher and
 * then the mode "2" task, in that order, and stops at the first lookup that finds nothing.
 * Failures are counted and collected as "<br/>"-separated messages, and any failure ends the
 * import with one CustomException carrying all of them.
 */
package com.ruoyi.education.service.impl;

import com.ruoyi.base.domain.BaseCourse;
import com.ruoyi.base.domain.BaseSemster;
import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.domain.BaseTeacher;
import com.ruoyi.base.mapper.BaseCourseMapper;
import com.ruoyi.base.mapper.BaseSemsterMapper;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.base.mapper.BaseTeacherMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.education.domain.EducationStudent;
import com.ruoyi.education.domain.EducationTask;
import com.ruoyi.education.mapper.EducationStudentMapper;
import com.ruoyi.education.mapper.EducationTaskMapper;
import com.ruoyi.education.service.IEducationStudentService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EducationStudentServiceImpl implements IEducationStudentService {

	private static final Logger log = LoggerFactory.getLogger(EducationStudentServiceImpl.class);
	@Autowired
	private BaseStudentMapper baseStudentMapper;
	@Autowired
	private BaseSemsterMapper baseSemsterMapper;
	@Autowired
	private BaseCourseMapper baseCourseMapper;
	@Autowired
	private BaseTeacherMapper baseTeacherMapper;
	@Autowired
	private EducationStudentMapper educationStudentMapper;
	@Autowired
	private EducationTaskMapper educationTaskMapper;


	@Override
	public EducationStudent selectEducationStudentById(Long id) {
		return educationStudentMapper.selectEducationStudentById(id);
	}

	@Override
	public List<EducationStudent> selectEducationStudentList(EducationStudent educationStudent) {
		return educationStudentMapper.selectEducationStudentList(educationStudent);
	}

	@Override
	@Transactional
	public int insertEducationStudent(EducationStudent educationStudent) {
		// The task id is required. The task's course is copied onto the request, so every row
		// written below carries that course whatever course id the caller sent.
		EducationTask task = educationTaskMapper.selectEducationTaskById(educationStudent.getTaskId());
		educationStudent.setCourseId(task.getCourseId());
		// Counts the rows inserted here; this count is returned, not the mapper's own return
		// values.
		int i = 0;
		if(educationStudent.getBatchs() != null) {
			// Each id in batchs gets its own row, built as a property copy of the request with
			// only the student id replaced. For example, batchs [7, 9] plus studentId 5 writes
			// three rows and returns 3.
			for (Long stuId : educationStudent.getBatchs()) {
				EducationStudent vo = new EducationStudent();
				BeanUtils.copyProperties(educationStudent, vo);
				vo.setStudentId(stuId);
				educationStudentMapper.insertEducationStudent(vo);
				i += 1;
			}
		}
		// The single studentId is inserted in addition to any batch rows, not instead of them.
		// With neither set, nothing is written and 0 is returned.
		if(educationStudent.getStudentId() != null) {
			educationStudentMapper.insertEducationStudent(educationStudent);
			i += 1;
		}
		return i;
	}

	@Override
	public int updateEducationStudent(EducationStudent educationStudent) {
		return educationStudentMapper.updateEducationStudent(educationStudent);
	}

	@Override
	public int deleteEducationStudentByIds(Long[] ids) {
		return educationStudentMapper.deleteEducationStudentByIds(ids);
	}

	@Override
	public int deleteEducationStudentById(Long id) {
		return educationStudentMapper.deleteEducationStudentById(id);
	}

	@Override
	@Transactional
	public String imports(List<EducationStudent> list, Boolean isUpdateSupport, String operName) {
		// A null or empty list is rejected before any lookup is made.
		if (StringUtils.isNull(list) || list.size() == 0) {
			throw new CustomException("导入教学班学生不能为空！");
		}
		int successNum = 0;
		int failureNum = 0;
		StringBuilder successMsg = new StringBuilder();
		StringBuilder failureMsg = new StringBuilder();
		for (EducationStudent vo : list) {
			try {
				// 验证是否存在
				BaseSemster sc = new BaseSemster();
				sc.setTitle(vo.getSemName());
				// Only semesters with status "1" match. The course and teacher lookups below use
				// the same status filter, but the student lookup does not.
				sc.setStatus("1");
				BaseSemster s = baseSemsterMapper.findSemster(sc);
				if(s == null){
					throw new CustomException("学期 " + vo.getSemName() + " 的信息不存在");
				}

				// The student is matched on both code and name, and the found student's id and
				// class are copied onto the row.
				BaseStudent ssc = new BaseStudent();
				ssc.setCode(vo.getCode());
				ssc.setName(vo.getName());
				BaseStudent stu = baseStudentMapper.findBaseStudent(ssc);
				if(stu == null){
					throw new CustomException("学生 " + vo.getName() + " 信息不存在");
				}
				vo.setStudentId(stu.getId());
				vo.setClassId(stu.getClassId());

				BaseCourse cc = new BaseCourse();
				cc.setTitle(vo.getCourseName());
				cc.setStatus("1");
				BaseCourse c = baseCourseMapper.findCourse(cc);
				if(c == null){
					throw new CustomException("课程 " + vo.getCourseName() + " 的信息不存在");
				}
				vo.setCourseId(c.getId());
				// The teacher is matched by name and code. The task is then keyed by the teacher's
				// user id, not by the teacher record's id.
				BaseTeacher btc = new BaseTeacher();
				btc.setName(vo.getTeacherName());
				btc.setCode(vo.getTeacherCode());
				btc.setStatus("1");
				BaseTeacher bt = baseTeacherMapper.findTeacher(btc);
				if(bt == null){
					throw new CustomException("教师 " + vo.getTeacherName() + " 的信息不存在");
				}

				// The task must be in the resolved semester, have mode "2", be for the resolved
				// course and be taught by that teacher. Its id becomes the row's taskId.
				EducationTask scond = new EducationTask();
				scond.setSemId(s.getId());
				scond.setMode("2");
				scond.setCourseId(vo.getCourseId());
				scond.setTeacherId(bt.getUserId());
				EducationTask task = educationTaskMapper.findEducationTask(scond);
				if(task == null){
					throw new CustomException("课程 " + vo.getCourseName() + " 的分组教学任务信息不存在");
				}
				vo.setTaskId(task.getId());

				// Validation runs only after all ids are filled in. A non-null result marks the
				// row failed without touching the database.
				List<String> vs = ValidationUtils.validate(vo);
				if (vs != null) {
					failureNum++;
					failureMsg.append("<br/>" + failureNum + "、 数据不完整：" + CollectionUtils.join(vs, ","));
					continue;
				}
				// The same student in the same task counts as existing: it is updated only when
				// isUpdateSupport is set, otherwise the row fails.
				EducationStudent cond = new EducationStudent();
				cond.setTaskId(vo.getTaskId());
				cond.setStudentId(vo.getStudentId());
				EducationStudent old = educationStudentMapper.findEducationStudent(cond);
				if (old == null) {
					// insertEducationStudent re-reads the task and writes one row for the resolved
					// student id, plus one row per batchs entry if the imported row carries any.
					insertEducationStudent(vo);
				} else if (isUpdateSupport) {
					// Reusing the existing row's id makes the update replace that row rather than
					// add a second one for the same student and task.
					vo.setId(old.getId());
					updateEducationStudent(vo);
				} else {
					failureNum++;
					failureMsg.append("<br/>" + failureNum + "、 学生 " + vo.getName() + " 的 " + vo.getCourseName() + " 的教学安排已存在");
					continue;
				}
				// Only counted here, because no per-row success line is appended, so the returned
				// text holds just the header with the count.
				successNum++;

			} catch (Exception e) {
				// Every exception from a lookup, insert or update lands here, including the
				// CustomExceptions thrown above, so one bad row does not stop the loop. For
				// example, an unknown semester on the second failing row appends "<br/>2、 学生 …
				// 教学安排导入失败：学期 … 的信息不存在".
				failureNum++;
				String msg = "<br/>" + failureNum + "、 学生 " + vo.getName() + " 的 " + vo.getCourseName()+ " 的教学安排导入失败：";
				failureMsg.append(msg + e.getMessage());
				log.error(msg, e);
			}
		}

		// Any failure turns the whole result into an exception whose message is the count header
		// followed by every failure line. Text is returned only when failureNum is 0.
		if (failureNum > 0) {
			failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
			throw new CustomException(failureMsg.toString());
		} else {
			successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
			return successMsg.toString();
		}
	}

}
