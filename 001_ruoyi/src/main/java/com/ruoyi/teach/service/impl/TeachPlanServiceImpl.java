/*
 * Manages teaching plans together with their child period rows, using TeachPlanMapper for the plan
 * and TeachPlanPeriodMapper for the periods. Reads either return the bare plan or attach its
 * periods in a second query. Inserts and updates write the plan first and then walk its period
 * list, with blank-content entries being skipped or deleted. Those two methods and single deletion
 * are transactional, so plan and period writes commit together.
 */
package com.ruoyi.teach.service.impl;

import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.teach.domain.TeachPlan;
import com.ruoyi.teach.domain.TeachPlanPeriod;
import com.ruoyi.teach.mapper.TeachPlanMapper;
import com.ruoyi.teach.mapper.TeachPlanPeriodMapper;
import com.ruoyi.teach.service.ITeachPlanService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TeachPlanServiceImpl implements ITeachPlanService {
    @Autowired
    private TeachPlanMapper teachPlanMapper;
    @Autowired
    private TeachPlanPeriodMapper teachPlanPeriodMapper;

    @Override
    public TeachPlan selectTeachPlanById(Long id) {
        return teachPlanMapper.selectTeachPlanById(id);
    }

    @Override
    public TeachPlan selectTeachPlanDetail(Long id) {
        TeachPlan plan = teachPlanMapper.selectTeachPlanById(id);
        if (plan == null) {
            return null;
        }
        // Uses a period filled in only with the plan id as the query filter, so the detail carries
        // that plan's periods.
        TeachPlanPeriod pc = new TeachPlanPeriod();
        pc.setPlanId(id);
        plan.setPeriods(teachPlanPeriodMapper.selectTeachPlanPeriodList(pc));
        return plan;
    }

    @Override
    public List<TeachPlan> selectTeachPlanList(TeachPlan teachPlan) {
        return teachPlanMapper.selectTeachPlanList(teachPlan);
    }

    @Override
    @Transactional
    public int insertTeachPlan(TeachPlan teachPlan) {
        // Writes the plan before its periods, because each period then takes its plan id from this
        // object.
        teachPlanMapper.insertTeachPlan(teachPlan);
        List<TeachPlanPeriod> periods = teachPlan.getPeriods();
        if (periods != null && periods.size() != 0) {
            // Starts at 1 for the plan row; only periods that are written add to it, and mapper
            // return values are not used.
            int count = 1;
            for (TeachPlanPeriod p : periods) {
                // A period with empty content is dropped, so with three periods, one of them
                // blank, the method returns 3.
                if (StringUtils.isEmpty(p.getContent())) {
                    continue;
                }
                p.setPlanId(teachPlan.getId());
                teachPlanPeriodMapper.insertTeachPlanPeriod(p);
                count++;
            }
            return count;
        } else {
            // With a null or empty period list only the plan row counts.
            return 1;
        }
    }

    @Override
    @Transactional
    public int updateTeachPlan(TeachPlan teachPlan) {
        teachPlanMapper.updateTeachPlan(teachPlan);
        List<TeachPlanPeriod> periods = teachPlan.getPeriods();
        if (periods != null && periods.size() != 0) {
            // Counts the plan plus each period inserted or updated; deletions are not counted.
            int count = 1;
            for (TeachPlanPeriod p : periods) {
                // Blank content deletes an existing period; a blank new one is ignored. For
                // example, [blank new, blank id 5, "a" new, "b" id 7] deletes 5, inserts "a",
                // updates "b" and returns 3.
                if (StringUtils.isEmpty(p.getContent())) {
                    if(p.getId() == null) {
                        continue;
                    } else {
                        teachPlanPeriodMapper.deleteTeachPlanPeriodById(p.getId());
                        continue;
                    }
                }

                // A period with no id is new and is attached to this plan; one with an id is
                // updated as sent.
                if (p.getId() == null) {
                    p.setPlanId(teachPlan.getId());
                    teachPlanPeriodMapper.insertTeachPlanPeriod(p);
                } else {
                    teachPlanPeriodMapper.updateTeachPlanPeriod(p);
                }
                count++;
            }
            return count;
        } else {
            return 1;
        }
    }

    /**
     * Passes only the plan ids to the plan mapper.
     */
    @Override
    public int deleteTeachPlanByIds(Long[] ids) {
        return teachPlanMapper.deleteTeachPlanByIds(ids);
    }

    @Override
    @Transactional
    public int deleteTeachPlanById(Long id) {
        // The result adds the plan rows deleted to the period rows deleted for that plan, both
        // inside one transaction.
        return teachPlanMapper.deleteTeachPlanById(id) + teachPlanPeriodMapper.deleteByPlan(id);
    }
}
