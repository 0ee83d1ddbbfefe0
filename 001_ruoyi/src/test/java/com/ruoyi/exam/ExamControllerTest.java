/*
 * Tests exam scheduling, scores, makeup and final-exam endpoints on data built fresh for each
 * test. Setup creates a semester, a room, a class using that room, a course, a teacher, an
 * invigilator, two students and a teaching task whose result weights give 30 to the first score
 * and 70 to the second; examTask and score turn these ids into request bodies. The tests cover the
 * room-clash rule, one generated exam per teaching task, weighted totals and level bands, and
 * makeup and final records each writing only their own column.
 */
package com.ruoyi.exam;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import com.ruoyi.ApiTest;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 考试安排、成绩、补考、清考：每个接口走一遍，以及总评/等级、教室冲突、批量生成、补考清考各写各列的规则。
 */
class ExamControllerTest extends ApiTest
{
    /**
     * Set in data() from the low eight digits of nanoTime, so titles and codes differ between
     * runs.
     */
    String u;
    long semId, classId, courseId, roomId, teacherUser, invigilatorUser, stu1, stu2, taskId;

    @BeforeEach
    void data()
    {
        u = Long.toString(System.nanoTime() % 100000000L);
        semId = insertInto("base_semster", "title,status", "学期" + u, "1");
        roomId = insertInto("base_room", "title,status", "教室" + u, "1");
        classId = insertInto("base_class", "title,status,room_id", "班级" + u, "1", roomId);
        courseId = insertInto("base_course", "title,status", "课程" + u, "1");
        // The teacher takes the even id and the invigilator the odd one after it: with u =
        // 12345678 they are 900691356 and 900691357, so the two never collide.
        teacherUser = 900000000L + Long.parseLong(u) % 1000000 * 2;
        invigilatorUser = teacherUser + 1;
        insertInto("base_teacher", "user_id,code,name,status", teacherUser, "T" + u, "教师" + u, "1");
        insertInto("base_teacher", "user_id,code,name,status", invigilatorUser, "J" + u, "监考" + u, "1");
        stu1 = insertInto("base_student", "code,name,class_id,status", "S1" + u, "甲" + u, classId, "1");
        stu2 = insertInto("base_student", "code,name,class_id,status", "S2" + u, "乙" + u, classId, "1");
        // Maps score column 1 to weight 30 and column 2 to weight 70; the totals checked later
        // follow from this.
        taskId = task("{\"1\":30,\"2\":70}");
    }

    /**
     * Adds a teaching task for the setup's class, course, teacher and room with the given weights,
     * which may be null.
     */
    long task(String result)
    {
        return insertInto("education_task", "year,sem_id,class_id,course_id,teacher_id,mode,exam,result,room_id",
                2026, semId, classId, courseId, teacherUser, "1", "1", result, roomId);
    }

    /**
     * Builds an exam body for the setup's task and room on one fixed day; only the start and
     * finish times vary.
     */
    String examTask(String start, String finish)
    {
        return "{\"taskId\":" + taskId + ",\"semId\":" + semId + ",\"classId\":" + classId + ",\"courseId\":" + courseId
                + ",\"teacherId\":" + teacherUser + ",\"invigilator\":" + invigilatorUser + ",\"roomId\":" + roomId
                + ",\"startTime\":\"2026-01-10 " + start + "\",\"finishTime\":\"2026-01-10 " + finish + "\"}";
    }

