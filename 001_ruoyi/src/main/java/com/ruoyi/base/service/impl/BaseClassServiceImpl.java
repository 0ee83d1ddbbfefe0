/*
 * Manages class records and keeps to the rule that a fixed room is held by at most one class whose
 * status is not "0". Before a class is inserted or updated with a non-zero room id, every class
 * already holding that room is fetched. A holder with status "0" has its room reset to 0, and any
 * other holder makes the save throw. graduationClass sets status "0", the end date and room 0 on
 * each class, which frees their rooms for these checks. importClass resolves specialties by name
 * and matches classes by code. It then saves through the same insert and update methods, so the
 * room rule applies to imported rows too.
 */
package com.ruoyi.base.service.impl;

import com.ruoyi.base.domain.BaseClass;
import com.ruoyi.base.domain.BaseSpecialty;
import com.ruoyi.base.mapper.BaseClassMapper;
import com.ruoyi.base.mapper.BaseSpecialtyMapper;
import com.ruoyi.base.service.IBaseClassService;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.CollectionUtils;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 年级班级信息Service业务层处理
 * 
 */
@Service
public class BaseClassServiceImpl implements IBaseClassService 
{
    private static final Logger log = LoggerFactory.getLogger(BaseClassServiceImpl.class);
    @Autowired
    private BaseClassMapper baseClassMapper;
    /**
     * Used only by importClass, to turn a specialty name into a specialty id.
     */
    @Autowired
    private BaseSpecialtyMapper baseSpecialtyMapper;

    /**
     * 查询年级班级信息
     * 
     * @param id 年级班级信息ID
     * @return 年级班级信息
     */
    @Override
    public BaseClass selectBaseClassById(Long id)
    {
        return baseClassMapper.selectBaseClassById(id);
    }

    /**
     * 查询年级班级信息列表
     * 
     * @param baseClass 年级班级信息
     * @return 年级班级信息
     */
    @Override
    public List<BaseClass> selectBaseClassList(BaseClass baseClass)
    {
        return baseClassMapper.selectBaseClassList(baseClass);
    }

    /**
     * 新增年级班级信息
     * 
     * @param baseClass 年级班级信息
     * @return 结果
     */
    @Override
    public int insertBaseClass(BaseClass baseClass)
    {
        // A fixed room may belong to only one active class. All classes holding this room id are
        // looked up first; a class without a fixed room (null or 0) is not checked.
        BaseClass bcc = new BaseClass();
        // The probe carries only the room id, so the list holds the classes filtered by that room.
        bcc.setRoomId(baseClass.getRoomId());
        List<BaseClass> list = baseClassMapper.selectBaseClassList(bcc);
        if(baseClass.getRoomId() != null && baseClass.getRoomId() != 0 && list != null && list.size() > 0){
            for (BaseClass bc: list) {
                // Status "0" is the state graduationClass sets. Such a holder loses its room, and
                // the room goes to the new class. Holders are handled in list order, so ones
                // released earlier have already been saved when a later active holder throws.
                if("0".equals(bc.getStatus())){
                    bc.setRoomId(0L);
                    baseClassMapper.updateBaseClass(bc);
                }else{
                    throw new CustomException("固定教室已经被 " + bc.getTitle() + " 占用");
                }
            }
        }
        // The create time is set only after the room check passes.
        baseClass.setCreateTime(DateUtils.getNowDate());
        return baseClassMapper.insertBaseClass(baseClass);
    }

    /**
     * 修改年级班级信息
     * 
     * @param baseClass 年级班级信息
     * @return 结果
     */
    @Override
    public int updateBaseClass(BaseClass baseClass)
    {
        BaseClass bcc = new BaseClass();
        bcc.setRoomId(baseClass.getRoomId());
        List<BaseClass> list = baseClassMapper.selectBaseClassList(bcc);
        if(baseClass.getRoomId() != null && baseClass.getRoomId() != 0 && list != null && list.size() > 0){
            for (BaseClass bc: list) {
                // The class being saved is skipped, so saving it again with its own room does not
                // count as a conflict.
                if(bc.getId().equals(baseClass.getId())){
                    continue;
                }
                if("0".equals(bc.getStatus())){
                    bc.setRoomId(0L);
                    baseClassMapper.updateBaseClass(bc);
                }else{
                    throw new CustomException("固定教室已经被 " + bc.getTitle() + " 占用");
                }
            }
        }
        // Reached only when no other active class holds the room.
        baseClass.setUpdateTime(DateUtils.getNowDate());
        return baseClassMapper.updateBaseClass(baseClass);
    }

