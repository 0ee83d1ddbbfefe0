/*
 * Keeps student records in step with their system user accounts and the per-student StudentInfo
 * rows, using the student code as the user name. insertStudent and updateStudent check dormitory
 * capacity for students who lodge, then create or refresh the linked user through
 * saveOrUpdateUser. They then write the student row and copy the same StudentVo into StudentInfo.
 * login finds a student by name and ID card, checks a parent phone or the student code, and then
 * loads security details by that code. importStudent resolves class and room names to ids and
 * hands each row to insertStudent or updateStudent, collecting per-row messages and throwing if
 * any row failed.
 */
package com.ruoyi.base.service.impl;

import com.ruoyi.base.domain.BaseClass;
import com.ruoyi.base.domain.BaseRoom;
import com.ruoyi.base.domain.BaseSpecialty;
import com.ruoyi.base.domain.BaseStudent;
import com.ruoyi.base.domain.LoginStudent;
import com.ruoyi.base.domain.StudentVo;
import com.ruoyi.base.mapper.BaseClassMapper;
import com.ruoyi.base.mapper.BaseRoomMapper;
import com.ruoyi.base.mapper.BaseSpecialtyMapper;
import com.ruoyi.base.mapper.BaseStudentMapper;
import com.ruoyi.base.service.IBaseStudentService;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;
import com.ruoyi.student.domain.StudentInfo;
import com.ruoyi.student.mapper.StudentInfoMapper;
import com.ruoyi.system.service.ISysConfigService;
import com.ruoyi.system.service.ISysUserService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 学生Service业务层处理
 * 
 */
@Service
public class BaseStudentServiceImpl implements IBaseStudentService
{
	private static final Logger log = LoggerFactory.getLogger(BaseTeacherServiceImpl.class);
	
    @Autowired
    private BaseStudentMapper baseStudentMapper;
    
    @Autowired
    private BaseClassMapper baseClassMapper;
  
    @Autowired
    private BaseRoomMapper baseRoomMapper;
    
    @Autowired
    private BaseSpecialtyMapper baseSpecialtyMapper;
    
    @Autowired
    private StudentInfoMapper studentInfoMapper;
    
    @Autowired
    private ISysUserService sysUserService;
   
    @Autowired
	private ISysConfigService configService;
    
	@Autowired
	private UserDetailsService userDetailsService;
	
	/**
	 * When both a phone and a code are supplied, only the phone is checked. The phone must equal
	 * the StudentInfo jzdh value, while the code comparison ignores case. The returned details are
	 * loaded by the stored code, which is the user name saveOrUpdateUser gives the account.
	 */
	@Override
	public UserDetails login(LoginStudent login) {		
		BaseStudent bs =new BaseStudent();
		bs.setName(login.getName());
		bs.setIdcard(login.getIdcard());
		BaseStudent vo = baseStudentMapper.findBaseStudent(bs);
		if(vo == null)
			throw new CustomException("学生信息不存在");
		if(StringUtils.isNoneBlank(login.getPhone())) {
			// StudentInfo is looked up with the student id, the same value insertStudent stores as
			// stuId.
			StudentInfo sic =studentInfoMapper.selectStudentInfoById(vo.getId());			
			if(sic==null || !login.getPhone().equals(sic.getJzdh()))
				throw new CustomException("家长电话有误");
		}else if(StringUtils.isNoneBlank(login.getCode())) {
			if(!login.getCode().equalsIgnoreCase(vo.getCode()))
				throw new CustomException("学生号有误");
		}else {
			throw new CustomException("请输入家长电话或学生号");
		}
		return userDetailsService.loadUserByUsername(vo.getCode());
	}

	/**
	 * Uses the logged-in user's id as the only search field, so it finds the student whose userId
	 * links to the current account.
	 */
	@Override
	public BaseStudent getMyStudent() {
		BaseStudent bs =new BaseStudent();
		bs.setUserId(SecurityUtils.getLoginUser().getUser().getUserId());
		BaseStudent vo =baseStudentMapper.findBaseStudent(bs);
		if(vo == null)
			throw new CustomException("没有您的学籍信息");
		return vo;
	}
	
    /**
     * 查询学生
     * 
     * @param id 学生ID
     * @return 学生
     */
    @Override
    public StudentVo selectStudentById(Long id)
    {
        return baseStudentMapper.selectStudentById(id);
    }
    
  
	/**
	 * Unlike getMyStudent, passes a null result through instead of throwing.
	 */
	@Override
	public BaseStudent findStudentByUser(Long userId) {
		BaseStudent bs =new BaseStudent();
		bs.setUserId(userId);
		return baseStudentMapper.findBaseStudent(bs);
	}
	
	

