/*
 * Tests the internship task, attendance and summary endpoints against a specialty, class, company,
 * semester and two students inserted before each test. Request bodies are hand-built JSON strings,
 * and results are checked both through jsonPath on the responses and by SQL on the tables. Besides
 * one pass over each endpoint, the tests pin three rules. Attendance is accepted only for a
 * student whose task is in progress. Two mobile punches on one day fill a single row. One bad row
 * makes a whole import roll back.
 */
package com.ruoyi.practice;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ruoyi.ApiTest;

import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 实习任务、实习考勤、实习总结：每个接口走一遍，以及考勤只限实习中、移动打卡一天一行、导入一行出错整批回滚。
 */
class PracticeControllerTest extends ApiTest
{
    /**
     * Header row for the task import sheet.
     */
    static final String[] TASK_HEAD = {"学号", "姓名", "企业名称", "实习学期", "岗位", "状态"};

    /**
     * Per-test suffix, reset in data() so titles and codes differ between tests.
     */
    String u;
    /**
     * Ids of the rows seeded in data(); only stu1 is linked to userId and so can sign in, stu2 has
     * no user.
     */
    long specId, classId, companyId, semId, userId, stu1, stu2;

    @BeforeEach
    void data()
    {
        u = Long.toString(System.nanoTime() % 100000000L);
        specId = insertInto("base_specialty", "title,status", "专业" + u, "1");
        classId = insertInto("base_class", "title,spec_id,year,status", "班级" + u, specId, 2024, "1");
        companyId = insertInto("base_company", "title,status", "企业" + u, "1");
        semId = insertInto("base_semster", "title,status", "学期" + u, "1");
        // Login id from the suffix, e.g. u 12345678 gives 800000000 + 2345678 = 802345678.
        userId = 800000000L + Long.parseLong(u) % 10000000;
        stu1 = insertInto("base_student", "user_id,code,name,class_id,spec_id,year,status", userId, "S1" + u, "甲" + u, classId, specId, 2024, "1");
        stu2 = insertInto("base_student", "code,name,class_id,spec_id,year,status", "S2" + u, "乙" + u, classId, specId, 2024, "1");
    }

    /**
     * Inserts a task directly with the given status, bypassing the API, so attendance and
     * summaries have an internship to attach to.
     */
    long task(long stuId, String status)
    {
        return insertInto("practice_task", "stu_id,company_id,sem_id,status", stuId, companyId, semId, status);
    }

    @Test
    void taskCrudStatusAndMy() throws Exception
    {
        // Two students in batchs create one task each with the same company, semester and post.
        ok(post("/practice/praTask"), "{\"batchs\":[" + stu1 + "," + stu2 + "],\"companyId\":" + companyId + ",\"semId\":" + semId
                + ",\"post\":\"开发\",\"status\":\"1\",\"startDate\":\"2026-03-02\"}");
        long t1 = id("select id from practice_task where stu_id=?", stu1);
        long t2 = id("select id from practice_task where stu_id=?", stu2);
        // The body has no creator field, so create_by is filled by the server; it must read admin.
        assertEquals("admin", jdbc.queryForObject("select create_by from practice_task where id=?", String.class, t1));
        ok(get("/practice/praTask/list").param("name", "甲" + u).param("year", "2024").param("classId", "" + classId)
                .param("specId", "" + specId), null).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].className").value("班级" + u));
        // Filtering by specialty alone returns both students' tasks.
        ok(get("/practice/praTask/list").param("specId", "" + specId), null).andExpect(jsonPath("$.total").value(2));
        ok(get("/practice/praTask/" + t1), null).andExpect(jsonPath("$.data.code").value("S1" + u))
                .andExpect(jsonPath("$.data.companyName").value("企业" + u)).andExpect(jsonPath("$.data.semName").value("学期" + u));
        ok(put("/practice/praTask"), "{\"id\":" + t1 + ",\"post\":\"测试\"}");
        assertEquals("测试", jdbc.queryForObject("select post from practice_task where id=?", String.class, t1));
        // One bulk call moves both tasks to status 2.
        ok(post("/practice/praTask/status"), "{\"batchs\":[" + t1 + "," + t2 + "],\"status\":\"2\"}");
        assertEquals(2, id("select count(*) from practice_task where status='2' and company_id=?", companyId));