    /**
     * 批量删除年级班级信息
     * 
     * @param ids 需要删除的年级班级信息ID
     * @return 结果
     */
    @Override
    public int deleteBaseClassByIds(Long[] ids)
    {
        return baseClassMapper.deleteBaseClassByIds(ids);
    }

    /**
     * 删除年级班级信息信息
     * 
     * @param id 年级班级信息ID
     * @return 结果
     */
    @Override
    public int deleteBaseClassById(Long id)
    {
        return baseClassMapper.deleteBaseClassById(id);
    }

    @Override
    public int updateBaseClassStatus(Long[] ids, String status) {
        return baseClassMapper.updateBaseClassStatus(ids, status);
    }

    /**
     * Runs in one transaction, so the status, date and room changes apply to all the ids or to
     * none of them.
     */
    @Override
    @Transactional
    public int graduationClass(Long[] ids) {
        int count = 0;
        for (Long id: ids) {
            BaseClass bc = baseClassMapper.selectBaseClassById(id);
            bc.setStatus("0"); //毕业
            bc.setEndDate(DateUtils.getNowDate()); //毕业当天
            // Setting room 0 frees the room, so later insert and update checks do not see this
            // class as its holder.
            bc.setRoomId(0l);
            count += baseClassMapper.updateBaseClass(bc);
        }
        // The total of rows updated. For example, ids {5, 7} with one row each give 2.
        return count;
    }

    @Override
    @Transactional
    public String importClass(List<BaseClass> clazzList, Boolean isUpdateSupport, String operName) {
        // A null or empty list is rejected before any lookup or write.
        if (StringUtils.isNull(clazzList) || clazzList.size() == 0) {
            throw new CustomException("导入数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();
        for (BaseClass vo : clazzList) {
            // A non-null result means the row is incomplete. It is counted as failed and skipped.
            List<String> vs = ValidationUtils.validate(vo);
            if(vs != null){
                failureNum++;
                failureMsg.append("<br/>" + failureNum + "、班级 " + vo.getTitle() + " 数据不完整："+ CollectionUtils.join(vs,","));
                continue;
            }
            try {
                //验证专业是否存在
                BaseSpecialty d = new BaseSpecialty();
                d.setTitle(vo.getSpecName());
                // The specialty is matched by title. An unknown name is thrown inside the try and
                // recorded as a failure line.
                BaseSpecialty dd = baseSpecialtyMapper.findSpecialty(d);
                if(dd == null){
                    throw new CustomException("专业不" + vo.getSpecName() + "存在");
                }
                vo.setSpecId(dd.getId());

                //验证班级是否存在
                BaseClass cond = new BaseClass();
                cond.setCode(vo.getCode());
                // Classes are matched by code alone, so a row with a known code is an existing
                // class whatever its title.
                BaseClass old = baseClassMapper.findClass(cond);
                if (StringUtils.isNull(old)) {
                    // The insert goes through insertBaseClass, so a room held by an active class
                    // throws here and becomes a failure line.
                    this.insertBaseClass(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、班级 " + vo.getTitle() + " 导入成功");
                } else if (isUpdateSupport) {
                    // The existing id makes updateBaseClass skip this class in its own room check.
                    vo.setId(old.getId());
                    this.updateBaseClass(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、班级 " + vo.getTitle() + " 更新成功");
                } else {
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、班级 " + vo.getTitle() + " 已存在");
                }
            } catch (Exception e) {
                // Exceptions from the lookups or from the room rule are logged and counted, and
                // the loop goes on.
                failureNum++;
                String msg = "<br/>" + failureNum + "、班级 " + vo.getTitle() + " 导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // Any failure throws the whole numbered list. The transaction then undoes the saved rows,
        // as well as any room releases made along the way.
        if (failureNum > 0) {
            failureMsg.insert(0, "很抱歉，导入失败！共 " + failureNum + " 条数据格式不正确，错误如下：");
            throw new CustomException(failureMsg.toString());
        } else {
            successMsg.insert(0, "恭喜您，数据已全部导入成功！共 " + successNum + " 条，数据如下：");
        }
        return successMsg.toString();
    }
}