	/**
	 * Codes are the four-digit current year followed by a zero-padded sequence. Characters after
	 * the first four of the year's highest code are parsed and incremented, so with year YYYY a
	 * maximum of YYYY0017 gives YYYY0018, and no code gives YYYY0001. A non-numeric suffix makes
	 * parseInt throw, and sequences past 9999 print five digits.
	 */
	@Override
	public String genCode() {
		String year = DateUtils.dateTimeNow(DateUtils.YYYY);
		String code =baseStudentMapper.findMaxCode(year);
		if(code==null || "".equals(code)) {
			code= year+"0001";
		}else {
			code =year+String.format("%04d", Integer.parseInt(code.substring(4))+1);
		}
		return code;
	}

	/**
     * 查询学生列表
     * 
     * @param student 学生
     * @return 学生
     */
    @Override
    public List<StudentVo> selectStudentList(StudentVo student)
    {
    	 List<StudentVo> list = baseStudentMapper.selectStudentList(student);
    	 for(StudentVo vo :list) {
    		 // ID cards of 18 or more characters keep the first eight characters and everything
    		 // from index 14, so six characters become asterisks. Null or shorter values are
    		 // returned unchanged, and only the returned objects are masked.
    		 if(vo.getIdcard()!=null && vo.getIdcard().length()>=18)
    			 vo.setIdcard(vo.getIdcard().substring(0, 8)+"******"+vo.getIdcard().substring(14));
    	 }
    	return list;
    }

    /**
     * 新增学生
     * 
     * @param student 学生
     * @return 结果
     */
	@Override
	@Transactional
	public int insertStudent(StudentVo student) {
		// The lodge flag is compared as "Y" ignoring case. Occupancy counts students in the room
		// with status "1", and the row is refused once that count reaches the room volume, so a
		// room of volume 4 with 4 such students rejects a fifth. Non-lodgers get room id 0, the
		// value the check treats as no room.
		if("Y".equalsIgnoreCase(student.getIsLodge())) {
			if(student.getRoomId()==null || student.getRoomId()==0)
				throw new CustomException("住校生必须安排宿舍");

			BaseStudent bsc = new BaseStudent();
			bsc.setRoomId(student.getRoomId());
			bsc.setStatus("1");
			List<BaseStudent> list = baseStudentMapper.selectBaseStudentList(bsc);
			BaseRoom room = baseRoomMapper.selectBaseRoomById(student.getRoomId());
			if(list.size() >= room.getVolume())
				throw new CustomException("宿舍 "+room.getTitle()+" 已经安排满员");						
		}else {
			student.setRoomId(0l);
		}		
		
		// The user is saved first so its id can be stored on the student row.
		long userId =saveOrUpdateUser(student,SecurityUtils.getUsername());
		student.setUserId(userId);
		BaseStudent bs = new BaseStudent();
		BeanUtils.copyProperties(student, bs);	
		int rows=baseStudentMapper.insertBaseStudent(bs);
		// The insert fills the generated id on bs. Copying it back lets callers see the id, and it
		// also becomes the StudentInfo stuId.
		student.setId(bs.getId());		
		StudentInfo si =new StudentInfo();
		BeanUtils.copyProperties(student, si);
		si.setStuId(bs.getId());			
		studentInfoMapper.insertStudentInfo(si);		
		return rows;
	}

