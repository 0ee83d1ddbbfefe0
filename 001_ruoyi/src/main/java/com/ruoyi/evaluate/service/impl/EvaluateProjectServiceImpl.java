/*
 * Creates, updates and deletes evaluation plans through the plan mapper, and uses the class mapper
 * to copy one submitted plan to classes. Inserting copies the plan to each class whose status is
 * "1" for the given semester, skipping classes that already have one. Changing status writes the
 * same field values to one id and to a batch of ids, both in a single transaction.
 */
package com.ruoyi.evaluate.service.impl;

import com.ruoyi.base.domain.BaseClass;
import com.ruoyi.base.mapper.BaseClassMapper;
import com.ruoyi.evaluate.domain.EvaluateProject;
import com.ruoyi.evaluate.mapper.EvaluateProjectMapper;
import com.ruoyi.evaluate.service.IEvaluateProjectService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EvaluateProjectServiceImpl implements IEvaluateProjectService 
{
    @Autowired
    private EvaluateProjectMapper evaluateProjectMapper;
    @Autowired
    private BaseClassMapper baseClassMapper;

    /**
     * 查询评价方案
     * 
     * @param id 评价方案ID
     * @return 评价方案
     */
    @Override
    public EvaluateProject selectEvaluateProjectById(Long id)
    {
        return evaluateProjectMapper.selectEvaluateProjectById(id);
    }

    /**
     * 查询评价方案列表
     * 
     * @param evaluateProject 评价方案
     * @return 评价方案
     */
    @Override
    public List<EvaluateProject> selectEvaluateProjectList(EvaluateProject evaluateProject)
    {
        return evaluateProjectMapper.selectEvaluateProjectList(evaluateProject);
    }

    /**
     * 新增评价方案
     * 
     * @param evaluateProject 评价方案
     * @return 结果
     */
    @Override
    @Transactional
    public int insertEvaluateProject(EvaluateProject evaluateProject)
    {
        int count=0;
        // 获取有效班级
        BaseClass cc=new BaseClass();
        cc.setStatus("1");
        List<BaseClass> list = baseClassMapper.selectBaseClassList(cc);
        // 给班级分配方案
        EvaluateProject pc=new EvaluateProject();
        // The probe keeps the semester fixed and only its class id changes per iteration, so each
        // lookup asks whether this class already has a plan in this semester.
        pc.setSemId(evaluateProject.getSemId());
        for(BaseClass c:list){
            pc.setClassId(c.getId());
            if(evaluateProjectMapper.findEvaluateProject(pc)==null){
                evaluateProject.setClassId(c.getId());
                // The caller's object is reused for every insert. Clearing the id lets each insert
                // create a new row, and afterwards the object holds the last class id used.
                evaluateProject.setId(null);
                evaluateProjectMapper.insertEvaluateProject(evaluateProject);
            }
            // This counts every active class, including ones skipped for an existing plan. With 5
            // active classes of which 2 already had a plan, 3 rows are inserted and 5 is returned.
            count++;
        }
        return count;
    }

    /**
     * 修改评价方案
     * 
     * @param evaluateProject 评价方案
     * @return 结果
     */
    @Override
    public int updateEvaluateProject(EvaluateProject evaluateProject)
    {
        return evaluateProjectMapper.updateEvaluateProject(evaluateProject);
    }

    @Override
    @Transactional
    public int changeStatus(EvaluateProject evaluateProject) {
        // The same object is written once for its own id and once for each id in batchs, with only
        // its id swapped. The result counts update calls, not rows changed.
        int count=0;
        if(evaluateProject.getId()!=null){
            evaluateProjectMapper.updateEvaluateProject(evaluateProject);
            count++;
        }
        Long[] batchs = evaluateProject.getBatchs();
        if(batchs!=null && batchs.length>0){
            for(Long id:batchs){
                evaluateProject.setId(id);
                evaluateProjectMapper.updateEvaluateProject(evaluateProject);
                count++;
            }
        }
        return count;
    }

    /**
     * 批量删除评价方案
     * 
     * @param ids 需要删除的评价方案ID
     * @return 结果
     */
    @Override
    public int deleteEvaluateProjectByIds(Long[] ids)
    {
        return evaluateProjectMapper.deleteEvaluateProjectByIds(ids);
    }

    /**
     * 删除评价方案信息
     * 
     * @param id 评价方案ID
     * @return 结果
     */
    @Override
    public int deleteEvaluateProjectById(Long id)
    {
        return evaluateProjectMapper.deleteEvaluateProjectById(id);
    }
}
