/*
 * Reads and edits timetable entries and places teaching tasks into weekday and section slots,
 * checking each placement for conflicts with the semester's existing entries. Manual placement
 * runs in the caller's transaction. Automatic placement hands the unscheduled tasks, weekday
 * setting and section list to a cloned bean running on a new thread. That thread retries a
 * shuffled placement up to MAX_TIMES times and reports doing, success or error through a Redis key
 * per semester.
 */
package com.ruoyi.education.service.impl;

import com.ruoyi.base.domain.BaseSection;
import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.mapper.BaseSectionMapper;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.common.core.redis.RedisCache;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.bean.BeanUtils;
import com.ruoyi.education.domain.EducationScheduling;
import com.ruoyi.education.domain.EducationTask;
import com.ruoyi.education.domain.SchedulingRequest;
import com.ruoyi.education.mapper.EducationSchedulingMapper;
import com.ruoyi.education.mapper.EducationTaskMapper;
import com.ruoyi.education.service.IEducationSchedulingService;
import com.ruoyi.system.domain.SysConfig;
import com.ruoyi.system.mapper.SysConfigMapper;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * 教学安排Service业务层处理
 */
@Service
public class EducationSchedulingServiceImpl implements IEducationSchedulingService,Runnable,Cloneable
{
    @Autowired
    private EducationSchedulingMapper educationSchedulingMapper;
    @Autowired
    private EducationTaskMapper educationTaskMapper;
    @Autowired
    private BaseStudentMapper baseStudentMapper;
    @Autowired
    private BaseSectionMapper baseSectionMapper;
    @Autowired
    private SysConfigMapper configMapper;
    @Autowired
    private RedisCache redisCache;
    @Autowired
    private DataSourceTransactionManager dstManager;

    /**
     * These fields belong to the service bean and are used under its lock. list caches the
     * semester's arrangements for conflict checks. tasks, week and sections are set by
     * autoEducationScheduling, and each background run works on its own copy of the bean.
     */
    private List<EducationScheduling> list;
    private List<EducationTask> tasks;
    private SysConfig week;
    private List<BaseSection> sections;
    private String error;
    /**
     * 查询教学安排
     * 
     * @param id 教学安排ID
     * @return 教学安排
     */
    @Override
    public EducationScheduling selectEducationSchedulingById(Long id)
    {
        return educationSchedulingMapper.selectEducationSchedulingById(id);
    }

    /**
     * 查询教学安排列表
     * 
     * @param educationScheduling 教学安排
     * @return 教学安排集合
     */
    @Override
    public List<EducationScheduling> selectEducationSchedulingList(EducationScheduling educationScheduling)
    {
        return educationSchedulingMapper.selectEducationSchedulingList(educationScheduling);
    }
    


    /**
     * 查询教学安排列表
     * 
     * @param educationScheduling 教学安排
     * @return 教学安排集合
     */
    @Override
    public List<EducationScheduling> selectEducationSchedulingByStudent(EducationScheduling educationScheduling)
    {
        //获取学生
    	Object stuId=educationScheduling.getParams().get("studentId");
    	// studentId must be present in params, and it is parsed as a number when the class has to
    	// be looked up.
    	if(null == stuId) {
    		throw new CustomException("必须指定学生");
    	}
    	// Without a classId, the class is taken from the student's own record before the query
    	// runs.
    	if(educationScheduling.getClassId()==null) {
    		BaseStudent bs=baseStudentMapper.selectBaseStudentById(Long.parseLong(stuId.toString()));
    		educationScheduling.setClassId(bs.getClassId());
    	}
    	return educationSchedulingMapper.selectEducationSchedulingByStudent(educationScheduling);
    }

    /**
     * 新增教学安排
     * 
     * @param educationScheduling 教学安排
     * @return 结果
     */
    @Override
    public int insertEducationScheduling(EducationScheduling educationScheduling)
    {
        return educationSchedulingMapper.insertEducationScheduling(educationScheduling);
    }

    /**
     * 修改教学安排
     * 
     * @param educationScheduling 教学安排
     * @return 结果
     */
    @Override
    public int updateEducationScheduling(EducationScheduling educationScheduling)
    {
        return educationSchedulingMapper.updateEducationScheduling(educationScheduling);
    }

    /**
     * 批量删除教学安排
     * 
     * @param ids 需要删除的教学安排ID
     * @return 结果
     */
    @Override
    public int deleteEducationSchedulingByIds(Long[] ids)
    {
        return educationSchedulingMapper.deleteEducationSchedulingByIds(ids);
    }

