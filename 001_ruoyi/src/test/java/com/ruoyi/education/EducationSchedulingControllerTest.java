/*
 * Tests class scheduling: manual placement, clash checks on teacher, room and class, and the
 * automatic run that works in the background. An automatic run starts by posting to the auto path
 * for a semester. The same post is then repeated to read its progress message until the run ends.
 * Redis holds a per-semester key that blocks a second run. Tests that auto-schedule first delete
 * every section but their own, so the run has a single section to fill.
 */
package com.ruoyi.education;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import com.ruoyi.common.core.redis.RedisCache;
import java.sql.Connection;
import java.sql.PreparedStatement;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 排课: 增删改查、教师与学生课表、手工排课冲突、自动排课
 */
class EducationSchedulingControllerTest extends EduTestBase
{
    /**
     * Used to set and clear the in-progress key directly.
     */
    @Autowired
    RedisCache redisCache;

    /**
     * Builds a manual request that places the task in the test's section in week 3 and, when week1
     * is non-null, also in the sections it lists for week 1.
     */
    String manual(long task, long teacherId, long roomId, long classId, Long[] week1) throws Exception
    {
        return body("taskId", task, "semId", sem, "classId", classId, "courseId", course, "teacherId", teacherId, "roomId", roomId,
                "week1", week1, "week3", new Long[] { section });
    }

    /** 轮询自动排课, 直到不再是排课中, 返回其消息 */
    String awaitAuto(long semId) throws Exception
    {
        // Starts from the in-progress text so the loop runs at least once.
        String msg = "正在排课,请耐心等待";
        // At most 600 polls 200 ms apart, about two minutes; after that the last message is
        // returned as it is.
        for (int i = 0; i < 600 && "正在排课,请耐心等待".equals(msg); i++)
        {
            Thread.sleep(200);
            msg = JsonPath.read(admin(post("/education/eduScheduling/auto/" + semId)).andReturn().getResponse().getContentAsString(UTF_8), "$.msg");
        }
        return msg;
    }

    @Test
    void manualCrudAndTimetables() throws Exception
    {
        long t = task(teacher, room, clazz, "1");
        ok(post("/education/eduScheduling/manual"), manual(t, teacher, room, clazz, new Long[] { section }));
        // week1 and week3 each list one section, giving two rows.
        assertEquals(2L, id("select count(*) from education_scheduling where task_id = ?", t));
        admin(get("/education/eduScheduling/list").param("semId", "" + sem)).andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[0].week").value(1)).andExpect(jsonPath("$.rows[0].sectionName").value("节次" + u));
        as(teacher, get("/education/eduScheduling/my").param("semId", "" + sem)).andExpect(jsonPath("$.total").value(2));
        // The student belongs to the test's class, and the same two rows appear in that student's
        // timetable.
        as(teacher, get("/education/eduScheduling/student/" + student).param("semId", "" + sem)).andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[1].courseName").value("课程" + u));
        long id = id("select id from education_scheduling where task_id = ? and week = 1", t);
        ok(get("/education/eduScheduling/" + id)).andExpect(jsonPath("$.data.roomName").value("教室" + u));
        ok(post("/education/eduScheduling"), body("taskId", t, "semId", sem, "classId", clazz, "courseId", course, "teacherId", teacher,
                "roomId", room, "week", 5, "sectionId", section));
        // Trace: manual placed weeks 1 and 3, the post added week 5, this update moves the week-1
        // row to 2, and the delete then removes it, leaving weeks 3 and 5.
        ok(put("/education/eduScheduling"), body("id", id, "week", 2));
        ok(get("/education/eduScheduling/export").param("semId", "" + sem));
        ok(delete("/education/eduScheduling/" + id));
        assertEquals(2L, id("select count(*) from education_scheduling where task_id = ? and week in (3, 5)", t));
    }