    @Test
    void examTaskCrudAndRoomClash() throws Exception
    {
        // Books the room from 09:00 to 11:00; the overlap and back-to-back cases below are
        // measured against this slot.
        ok(post("/exam/examTask"), examTask("09:00:00", "11:00:00"));
        long id = jdbc.queryForObject("select id from exam_task where room_id=?", Long.class, roomId);
        // 同一教室时间重叠被拒绝；紧接着的时段可以
        admin(post("/exam/examTask"), examTask("10:30:00", "12:00:00")).andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.msg").value(containsString("教室 教室" + u + " 的考试时间冲突")));
        // A start equal to the earlier finish is not a clash, so touching slots are allowed.
        ok(post("/exam/examTask"), examTask("11:00:00", "12:00:00"));
        ok(get("/exam/examTask/list").param("roomId", "" + roomId), null).andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[1].tname").value("教师" + u)).andExpect(jsonPath("$.rows[1].name").value("监考" + u));
        ok(get("/exam/examTask/" + id), null).andExpect(jsonPath("$.data.courseName").value("课程" + u))
                .andExpect(jsonPath("$.data.roomName").value("教室" + u));
        ok(put("/exam/examTask"), "{\"id\":" + id + ",\"remark\":\"r" + u + "\"}");
        assertEquals("r" + u, jdbc.queryForObject("select remark from exam_task where id=?", String.class, id));
        ok(get("/exam/examTask/export").param("roomId", "" + roomId), null);
        ok(get("/exam/examTask/importTemplate"), null);
        ok(delete("/exam/examTask/" + id), null);
        assertEquals(1, jdbc.queryForObject("select count(*) from exam_task where room_id=?", Integer.class, roomId));
    }

    @Test
    void examTaskGenOnePerTaskAndImport() throws Exception
    {
        // A second task with no weights; generation still gives it an exam, so weights are not
        // needed for that.
        long task2 = task(null);
        String body = "{\"semId\":" + semId + ",\"invigilator\":" + invigilatorUser
                + ",\"startTime\":\"2026-01-12 09:00:00\",\"finishTime\":\"2026-01-12 11:00:00\"}";
        // The body names only semester, invigilator and times; the counts show one exam per
        // teaching task of the semester.
        ok(post("/exam/examTask/gen"), body);
        String count = "select count(*) from exam_task where task_id=?";
        assertEquals(1, jdbc.queryForObject(count, Integer.class, taskId));
        assertEquals(1, jdbc.queryForObject(count, Integer.class, task2));
        // 已生成的任务不再重复生成
        admin(post("/exam/examTask/gen"), body).andExpect(jsonPath("$.code").value(500));
        assertEquals(2, jdbc.queryForObject("select count(*) from exam_task where sem_id=?", Integer.class, semId));

        // Removing the exams and the second task leaves one teaching task with this semester,
        // class, course and teacher, so the imported row can resolve only to taskId.
        jdbc.update("delete from exam_task where sem_id=?", semId);
        jdbc.update("delete from education_task where id=?", task2);
        upload("/exam/examTask/importData", false,
                new String[] { "学期", "班级", "课程", "任课教师工号", "任课教师姓名", "监考教师工号", "监考教师姓名", "教室", "开始时间", "结束时间" },
                new String[] { "学期" + u, "班级" + u, "课程" + u, "T" + u, "教师" + u, "J" + u, "监考" + u, "教室" + u,
                "2026-01-13 09:00:00", "2026-01-13 11:00:00" }).andExpect(jsonPath("$.code").value(200));
        // The import resolved task, invigilator and room from the names and codes in the sheet.
        Map<String, Object> row = jdbc.queryForMap("select task_id, invigilator, room_id from exam_task where sem_id=?", semId);
        assertEquals(taskId, ((Number) row.get("task_id")).longValue());
        assertEquals(invigilatorUser, ((Number) row.get("invigilator")).longValue());
        assertEquals(roomId, ((Number) row.get("room_id")).longValue());
    }

    /**
     * r1 and r2 are put into the JSON as written, so passing null sends a JSON null.
     */
    String score(long student, String r1, String r2)
    {
        return "{\"studentId\":" + student + ",\"courseId\":" + courseId + ",\"semId\":" + semId + ",\"classId\":" + classId
                + ",\"result1\":" + r1 + ",\"result2\":" + r2 + "}";
    }