    /**
     * 删除教学安排信息
     * 
     * @param id 教学安排ID
     * @return 结果
     */
    @Override
    public int deleteEducationSchedulingById(Long id)
    {
        return educationSchedulingMapper.deleteEducationSchedulingById(id);
    }

    /**
     * 手动安排课程
     * 
     * @param schedulingRequest 排课请求
     * @return 结果
     */
    @Override
    @Transactional
	public synchronized int manualEducationScheduling(SchedulingRequest schedulingRequest) {
    	// Clearing the cache first makes the first conflict check reload entries after the delete
    	// below, so the rows being replaced do not clash with themselves.
    	releaseCache();
    	//删除已有的
    	educationSchedulingMapper.deleteEducationScheduling(schedulingRequest);
    	//获取任务信息
    	EducationTask task=educationTaskMapper.selectEducationTaskById(schedulingRequest.getTaskId());
    	if(task==null) {
    		throw new CustomException("教学任务不存在!");
    	}
    	//开始排课
    	int count=0;
    	// Days 1 to 7 map to getWeek1 through getWeek7; the result is the total number of entries
    	// inserted over all days.
    	for(int i=1;i<=7;i++) {
    		count+=manualEducationWeekScheduling(schedulingRequest, task, i);
    	}
    	// This is reached only when every section was placed; a conflict throws before it and the
    	// transaction rolls back all of this call's inserts.
    	releaseCache();
    	return count;
	}
    /**
     * 手动安排某一星期日的课程
     * 
     * @param schedulingRequest 排课请求
     * @param task 教学任务
     * @param week 星期
     * @return 结果
     */
	private int manualEducationWeekScheduling(SchedulingRequest schedulingRequest,EducationTask task,int week) {
		Long sections[]=null;
		int count=0;
		switch(week) {
		case 1:
			sections=schedulingRequest.getWeek1();
			break;
		case 2:
			sections=schedulingRequest.getWeek2();
			break;
		case 3:
			sections=schedulingRequest.getWeek3();
			break;
		case 4:
			sections=schedulingRequest.getWeek4();
			break;
		case 5:
			sections=schedulingRequest.getWeek5();
			break;
		case 6:
			sections=schedulingRequest.getWeek6();
			break;
		case 7:
			sections=schedulingRequest.getWeek7();
			break;
		}
		// A day with no sections selected adds 0.
		if(sections==null || sections.length==0) {
			return count;
		}
		for(Long s:sections) {
			EducationScheduling vo=new EducationScheduling();
			BeanUtils.copyProperties(schedulingRequest, vo);
			vo.setWeek(Long.parseLong(week+""));
			vo.setSectionId(s);
			// The id copied from the request is cleared so it is not passed to the insert.
			vo.setId(null);
			if(!tryScheduling(vo)) {
				// error holds the reason that tryScheduling set for the first clash it found.
				throw new CustomException("排课资源冲突:"+error);
			}
			count++;
		}
		return count;
	}
	
	/**
	 * Loads the semester's entries once per cache lifetime. It rejects data when an entry with the
	 * same weekday and section shares its teacher, room, task or class, checked in that order so
	 * the first match sets error. On success it inserts the entry and adds it to the cache, so
	 * later checks in the same run see it.
	 */
	private boolean tryScheduling(EducationScheduling data) {
		if(list==null) {
			EducationScheduling cond=new EducationScheduling();
			cond.setSemId(data.getSemId());
			list=educationSchedulingMapper.selectEducationSchedulingList(cond);
		}
		for(EducationScheduling vo:list) {
			if(!vo.getWeek().equals(data.getWeek())) {
				continue;
			}
			if(!vo.getSectionId().equals(data.getSectionId())) {
				continue;
			}
			if(vo.getTeacherId().equals(data.getTeacherId())) {
				error="教师已安排其它课程";
				return false;
			}
			if(vo.getRoomId().equals(data.getRoomId())) {
				error="教室已安排其它课程";
				return false;
			}
			if(vo.getTaskId().equals(data.getTaskId())) {
				error="教学任务已安排";
				return false;
			}
			// Existing entries whose classId is 0 skip the class check, so they never block
			// another class in the same slot.
			if(!vo.getClassId().equals(0L)) {
				//班级规则
				if(vo.getClassId().equals(data.getClassId())) {
					error="班级已安排其它课程";
					return false;
				}
			}
		}
		//追加到安排表
		educationSchedulingMapper.insertEducationScheduling(data);
		list.add(data);
		return true;
	}
	