    @Test
    void manualSlotClashesWithTeacherRoomAndClass() throws Exception
    {
        // A second room and class, so each request below clashes on exactly one resource.
        long room2 = insert("insert into base_room(title, status) values (?, '1')", "教室2" + u);
        long class2 = insert("insert into base_class(title, room_id, status) values (?, ?, '1')", "班级2" + u, room2);
        long t1 = task(teacher, room, clazz, "1");
        long t2 = task(teacher + 1, room2, class2, "1");
        // t1 takes only week 3 in the section; each t2 request asks for weeks 1 and 3 and shares
        // one of teacher, room or class with t1.
        ok(post("/education/eduScheduling/manual"), manual(t1, teacher, room, clazz, null));
        Long[] slot = { section };
        admin(post("/education/eduScheduling/manual"), manual(t2, teacher, room2, class2, slot))
                .andExpect(jsonPath("$.msg").value("排课资源冲突:教师已安排其它课程"));
        admin(post("/education/eduScheduling/manual"), manual(t2, teacher + 1, room, class2, slot))
                .andExpect(jsonPath("$.msg").value("排课资源冲突:教室已安排其它课程"));
        admin(post("/education/eduScheduling/manual"), manual(t2, teacher + 1, room2, clazz, slot))
                .andExpect(jsonPath("$.msg").value("排课资源冲突:班级已安排其它课程"));
        // A clash rejects the whole request: none of t2's rows is kept, not even the week-1 one.
        assertEquals(0L, id("select count(*) from education_scheduling where task_id = ?", t2));
        ok(post("/education/eduScheduling/manual"), manual(t2, teacher + 1, room2, class2, slot));
        assertEquals(2L, id("select count(*) from education_scheduling where task_id = ?", t2));
    }

    @Test
    void autoPlacesEachTaskWeeklyPeriodsOnce() throws Exception
    {
        long room2 = insert("insert into base_room(title, status) values (?, '1')", "教室2" + u);
        // 自动排课遍历全部节次: 只留本测试的节次
        jdbc.update("delete from base_section where id <> ?", section);
        long t1 = task(teacher, room, clazz, "1");
        long t2 = task(teacher + 1, room2, clazz, "1");
        // The key is built from the semester id, so runs for different semesters do not block each
        // other.
        String key = "auto_sheduling_" + sem;
        // 已有排课在进行时不再开始新的排课
        redisCache.setCacheObject(key, "doing");
        ok(post("/education/eduScheduling/auto/" + sem)).andExpect(jsonPath("$.msg").value("正在排课,请耐心等待"));
        assertEquals(0L, id("select count(*) from education_scheduling where sem_id = ?", sem));
        redisCache.deleteObject(key);

        // Once the key is gone, the post starts a run and returns at once.
        ok(post("/education/eduScheduling/auto/" + sem)).andExpect(jsonPath("$.msg").value("已开始排课,请耐心等待"));
        assertEquals("排课成功", awaitAuto(sem));
        // 学时 32, 第 1 至 16 周: 每周 2 节
        for (long t : new long[] { t1, t2 })
        {
            // The sum is null while no rows are visible, so it is retried up to 20 times, 100 ms
            // apart.
            Long sum = null;
            for (int i = 0; i < 20 && sum == null; i++, Thread.sleep(100))
            {
                sum = id("select sum(se.duration) from education_scheduling s join base_section se on se.id = s.section_id where s.task_id = ?", t);
            }
            // 32 periods over 16 weeks is 2 per week; with one section of duration 1, that means
            // two rows per task.
            assertEquals(2L, sum);
        }
        // a.id < b.id counts each pair of rows in the same week and section once, so 0 means the
        // two tasks never share a slot.
        assertTrue(id("select count(*) from education_scheduling a join education_scheduling b on a.id < b.id and a.week = b.week"
                + " and a.section_id = b.section_id where a.sem_id = ? and b.sem_id = ?", sem, sem) == 0);
    }