    Map<String, Object> result(long student)
    {
        return jdbc.queryForMap("select * from exam_result where student_id=? and course_id=?", student, courseId);
    }

    @Test
    void examResultJobs() throws Exception
    {
        ok(post("/exam/examResult"), score(stu1, "80", "90"));
        Map<String, Object> r = result(stu1);
        // Weighted total 0.3 × 80 + 0.7 × 90 = 24 + 63 = 87, which falls in level 2.
        assertEquals(0, new BigDecimal("87").compareTo((BigDecimal) r.get("total_result")));
        assertEquals("2", r.get("level"));
        // 修改按学生、课程、学期找到原记录
        ok(put("/exam/examResult"), score(stu1, "50", "60"));
        r = result(stu1);
        // 0.3 × 50 + 0.7 × 60 = 15 + 42 = 57, below 60, so level 0.
        assertEquals(0, new BigDecimal("57").compareTo((BigDecimal) r.get("total_result")));
        assertEquals("0", r.get("level"));
        long id = ((Number) r.get("id")).longValue();
        // scoreMin and scoreMax include their bounds: 57 to 57 finds the row, while a minimum of
        // 58 finds nothing.
        ok(get("/exam/examResult/list").param("name", "甲" + u).param("scoreMin", "57").param("scoreMax", "57"), null)
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].code").value("S1" + u));
        ok(get("/exam/examResult/list").param("name", "甲" + u).param("scoreMin", "58"), null).andExpect(jsonPath("$.total").value(0));
        ok(get("/exam/examResult/" + id), null).andExpect(jsonPath("$.data.courseName").value("课程" + u));
        // Lists both students of the task's class: the scored one first with its result id, the
        // unscored one with only its studentId.
        ok(get("/exam/examResult/students/" + taskId), null).andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[0].id").value(id)).andExpect(jsonPath("$.rows[1].studentId").value(stu2));
        ok(get("/exam/examResult/export/" + taskId), null);
        ok(get("/exam/examResult/export").param("name", "甲" + u), null);
        ok(get("/exam/examResult/importTemplate"), null);