        // Signed in as stu1's user, my returns only that student's task.
        mvc.perform(get("/practice/praTask/my").with(signedIn(userId, "S1" + u))).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].id").value(t1));

        ok(get("/practice/praTask/export"), null);
        ok(get("/practice/praTask/importTemplate"), null);
        ok(delete("/practice/praTask/" + t1 + "," + t2), null);
        assertEquals(0, id("select count(*) from practice_task where company_id=?", companyId));
    }

    @Test
    void taskImportOneBadRowRollsBack() throws Exception
    {
        String[] good = {"S1" + u, "甲" + u, "企业" + u, "学期" + u, "开发", "实习中"};
        // The second row's student does not exist; the error must name row 2 and the student, and
        // the first row must not be kept.
        upload("/practice/praTask/importData", false, TASK_HEAD, good, new String[] {"X" + u, "无" + u, "企业" + u, "学期" + u, "开发", "实习中"})
                .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value(containsString("第 2 行")))
                .andExpect(jsonPath("$.msg").value(containsString("学生 无" + u + " 信息不存在")));
        assertEquals(0, id("select count(*) from practice_task where company_id=?", companyId));
        upload("/practice/praTask/importData", false, TASK_HEAD, good).andExpect(jsonPath("$.code").value(200));
        // The in-progress label in the sheet is stored as status 2.
        assertEquals("2", jdbc.queryForObject("select status from practice_task where stu_id=? and sem_id=?", String.class, stu1, semId));
    }

    @Test
    void checkCrudOnlyForRunningInternshipAndImport() throws Exception
    {
        // stu1's task is in progress (2) and stu2's is 3; only stu1 may get attendance.
        task(stu1, "2");
        task(stu2, "3");
        ok(post("/practice/praCheck"), "{\"batchs\":[" + stu1 + "],\"companyId\":" + companyId + ",\"checkDate\":\"2026-03-02\",\"type\":\"1\"}");
        // stu2's check is refused because its task is not in progress, so the count below stays
        // one.
        admin(post("/practice/praCheck"), "{\"stuId\":" + stu2 + ",\"companyId\":" + companyId + ",\"checkDate\":\"2026-03-02\",\"type\":\"1\"}")
                .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value("学生的实习记录不存在或者已经结束！"));
        assertEquals(1, id("select count(*) from practice_check where company_id=?", companyId));
        long id = id("select id from practice_check where stu_id=?", stu1);
        ok(get("/practice/praCheck/list").param("companyId", "" + companyId), null).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].name").value("甲" + u));
        ok(get("/practice/praCheck/" + id), null).andExpect(jsonPath("$.data.companyName").value("企业" + u));
        ok(put("/practice/praCheck"), "{\"id\":" + id + ",\"type\":\"2\"}");
        assertEquals("2", jdbc.queryForObject("select type from practice_check where id=?", String.class, id));
        ok(get("/practice/praCheck/export"), null);
        ok(get("/practice/praCheck/importTemplate"), null);
        ok(delete("/practice/praCheck/" + id), null);
        assertEquals(0, id("select count(*) from practice_check where company_id=?", companyId));

        upload("/practice/praCheck/importData", false, new String[] {"学号", "姓名", "企业名称", "考勤日期", "考勤类型"},
                new String[] {"S1" + u, "甲" + u, "企业" + u, "2026-03-03", "迟到"}).andExpect(jsonPath("$.code").value(200));
        // The late label in the sheet is stored as type 2, found by student code and company
        // title.
        assertEquals("2", jdbc.queryForObject("select type from practice_check where stu_id=? and check_date='2026-03-03'", String.class, stu1));
    }

    @Test
    void mobilePunchesMakeOneRowADay() throws Exception
    {
        // The body has no date or type: the first punch sets on_time and the second sets off_time.
        String body = "{\"stuId\":" + stu1 + ",\"companyId\":" + companyId + "}";
        ok(post("/practice/praCheck/mobile"), body);
        ok(post("/practice/praCheck/mobile"), body);
        // queryForMap fails unless exactly one row matches, so this also proves both punches share
        // one row.
        Map<String, Object> row = jdbc.queryForMap("select * from practice_check where stu_id=?", stu1);
        assertNotNull(row.get("on_time"));
        assertNotNull(row.get("off_time"));
        assertEquals("1", row.get("type"));
    }

    @Test
    void summaryCrudAndFilters() throws Exception
    {
        // Both students have in-progress tasks in the same semester, but only stu1 gets a summary.
        task(stu1, "2");
        task(stu2, "2");
        ok(post("/practice/praSummary"), "{\"stuId\":" + stu1 + ",\"companyId\":" + companyId + ",\"content\":\"总结" + u + "\"}");
        long id = id("select id from practice_summary where stu_id=?", stu1);
        // submit=1 lists students who have a summary, here only stu1's, with nested student
        // details.
        ok(get("/practice/praSummary/list").param("submit", "1").param("semId", "" + semId).param("year", "2024")
                .param("classId", "" + classId).param("specId", "" + specId), null).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].id").value(id)).andExpect(jsonPath("$.rows[0].student.name").value("甲" + u));
        // submit=0 lists students with a task but no summary, so only stu2 appears, matched by
        // stuId.
        ok(get("/practice/praSummary/list").param("submit", "0").param("semId", "" + semId), null)
                .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].stuId").value(stu2));
        ok(get("/practice/praSummary/" + id), null).andExpect(jsonPath("$.data.content").value("总结" + u))
                .andExpect(jsonPath("$.data.company.title").value("企业" + u)).andExpect(jsonPath("$.data.clazz.title").value("班级" + u));
        ok(put("/practice/praSummary"), "{\"id\":" + id + ",\"content\":\"改" + u + "\"}");
        assertEquals("改" + u, jdbc.queryForObject("select content from practice_summary where id=?", String.class, id));
        // The export with the same filter has stu2's id in row 1 under the student column and
        // nothing in row 2.
        String file = reply(get("/practice/praSummary/export").param("submit", "0").param("semId", "" + semId), null).get("msg").asText();
        assertEquals("" + stu2, downloaded(file, "学生", 1));
        assertNull(downloaded(file, "学生", 2));
        ok(delete("/practice/praSummary/" + id), null);
        assertEquals(0, id("select count(*) from practice_summary where stu_id=?", stu1));
    }
}
