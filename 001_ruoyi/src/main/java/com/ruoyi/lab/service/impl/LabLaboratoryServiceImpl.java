/*
 * Manages lab records, each tied to a teacher, a building and a room; the CRUD methods pass their
 * arguments straight to LabLaboratoryMapper with no audit stamping. importLaboratory turns
 * spreadsheet rows that carry names into rows that carry ids. It resolves the teacher by code and
 * name, the building by title and the room by title within that building, then validates the row
 * and inserts it, updates an existing record or reports it. It runs as one transaction and throws
 * after the loop if any row failed.
 */
package com.ruoyi.lab.service.impl;

import com.ruoyi.base.domain.BaseBuilding;
import com.ruoyi.base.domain.BaseRoom;
import com.ruoyi.base.domain.BaseTeacher;
import com.ruoyi.base.mapper.BaseBuildingMapper;
import com.ruoyi.base.mapper.BaseRoomMapper;
import com.ruoyi.base.mapper.BaseTeacherMapper;
import com.ruoyi.common.exception.CustomException;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.ValidationUtils;
import com.ruoyi.lab.domain.LabLaboratory;
import com.ruoyi.lab.mapper.LabLaboratoryMapper;
import com.ruoyi.lab.service.ILabLaboratoryService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 房间信息Service业务层处理
 * 
 */
@Service
public class LabLaboratoryServiceImpl implements ILabLaboratoryService 
{
    private static final Logger log = LoggerFactory.getLogger(LabLaboratoryServiceImpl.class);

	@Autowired
	private BaseRoomMapper baseRoomMapper;
    @Autowired
    private BaseBuildingMapper baseBuildingMapper;
    @Autowired
    private LabLaboratoryMapper labLaboratoryMapper;
	@Autowired
	private BaseTeacherMapper baseTeacherMapper;
    
    /**
     * 查询房间信息
     * 
     * @param id 房间信息ID
     * @return 房间信息
     */
    @Override
    public LabLaboratory selectLabLaboratoryById(Long id)
    {
        return labLaboratoryMapper.selectLabLaboratoryById(id);
    }

    /**
     * 查询房间信息列表
     * 
     * @param labLaboratory 房间信息
     * @return 房间信息
     */
    @Override
    public List<LabLaboratory> selectLabLaboratoryList(LabLaboratory labLaboratory)
    {
        return labLaboratoryMapper.selectLabLaboratoryList(labLaboratory);
    }

    /**
     * 新增房间信息
     * 
     * @param labLaboratory 房间信息
     * @return 结果
     */
    @Override
    public int insertLabLaboratory(LabLaboratory labLaboratory)
    {
        return labLaboratoryMapper.insertLabLaboratory(labLaboratory);
    }

    /**
     * 修改房间信息
     * 
     * @param labLaboratory 房间信息
     * @return 结果
     */
    @Override
    public int updateLabLaboratory(LabLaboratory labLaboratory)
    {
        return labLaboratoryMapper.updateLabLaboratory(labLaboratory);
    }

    /**
     * 批量删除房间信息
     * 
     * @param ids 需要删除的房间信息ID
     * @return 结果
     */
    @Override
    public int deleteLabLaboratoryByIds(Long[] ids)
    {
        return labLaboratoryMapper.deleteLabLaboratoryByIds(ids);
    }

    /**
     * 删除房间信息信息
     * 
     * @param id 房间信息ID
     * @return 结果
     */
    @Override
    public int deleteLabLaboratoryById(Long id)
    {
        return labLaboratoryMapper.deleteLabLaboratoryById(id);
    }