        String[] head = { "学期", "学号", "姓名", "教师工号", "教师姓名", "课程", "平时成绩", "期中成绩" };
        upload("/exam/examResult/importData", false, head, new String[] { "学期" + u, "S2" + u, "乙" + u, "T" + u, "教师" + u, "课程" + u, "100", "100" })
                .andExpect(jsonPath("$.code").value(200));
        // 100 and 100 give a total of 100, level 3.
        assertEquals("3", result(stu2).get("level"));
        // 已有成绩：不允许更新时报已存在、原成绩不变，允许更新时覆盖
        String[] again = { "学期" + u, "S2" + u, "乙" + u, "T" + u, "教师" + u, "课程" + u, "10", "10" };
        upload("/exam/examResult/importData", false, head, again).andExpect(jsonPath("$.msg").value(containsString("成绩已存在")));
        assertEquals("3", result(stu2).get("level"));
        upload("/exam/examResult/importData", true, head, again).andExpect(jsonPath("$.code").value(200));
        // The overwrite with 10 and 10 gives a total of 10, level 0.
        assertEquals("0", result(stu2).get("level"));
        ok(delete("/exam/examResult/" + id), null);
        assertEquals(0, jdbc.queryForObject("select count(*) from exam_result where id=?", Integer.class, id));
    }

    @Test
    void levelBoundaries() throws Exception
    {
        // A single weight of 100 on the first score makes the total equal result1, so each case
        // hits a band edge directly.
        jdbc.update("update education_task set result='{\"1\":100}' where id=?", taskId);
        // Bands as the cases fix them: under 60 is 0, 60 to under 80 is 1, 80 to under 90 is 2, 90
        // and above is 3.
        String[][] cases = { { "59.99", "0" }, { "60", "1" }, { "79.99", "1" }, { "80", "2" }, { "89.99", "2" }, { "90", "3" } };
        for (String[] c : cases)
        {
            // Saving again for the same student must keep a single row, as the count after the
            // loop checks.
            ok(post("/exam/examResult/save"), score(stu1, c[0], "null"));
            assertEquals(c[1], result(stu1).get("level"), c[0]);
        }
        assertEquals(1, jdbc.queryForObject("select count(*) from exam_result where student_id=?", Integer.class, stu1));
    }

    @Test
    void makeupAndFinalWriteTheirOwnColumn() throws Exception
    {
        // Total 0.3 × 20 + 0.7 × 20 = 20, a failing score, so makeup generation picks this result
        // up.
        ok(post("/exam/examResult"), score(stu1, "20", "20"));
        long rid = ((Number) result(stu1).get("id")).longValue();
        // Makeup must run before Final: the Makeup pass ends with makeup_result at 0 through the
        // put, which is the failed makeup the Final generation needs.
        for (String x : new String[] { "Makeup", "Final" })
        {
            // All three are derived from the name, e.g. Makeup gives /exam/examMakeup, exam_makeup
            // and makeup_result.
            String url = "/exam/exam" + x, table = "exam_" + x.toLowerCase(), column = x.toLowerCase() + "_result";
            // 补考由不及格成绩生成，清考由补考未通过的成绩生成
            ok(get(url + "/gen"), null);
            long id = jdbc.queryForObject("select id from " + table + " where result_id=?", Long.class, rid);
            // 创建时间由数据库写（sysdate()），与程序同一个钟
            Date created = jdbc.queryForObject("select create_time from " + table + " where id=?", Date.class, id);
            // Allows five minutes between the database time and the test's clock.
            assertTrue(Math.abs(created.getTime() - System.currentTimeMillis()) < 300000, created.toString());
            // Importing 是 for the student and course marks the generated record passed and sets
            // the result column to 1.
            upload(url + "/importData", true, new String[] { "学号", "姓名", "课程", "是否通过" }, new String[] { "S1" + u, "甲" + u, "课程" + u, "是" })
                    .andExpect(jsonPath("$.code").value(200));
            assertEquals("Y", jdbc.queryForObject("select is_pass from " + table + " where id=?", String.class, id));
            Map<String, Object> r = result(stu1);
            assertEquals("1", r.get(column));
            // 各写各列：补考不动清考列，清考不动补考列
            assertEquals(x.equals("Makeup") ? null : "0", r.get(x.equals("Makeup") ? "final_result" : "makeup_result"));
            ok(post(url), "{\"resultId\":" + rid + ",\"studentId\":" + stu1 + ",\"courseId\":" + courseId + ",\"isPass\":\"Y\"}");
            // Setting the generated record to failed turns the result column back to 0.
            ok(put(url), "{\"id\":" + id + ",\"resultId\":" + rid + ",\"isPass\":\"N\"}");
            assertEquals("0", result(stu1).get(column));
            ok(get(url + "/list").param("resultId", "" + rid), null).andExpect(jsonPath("$.total").value(2))
                    .andExpect(jsonPath("$.rows[0].name").value("甲" + u));
            ok(get(url + "/" + id), null).andExpect(jsonPath("$.data.isPass").value("N"));
            ok(get(url + "/export").param("resultId", "" + rid), null);
            // 模板名：补考数据 / 清考数据
            ok(get(url + "/importTemplate"), null).andExpect(jsonPath("$.msg").value(containsString((x.equals("Makeup") ? "补" : "清") + "考数据")));
            // The highest id is the record added by the post, so deleting it leaves only the
            // generated record.
            long id2 = jdbc.queryForObject("select max(id) from " + table + " where result_id=?", Long.class, rid);
            ok(delete(url + "/" + id2), null);
            assertEquals(1, jdbc.queryForObject("select count(*) from " + table + " where result_id=?", Integer.class, rid));
        }
    }
}
