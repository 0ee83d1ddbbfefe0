/*
 * Manages teacher records and keeps each one tied to a system user account. Inserts and updates
 * first call saveOrUpdateUser, which updates the linked user or creates one, then store the
 * returned user id on the teacher row. Deletes remove the linked user before the teacher rows, and
 * status changes are copied onto the users as well. Bulk import resolves each row's department by
 * name, then inserts or updates by teacher code, and collects a message for every row.
 */
package com.ruoyi.base.service.impl;

import com.ruoyi.base.domain.BaseTeacher;
import com.ruoyi.base.mapper.BaseTeacherMapper;
import com.ruoyi.base.service.IBaseTeacherService;
import com.ruoyi.common.core.domain.entity.SysDept;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;
import com.ruoyi.system.mapper.SysDeptMapper;
import com.ruoyi.system.service.ISysConfigService;
import com.ruoyi.system.service.ISysUserService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BaseTeacherServiceImpl implements IBaseTeacherService {

    private static final Logger log = LoggerFactory.getLogger(BaseTeacherServiceImpl.class);

    @Autowired
    private BaseTeacherMapper baseTeacherMapper;

    @Autowired
    private ISysUserService sysUserService;

    @Autowired
    private ISysConfigService configService;

    @Autowired
    private SysDeptMapper sysDeptMapper;

    @Override
    public BaseTeacher selectBaseTeacherById(Long id) {
        return baseTeacherMapper.selectBaseTeacherById(id);
    }

    /**
     * Looks up the teacher whose userId matches, using a condition object with only that field
     * set.
     */
    @Override
    public BaseTeacher findTeacherByUser(Long userId) {
        BaseTeacher cond = new BaseTeacher();
        cond.setUserId(userId);
        return baseTeacherMapper.findTeacher(cond);
    }

    @Override
    public List<BaseTeacher> selectBaseTeacherList(BaseTeacher baseTeacher) {
        List<BaseTeacher> list = baseTeacherMapper.selectBaseTeacherList(baseTeacher);
        // Masks the returned entities in place, so any caller of this method gets masked ID
        // numbers, never the stored ones.
        for (BaseTeacher bt : list) {
            // mask the birth-date part of the ID card number
            if (bt.getIdcard() != null && bt.getIdcard().length() >= 18) {
                // For an 18-character value, characters 0–7 and 14–17 are kept and 8–13 become six
                // asterisks, so the length stays 18. Null or shorter values are returned
                // unchanged.
                bt.setIdcard(bt.getIdcard().substring(0, 8) + "******" + bt.getIdcard().substring(14));
            }
        }
        return list;
    }

    @Override
    @Transactional
    public int insertBaseTeacher(BaseTeacher baseTeacher) {
        // The login name is only used as createBy when a new user has to be created. The user
        // write and the teacher write run in one transaction.
        long userId = saveOrUpdateUser(baseTeacher, SecurityUtils.getUsername());
        // The teacher row must carry the user id before it is written, because deletes and status
        // changes later find the user through it.
        baseTeacher.setUserId(userId);
        return baseTeacherMapper.insertBaseTeacher(baseTeacher);
    }

    @Override
    @Transactional
    public int updateBaseTeacher(BaseTeacher baseTeacher) {
        long userId = saveOrUpdateUser(baseTeacher, SecurityUtils.getUsername());
        baseTeacher.setUserId(userId);
        return baseTeacherMapper.updateBaseTeacher(baseTeacher);
    }

    @Override
    public int deleteBaseTeacherByIds(Long[] ids) {
        // Ids with no teacher row are skipped for the user delete but are still passed to the
        // batch delete below.
        for (Long id : ids) {
            BaseTeacher bs = baseTeacherMapper.selectBaseTeacherById(id);
            if (bs != null) {
                sysUserService.deleteUserById(bs.getUserId());
            }
        }
        return baseTeacherMapper.deleteBaseTeacherByIds(ids);
    }

    @Override
    public int deleteBaseTeacherById(Long id) {
        BaseTeacher bs = baseTeacherMapper.selectBaseTeacherById(id);
        // A missing teacher returns 0 and leaves every user untouched.
        if (bs == null) {
            return 0;
        }
        sysUserService.deleteUserById(bs.getUserId());
        return baseTeacherMapper.deleteBaseTeacherById(id);
    }

    @Override
    public int updateBaseTeacherStatus(Long[] ids, String status) {
        // Each id in the array is used as a user id here, and the same array is then passed
        // unchanged to the teacher status update.
        for (Long userId : ids) {
            SysUser u = new SysUser();
            u.setUserId(userId);
            // teacher status "1" maps to user status "0", anything else to "1"
            u.setStatus("1".equals(status) ? "0" : "1");
            sysUserService.updateUserStatus(u);
        }
        return baseTeacherMapper.updateBaseTeacherStatus(ids, status);
    }

    @Override
    @Transactional
    public String importTeacher(List<BaseTeacher> teacherList, Boolean isUpdateSupport, String operName) {
        // A null or empty list stops the import at once with an exception.
        if (StringUtils.isNull(teacherList) || teacherList.size() == 0) {
            throw new CustomException("导入数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (BaseTeacher vo : teacherList) {
            // A non-null result holds the validation messages. The row counts as a failure and is
            // never written.
            List<String> vs = ValidationUtils.validate(vo);
            if (vs != null) {
                failureNum++;
                failureMsg.append("<br/>" + failureNum + "、教师 " + vo.getName() + " 数据不完整：" + CollectionUtils.join(vs, ","));
                continue;
            }
            try {
                SysDept d = new SysDept();
                d.setDeptName(vo.getDeptName());
                // The department is matched by name. A missing one throws, and the catch below
                // records that row as failed.
                SysDept dd = sysDeptMapper.findDept(d);
                if (dd == null) {
                    throw new CustomException("部门不" + vo.getDeptName() + "存在");
                }
                vo.setDeptId(dd.getDeptId());
                BaseTeacher cond = new BaseTeacher();
                cond.setCode(vo.getCode());
                // The teacher code decides between insert and update. The same code is also used
                // as the user name in saveOrUpdateUser.
                BaseTeacher old = baseTeacherMapper.findTeacher(cond);
                if (StringUtils.isNull(old)) {
                    this.insertBaseTeacher(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、教师 " + vo.getName() + " 导入成功");
                    continue;
                }
                if (isUpdateSupport) {
                    // Setting the stored id sends saveOrUpdateUser down its id branch, so the
                    // linked user is updated rather than looked up by code.
                    vo.setId(old.getId());
                    updateBaseTeacher(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、教师 " + vo.getName() + " 更新成功");
                } else {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、教师 " + vo.getName() + " 已存在");
                }
            } catch (Exception e) {
                failureNum++;
                String msg = "<br/>" + failureNum + "、教师 " + vo.getName() + " 导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // One failed row makes the whole call throw with every failure message. Example: 3 rows
        // with 1 invalid give failureNum 1, and the success text is never returned.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }

    /**
     * Updates the system user linked to the teacher, or creates one with the
     * configured teacher roles, posts and initial password.
     */
    private long saveOrUpdateUser(BaseTeacher baseTeacher, String operName) {
        SysUser user = null;
        // With an id, the teacher must already exist, and its stored userId picks the user. The
        // code in the request is not used for this lookup.
        if (baseTeacher.getId() != null) {
            BaseTeacher old = this.baseTeacherMapper.selectBaseTeacherById(baseTeacher.getId());
            if (old == null) {
                throw new CustomException("教师信息不存在");
            }
            user = this.sysUserService.selectUserById(old.getUserId());
            user.setUpdateTime(DateUtils.getNowDate());
            user.setDeptId(baseTeacher.getDeptId());
            user.setEmail(baseTeacher.getEmail());
            user.setNickName(baseTeacher.getName());
            user.setPhonenumber(baseTeacher.getPhone());
            user.setSex(baseTeacher.getSex());
            this.sysUserService.updateUser(user);
            return user.getUserId();
        }
        // Without an id, an existing account whose user name equals the teacher code is reused and
        // updated instead of being duplicated.
        user = this.sysUserService.selectUserByUserName(baseTeacher.getCode());
        if (user != null) {
            user.setUpdateTime(DateUtils.getNowDate());
            user.setDeptId(baseTeacher.getDeptId());
            user.setEmail(baseTeacher.getEmail());
            user.setNickName(baseTeacher.getName());
            user.setPhonenumber(baseTeacher.getPhone());
            user.setSex(baseTeacher.getSex());
            this.sysUserService.updateUser(user);
        } else {
            String password = this.configService.selectConfigByKey("sys.user.initPassword");
            // Role and post configs are comma-separated ids. For example, "2,3" becomes {2, 3},
            // and a non-numeric entry throws NumberFormatException.
            String[] roles = this.configService.selectConfigByKey("base.role.teacher").split(",");
            Long[] role = new Long[roles.length];
            for (int i = 0; i < roles.length; i++) {
                role[i] = Long.parseLong(roles[i]);
            }
            String[] posts = this.configService.selectConfigByKey("base.post.teacher").split(",");
            Long[] post = new Long[posts.length];
            for (int i = 0; i < posts.length; i++) {
                post[i] = Long.parseLong(posts[i]);
            }
            user = new SysUser();
            user.setCreateBy(operName);
            user.setCreateTime(DateUtils.getNowDate());
            user.setDelFlag("0");
            user.setDeptId(baseTeacher.getDeptId());
            user.setEmail(baseTeacher.getEmail());
            user.setNickName(baseTeacher.getName());
            user.setUserName(baseTeacher.getCode());
            user.setPhonenumber(baseTeacher.getPhone());
            user.setSex(baseTeacher.getSex());
            user.setStatus("0");
            // The configured initial password is stored only in encrypted form.
            user.setPassword(SecurityUtils.encryptPassword(password));
            user.setRoleIds(role);
            user.setPostIds(post);
            this.sysUserService.insertUser(user);
        }
        // Returns the id read from the user object after the update or insert, and the teacher row
        // will reference it.
        return user.getUserId();
    }
}