    /**
     * 导入实验室
     * @param list
     * @param isUpdateSupport
     * @param operName
     * @return
     */
    @Transactional
    @Override
    public String importLaboratory(List<LabLaboratory> list, Boolean isUpdateSupport, String operName)
    {
        // An empty or null list is refused before the loop, so the success message always counts
        // at least one row.
        if (StringUtils.isNull(list) || list.size() == 0)
        {
            throw new CustomException("导入宿舍考勤数据不能为空！");
        }
        int successNum = 0;
        int failureNum = 0;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder failureMsg = new StringBuilder();

        for (LabLaboratory vo : list)
        {
            try
            {
                // Teacher code and name are both required, because the teacher lookup matches on
                // the pair; the teacher's userId then becomes masterUser.
                if (StringUtils.isEmpty(vo.getCode()) || StringUtils.isEmpty(vo.getName()))
                {
                    throw new CustomException("教师工号和姓名不能为空");
                }
                BaseTeacher btc = new BaseTeacher();
                btc.setCode(vo.getCode());
                btc.setName(vo.getName());
                BaseTeacher bt = baseTeacherMapper.findTeacher(btc);
                if (bt == null)
                {
                    throw new CustomException("教师 " + vo.getName() + " 信息不存在");
                }
                vo.setMasterUser(bt.getUserId());
                BaseBuilding bc = new BaseBuilding();
                bc.setTitle(vo.getBuildName());
                BaseBuilding build = baseBuildingMapper.findBaseBuilding(bc);
                if (build == null){
                    throw new CustomException("楼宇不" + vo.getBuildName() + "存在");
                }
                vo.setBuildId(build.getId());

                // The room is searched only inside the resolved building, so the same room title
                // in two buildings maps to different rooms; this is why the building must be found
                // first.
                BaseRoom cond = new BaseRoom();
                cond.setBuildId(build.getId());
                cond.setTitle(vo.getRoomName());
                BaseRoom room = baseRoomMapper.findBaseRoom(cond);
                if (room == null){
                    throw new CustomException("房间不" + vo.getRoomName() + "存在");
                }
                vo.setRoomId(room.getId());


                // Unlike the apply import, a validation problem is thrown and caught below, and
                // only the first message is reported.
                List<String> valids = ValidationUtils.validate(vo);
                if (valids != null && valids.size() > 0)
                {
                    throw new CustomException("数据有误:" + valids.get(0));
                }

                // Duplicates are detected by room id alone: a second row for the same room is
                // treated as the existing lab, whatever teacher the row names.
                LabLaboratory scond = new LabLaboratory();
                scond.setRoomId(room.getId());
                LabLaboratory old = labLaboratoryMapper.findLabLaboratory(scond);
                // If isUpdateSupport is null when a match exists, unboxing it throws and the catch
                // records the row as failed.
                if (StringUtils.isNull(old))
                {
                    insertLabLaboratory(vo);
					
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、房间 " + vo.getRoomName() + " 的实验室信息导入成功");
                }
                else if (isUpdateSupport)
                {
                    // Taking the stored id makes the update overwrite the lab already bound to
                    // this room.
                    vo.setId(old.getId());
                    updateLabLaboratory(vo);
                    successNum++;
                    successMsg.append("<br/>" + successNum + "、房间 " + vo.getRoomName() + " 的实验室信息更新成功");
                }
                else
                {
                    // With updates not allowed, an existing lab for the room counts as a failure,
                    // which makes the whole import end in an exception.
                    failureNum++;
                    failureMsg.append("<br/>" + failureNum + "、房间 " + vo.getRoomName() + " 的实验室信息已存在");
                }
            }
            catch (Exception e)
            {
                // Lookup misses and validation errors all land here, each adding one numbered line
                // to failureMsg, so rows are reported in order with their own counter.
                failureNum++;
                String msg = "<br/>" + failureNum + "、房间 " + vo.getRoomName() + " 的实验室信息导入失败：";
                failureMsg.append(msg + e.getMessage());
                log.error(msg, e);
            }
        }
        // With three rows where the second names an unknown building, failureNum is 1; the method
        // throws, the unchecked CustomException makes Spring roll back the first row's write, and
        // the caller sees only the error list.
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