    @Test
    void autoRunKeepsItsOwnStateWhileOtherSchedulingRuns() throws Exception
    {
        jdbc.update("delete from base_section where id <> ?", section);
        // busy has the same teacher, room and class as t1 and holds days 2 to 5.
        long t1 = task(teacher, room, clazz, "1"), busy = task(teacher, room, clazz, "1");
        // 教师第 2 至 5 天已有课: 第一次尝试排不满每周 2 节
        long[] busyRows = new long[4];
        for (int day = 2; day <= 5; day++)
        {
            // day - 2 maps days 2 to 5 onto indexes 0 to 3.
            busyRows[day - 2] = insert("insert into education_scheduling(sem_id, class_id, task_id, course_id, teacher_id, room_id, week, section_id)"
                    + " values (?, ?, ?, ?, ?, ?, ?, ?)", sem, clazz, busy, course, teacher, room, day, section);
        }
        // sem2 has no tasks, and sem3 gets t3 for the same teacher.
        long sem2 = insert("insert into base_semster(title, status) values (?, '1')", "学期2" + u);
        long sem3 = insert("insert into base_semster(title, status) values (?, '1')", "学期3" + u);
        long t3 = task(sem3, teacher, room, clazz, "1");
        try (Connection c = jdbc.getDataSource().getConnection())
        {
            // 锁住本学期第 1 天的间隙: 后台第一次尝试停在第 1 天的插入处
            c.setAutoCommit(false);
            // Autocommit is off, so the locks taken by this query last until the commit below.
            PreparedStatement lock = c.prepareStatement("select id from education_scheduling where sem_id = ? and week = 1 for update");
            lock.setLong(1, sem);
            lock.executeQuery();
            // The run for sem starts while the lock is held.
            ok(post("/education/eduScheduling/auto/" + sem));
            // 这时另一学期开始自动排课, 又有另一学期同一教师的手工排课
            ok(post("/education/eduScheduling/auto/" + sem2));
            ok(post("/education/eduScheduling/manual"), body("taskId", t3, "semId", sem3, "classId", clazz, "courseId", course,
                    "teacherId", teacher, "roomId", room, "week1", new Long[] { section }));
            // 教师第 2 至 5 天的课取消: 下一次尝试能排下. 逐行按主键删除, 表再小也只锁这一行, 不去锁后台排课已插入的行
            PreparedStatement cancel = c.prepareStatement("delete from education_scheduling where id = ?");
            for (long row : busyRows)
            {
                cancel.setLong(1, row);
                cancel.executeUpdate();
            }
            // The commit releases the locks and applies the deletes together, so the run for sem
            // can try again and place t1.
            c.commit();
        }
        // Both runs must report success, sem's despite the lock, the other semester's run and the
        // manual placement in between, and t1 must end with its two weekly rows.
        assertEquals("排课成功", awaitAuto(sem));
        assertEquals("排课成功", awaitAuto(sem2));
        assertEquals(2L, id("select count(*) from education_scheduling where task_id = ?", t1));
    }

    @Test
    void autoRunThatThrowsIsRolledBackAndReportedFailed() throws Exception
    {
        jdbc.update("delete from base_section where id <> ?", section);
        task(teacher, room, clazz, "1");
        // The current value is saved so the finally block can restore it for later tests.
        String days = jdbc.queryForObject("select config_value from sys_config where config_key = 'edu.scheduling.week'", String.class);
        // 星期设置写了全角逗号, 后台排课在读星期时出错
        jdbc.update("update sys_config set config_value = '1，2，3' where config_key = 'edu.scheduling.week'");
        try
        {
            ok(post("/education/eduScheduling/auto/" + sem));
            // The run fails, and polling returns the failure message instead of the success
            // message.
            assertEquals("排课失败，请检查所有的教学任务和相关设置后重试", awaitAuto(sem));
        }
        finally
        {
            jdbc.update("update sys_config set config_value = ? where config_key = 'edu.scheduling.week'", days);
        }
    }
}