	/**
	 * Walks the sections in list order and, inside each, the configured weekdays, taking every
	 * free slot until the summed durations reach the weekly target. Example: 48 periods over weeks
	 * 1 to 16 give ceil(48/16) = 3, so two accepted sections of duration 2 stop at 4. It returns
	 * false when every slot has been tried first.
	 */
	private boolean tryTask(EducationTask task) {
		//本学期算每周多少节
		int ss=Double.valueOf(Math.ceil((double)task.getPeriods()/(task.getEndWeek()-task.getStartWeek()+1))).intValue();
		int sc=0;
		// The weekday setting is a comma-separated list, and each item must parse as a number.
		String ws[]=week.getConfigValue().split(",");
		for(BaseSection s:sections) {
			for(String w:ws) {
				EducationScheduling data=new EducationScheduling();
				data.setClassId(task.getClassId());
				data.setCourseId(task.getCourseId());
				data.setRoomId(task.getRoomId());
				data.setSectionId(s.getId());
				data.setSemId(task.getSemId());
				data.setSpecId(task.getSpecId());
				data.setTaskId(task.getId());
				data.setTeacherId(task.getTeacherId());
				data.setWeek(Long.parseLong(w));
				if(tryScheduling(data)) {
					sc+=s.getDuration();
					// 每周课时已满足即停止安排
					if(sc>=ss) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
     * 自动安排课程
     * 
     * @param semId 学期ID
     * @return 结果
     */
	@Override
	public synchronized int autoEducationScheduling(Long semId) {
		String key="auto_sheduling_"+semId;
		tasks=educationTaskMapper.selectNoShedulingTask(semId);
		// With nothing to schedule, the key is set to success at once, 0 is returned and no thread
		// starts.
		if(tasks==null || tasks.size()==0) {
			//无需要重新安排的任务
			redisCache.setCacheObject(key, "success");
			return 0;
		}
		//安排开始..占用标识
		redisCache.setCacheObject(key, "doing");
		//获取上课周设置
		week=configMapper.checkConfigKeyUnique("edu.scheduling.week");
		//获取节次集合
		sections=baseSectionMapper.selectBaseSectionList(null);
		//新建子线程执行, 在自己的副本上运行, 不与其它排课共用字段
		new Thread(copy()).start();
		// Returns 1 as soon as the thread starts; the outcome appears later only in the Redis key.
		return 1;
	}
	
	/**
	 * 子线程运行排课
	 */
	@Override
	public void run() {
    	DefaultTransactionDefinition def = new DefaultTransactionDefinition();
    	// REQUIRES_NEW gives each attempt its own transaction, so a rollback undoes only that
    	// attempt's inserts.
    	def.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
    	// tasks is not empty here, because autoEducationScheduling starts a thread only after that
    	// check.
    	String key="auto_sheduling_"+tasks.get(0).getSemId();
    	for(int i=0;i<MAX_TIMES;i++) {
    		TransactionStatus transaction = dstManager.getTransaction(def);
    		try {
    			if(tryOnce()) {
    				redisCache.setCacheObject(key, "success");
    				dstManager.commit(transaction);
    				releaseCache();
    				return;
    			}
    		} catch(RuntimeException e) {
    			// 出错时回滚并释放连接, 排课标记为失败
    			dstManager.rollback(transaction);
    			redisCache.setCacheObject(key, "error");
    			releaseCache();
    			throw e;
    		}
    		// A failed attempt is rolled back, so the next one starts from the stored entries
    		// only.
    		dstManager.rollback(transaction);
    	}
    	// After MAX_TIMES (100) failed attempts, the key is set to error.
    	redisCache.setCacheObject(key, "error");
    	releaseCache();
	}
	
	/**
	 * Rebuilds the cache from the database because the previous attempt's inserts were rolled
	 * back. It then shuffles tasks so each attempt tries a new order; the first task that cannot
	 * be filled fails the attempt.
	 */
	public boolean tryOnce() {
		list=null;
		EducationScheduling cond=new EducationScheduling();
		cond.setSemId(tasks.get(0).getSemId());
		list=educationSchedulingMapper.selectEducationSchedulingList(cond);
    	Collections.shuffle(tasks);
		for(EducationTask t:tasks) {
			if(!tryTask(t)) {
				return false;
			}
		}
		return true;
	}

    /**
     * 释放内存
     */
	@Override
	public synchronized void releaseCache() {
		// The next tryScheduling reloads the semester's entries from the database.
		list=null;;
	}

	/**
	 * 后台排课用的副本: 注入的组件与本对象共用, 各字段各自独立
	 */
	private EducationSchedulingServiceImpl copy() {
		try {
			// Object.clone copies field values, so the copy keeps the tasks, week and sections set
			// just before; because the class implements Cloneable, the catch is not expected to
			// run.
			return (EducationSchedulingServiceImpl) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