    /**
     * 修改学生
     * 
     * @param student 学生
     * @return 结果
     */
    @Override
    @Transactional
    public int updateStudent(StudentVo student)
    {
    	// 住宿信息维护
		if("Y".equalsIgnoreCase(student.getIsLodge())) {
			if(student.getRoomId()==null || student.getRoomId()==0)
				throw new CustomException("住校生必须安排宿舍");
			
			// Capacity is checked only when the room changes, so a student already in a full room
			// may keep that room.
			BaseStudent old = baseStudentMapper.selectBaseStudentById(student.getId());
			if(!student.getRoomId().equals(old.getRoomId())) {
				BaseStudent bsc = new BaseStudent();
				bsc.setRoomId(student.getRoomId());
				bsc.setStatus("1");
				List<BaseStudent> list = baseStudentMapper.selectBaseStudentList(bsc);
				BaseRoom room = baseRoomMapper.selectBaseRoomById(student.getRoomId());
				if(list.size() >= room.getVolume())
					throw new CustomException("宿舍 "+room.getTitle()+" 已经安排满员");
			}
		}else {
			student.setRoomId(0l);
		}
    	// 更新用户信息
    	student.setUserId(saveOrUpdateUser(student,SecurityUtils.getUsername()));
    	// 更新学生信息
        BaseStudent bs =new BaseStudent();
        BeanUtils.copyProperties(student, bs);
    	baseStudentMapper.updateBaseStudent(bs);    	    	
    	// If no StudentInfo row exists yet, one is created from the StudentVo; otherwise the
    	// existing row is overwritten with its properties. The returned count comes from the
    	// StudentInfo write, not from the student update.
    	StudentInfo si =studentInfoMapper.selectStudentInfoById(bs.getId());
    	if(si==null) {
    		 si =new StudentInfo();
    		 BeanUtils.copyProperties(student, si);
    		 si.setStuId(student.getId());     		 
    	     return studentInfoMapper.insertStudentInfo(si);
    	}else {
    		 BeanUtils.copyProperties(student, si);
    		 return studentInfoMapper.updateStudentInfo(si);
    	}
    }

    /**
     * 删除学生对象
     * 
     * @param ids 需要删除的学生ID
     * @return 结果
     */
    @Override
    @Transactional
    public int deleteStudentByIds(Long[] ids)
    {
    	// Ids with no student row are skipped here. The StudentInfo and student deletes then run
    	// for the full array, and the count from the student delete is returned.
    	for(Long stuId:ids) {
    		BaseStudent bs =  baseStudentMapper.selectBaseStudentById(stuId);
    		if(bs!=null)
    			sysUserService.deleteUserById(bs.getUserId());
    	}
    	studentInfoMapper.deleteStudentInfoByIds(ids);
        return baseStudentMapper.deleteBaseStudentByIds(ids);
    }
    
    /**
     * 删除学生对象
     * 
     * @param id 需要删除的学生ID
     * @return 结果
     */
    @Override
    @Transactional
    public int deleteStudentById(Long id)
    {
    	// Returns 0 and changes nothing when the student is missing.
    	BaseStudent bs =  baseStudentMapper.selectBaseStudentById(id);
    	if(bs==null)
    		return 0;
		sysUserService.deleteUserById(bs.getUserId());
		studentInfoMapper.deleteStudentInfoById(id);
    	return baseStudentMapper.deleteBaseStudentById(id);
    }

    /**
     * 批量修改学生及对应用户的状态
     * 
     * @param ids ID数组
     * @param status 状态
     * @return 结果
     */
    @Override
    @Transactional
    public int updateStudentStatus(Long[] ids,String status)
    {
    	for(Long stuId:ids) {
			SysUser u=new SysUser();
			u.setUserId(baseStudentMapper.selectBaseStudentById(stuId).getUserId());
			// Student status "1" becomes user status "0", and any other value becomes "1", so the
			// two tables use opposite codes.
			u.setStatus("1".equals(status)?"0":"1");//0正常，1停用
    		sysUserService.updateUserStatus(u);
    	}
    	return baseStudentMapper.updateStudentStatus(ids, status);
    }
    
    @Override
    @Transactional
	public String importStudent(List<StudentVo> studentList, Boolean isUpdateSupport, String operName) {
		// A null or empty list throws before any row is processed.
		if (StringUtils.isNull(studentList) || studentList.size() == 0) {
			throw new CustomException("导入数据不能为空！");
		}
		int successNum = 0;
		int failureNum = 0;
		StringBuilder successMsg = new StringBuilder();
		StringBuilder failureMsg = new StringBuilder();
		for (StudentVo vo : studentList) {
			// A non-null result lists the validation messages. Such rows are counted as failures
			// and skipped without any database access.
			List<String> vs = ValidationUtils.validate(vo);
			if (vs != null) {
				failureNum++;
				failureMsg.append("<br/>" + failureNum + "、" + "学生 " + vo.getName() + " 数据不完整：" + CollectionUtils.join(vs, ","));
				continue;
			}
			try {
				// 查找学生所在班级
				BaseClass d = new BaseClass();
				d.setTitle(vo.getClassName());
				// The class is found by title, and its specialty id is copied as well because
				// saveOrUpdateUser takes the user's department from that specialty.
				BaseClass dd = baseClassMapper.findClass(d);
				if (dd == null) {					
					throw new CustomException("班级不" + vo.getClassName() + "存在");
				}
				vo.setClassId(dd.getId());
				vo.setSpecId(dd.getSpecId());
				if(StringUtils.isNoneBlank(vo.getRoomName())) {
					BaseRoom brc = new BaseRoom();
					brc.setTitle(vo.getRoomName());
					// Room lookup by name only considers rooms of type "3" with status "1".
					brc.setType("3");
					brc.setStatus("1");
					BaseRoom room=baseRoomMapper.findBaseRoom(brc);	
					vo.setRoomId(room.getId());
				}					
				StudentVo cond= new StudentVo();
				cond.setCode(vo.getCode());
				// Existing students are matched by code. A match is updated only when
				// isUpdateSupport is true; otherwise it is reported as already existing.
				StudentVo old=baseStudentMapper.findStudent(cond);
				if (StringUtils.isNull(old)) {
					insertStudent(vo);
					successNum++;
					successMsg.append("<br/>" + successNum + "、学生 " + vo.getName() + " 导入成功");
				} else if (isUpdateSupport) {					
					vo.setId(old.getId());
					updateStudent(vo);
					successNum++;
					successMsg.append("<br/>" + successNum + "、学生 " + vo.getName() + " 更新成功");
				} else {
					failureNum++;
					failureMsg.append("<br/>" + failureNum + "、学生 " + vo.getName() + " 已存在");
				}
			} catch (Exception e) {
				// A failing row is logged and counted, and the loop carries on with the remaining
				// rows.
				failureNum++;
				String msg = "<br/>" + failureNum + "、学生 " + vo.getName() + " 导入失败：";
				failureMsg.append(msg + e.getMessage());
				log.error(msg, e);
			}
		}
		// Any failure turns the result into an exception carrying every failure line. The success
		// text is returned only when all rows succeeded.
		if (failureNum > 0) {
			failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
			throw new CustomException(failureMsg.toString());
		} else {
			successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
		}
		return successMsg.toString();
	}
    
	/**
	 * Takes one of three paths. A known userId updates that user; otherwise an existing user whose
	 * user name equals the student code is updated; otherwise a new user is created. On each path
	 * the nickname, email, phone, sex and department follow the student and its specialty.
	 * operName is used only as createBy for new users.
	 */
	private long saveOrUpdateUser(StudentVo student, String operName) {
		BaseSpecialty bs=baseSpecialtyMapper.selectBaseSpecialtyById(student.getSpecId());
		SysUser user = null;
		if (student.getUserId() != null) {
			user = sysUserService.selectUserById(student.getUserId());
			user.setEmail(student.getEmail());
			user.setNickName(student.getName());
			user.setPhonenumber(student.getMobile());
			user.setSex(student.getSex());
			user.setDeptId(bs.getDeptId());	
			sysUserService.updateUser(user);
			return user.getUserId();
		} else {
			user = sysUserService.selectUserByUserName(student.getCode());
			if (user != null) {
				user.setUpdateTime(DateUtils.getNowDate());
				user.setDeptId(-1l);
				user.setEmail(student.getEmail());
				user.setNickName(student.getName());
				user.setPhonenumber(student.getMobile());						
				user.setSex(student.getSex());
				user.setDeptId(bs.getDeptId());	
				sysUserService.updateUser(user);
			} else {
				// 新增用户信息
				String password = configService.selectConfigByKey("sys.user.initPassword");
				String[] roles= configService.selectConfigByKey("base.role.student").split(",");
				Long[] role= new Long[roles.length];
				for(int i=0;i<roles.length;i++)
					role[i]=Long.parseLong(roles[i]);
				Long [] post= {4l};				
				user = new SysUser();
				user.setCreateBy(operName);
				user.setCreateTime(DateUtils.getNowDate());				
				user.setDelFlag("0");
				user.setDeptId(bs.getDeptId());
				user.setEmail(student.getEmail());
				user.setNickName(student.getName());
				user.setUserName(student.getCode());
				user.setPhonenumber(student.getMobile());						
				user.setSex(student.getSex());
				user.setStatus("0");				
				user.setPassword(SecurityUtils.encryptPassword(password));
				user.setRoleIds(role);
				user.setPostIds(post);
				sysUserService.insertUser(user);
			}
		}
		// On the new-user path, the id returned is whatever insertUser left on the user object.
		return user.getUserId();
	}

	
}
