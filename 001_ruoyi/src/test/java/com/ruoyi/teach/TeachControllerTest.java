/*
 * Runs the teaching accident, attendance and plan endpoints against a real database. Before each
 * test, data() inserts a fresh specialty, class, course, section, semester, teacher and two
 * students, all tagged with the suffix u. keys() turns their ids into JSON fields for the posts,
 * and row() turns their names into spreadsheet rows for the imports. Assertions use SQL filtered
 * by this run's courseId or student ids, so rows from other tests do not change the counts.
 */
package com.ruoyi.teach;

import static org.hamcrest.Matchers.containsString;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ruoyi.ApiTest;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 教学事故、课堂考勤、教学计划：每个接口走一遍，以及导入按班级名称找到班级、空课程名的提示、正常考勤不入库、计划修改删去课时。
 */
class TeachControllerTest extends ApiTest
{
    String u;
    long specId, classId, courseId, sectionId, semId, teacherUser, stu1, stu2;

    @BeforeEach
    void data()
    {
        // nanoTime modulo 100000000 keeps u to at most eight digits. Every title and code below
        // ends with it, so the name lookups in the imports find only this run's rows.
        u = Long.toString(System.nanoTime() % 100000000L);
        specId = insertInto("base_specialty", "title,status", "专业" + u, "1");
        classId = insertInto("base_class", "title,spec_id,status", "班级" + u, specId, "1");
        courseId = insertInto("base_course", "title,status", "课程" + u, "1");
        sectionId = insertInto("base_section", "title", "节次" + u);
        semId = insertInto("base_semster", "title,status", "学期" + u, "1");
        // The teacher id is computed, not generated: for u = "12345678" it is 700000000 + 2345678
        // = 702345678. The same number is posted as teacherId and used as the signed-in user in
        // the /my check.
        teacherUser = 700000000L + Long.parseLong(u) % 10000000;
        insertInto("base_teacher", "user_id,code,name,status", teacherUser, "T" + u, "教师" + u, "1");
        stu1 = insertInto("base_student", "code,name,class_id,spec_id,status", "S1" + u, "甲" + u, classId, specId, "1");
        stu2 = insertInto("base_student", "code,name,class_id,spec_id,status", "S2" + u, "乙" + u, classId, specId, "1");
    }

    /**
     * Returns bare JSON fields without braces, so callers wrap it in "{" and "}" and add their own
     * fields after a comma. The section id goes under the key "section".
     */
    String keys()
    {
        return "\"teacherId\":" + teacherUser + ",\"courseId\":" + courseId + ",\"classId\":" + classId + ",\"section\":" + sectionId
                + ",\"semId\":" + semId;
    }

    /** 教师、课程、班级、节次、学期各列，课程名可空出 */
    String[] row(String course, String... more)
    {
        // The six fixed values line up with the first six headings of both import headers. Passing
        // "" as course gives the empty-course row, and more fills the remaining columns in header
        // order.
        String[] base = {"T" + u, "教师" + u, course, "班级" + u, "节次" + u, "学期" + u};
        String[] all = new String[base.length + more.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return all;
    }

    @Test
    void accidentCrud() throws Exception
    {
        ok(post("/teach/teachAccident"), "{" + keys() + ",\"type\":\"1\",\"comment\":\"迟到\"}");
        long id = id("select id from teach_accident where course_id=?", courseId);
        // Only ids were posted, yet the list rows carry the teacher name and the section name, so
        // the list reply resolves those ids to names.
        ok(get("/teach/teachAccident/list").param("courseId", "" + courseId), null).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].name").value("教师" + u)).andExpect(jsonPath("$.rows[0].sectionName").value("节次" + u));
        ok(get("/teach/teachAccident/" + id), null).andExpect(jsonPath("$.data.className").value("班级" + u));
        ok(put("/teach/teachAccident"), "{\"id\":" + id + ",\"comment\":\"早退\"}");
        assertEquals("早退", jdbc.queryForObject("select comment from teach_accident where id=?", String.class, id));
        ok(get("/teach/teachAccident/export"), null);
        ok(get("/teach/teachAccident/importTemplate"), null);
        ok(delete("/teach/teachAccident/" + id), null);
        assertEquals(0, id("select count(*) from teach_accident where course_id=?", courseId));
    }

    @Test
    void accidentImportFindsClassAndNamesEmptyCourse() throws Exception
    {
        String[] head = {"教师工号", "教师姓名", "课程", "班级", "节次", "学期", "事故类型"};
        // One good row and one row with an empty course go in together. The whole import is
        // expected to fail with 500, and the count below shows that the good row was not stored
        // either.
        upload("/teach/teachAccident/importData", false, head, row("课程" + u, "一般事故"), row("", "一般事故"))
                .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value(containsString("课程名称不能为空")));
        assertEquals(0, id("select count(*) from teach_accident where course_id=?", courseId));
        upload("/teach/teachAccident/importData", false, head, row("课程" + u, "一般事故")).andExpect(jsonPath("$.code").value(200));
        // The import names the class only by its title; the stored class_id must be the id of the
        // class created in data().
        assertEquals(classId, id("select class_id from teach_accident where course_id=?", courseId));
    }

    @Test
    void checkCrudNormalTypeStoresNothing() throws Exception
    {
        ok(post("/teach/teachCheck"), "{" + keys() + ",\"batchs\":[" + stu1 + "," + stu2 + "],\"checkDate\":\"2026-03-02\",\"type\":\"1\"}");
        // Type 1 with batchs lists two students and is expected to store one row for each. Type 0
        // names one student, and the count of 2 below shows that this post stored nothing.
        ok(post("/teach/teachCheck"), "{" + keys() + ",\"studentId\":" + stu1 + ",\"checkDate\":\"2026-03-03\",\"type\":\"0\"}");
        assertEquals(2, id("select count(*) from teach_check where course_id=?", courseId));
        ok(get("/teach/teachCheck/list").param("specId", "" + specId), null).andExpect(jsonPath("$.total").value(2));
        // No student has specialty -1, so this filter must return an empty list.
        ok(get("/teach/teachCheck/list").param("specId", "-1"), null).andExpect(jsonPath("$.total").value(0));
        // stu1 has a single row here, the type 1 one, because the type 0 post left none.
        long id = id("select id from teach_check where student_id=?", stu1);
        ok(get("/teach/teachCheck/" + id), null).andExpect(jsonPath("$.data.sname").value("甲" + u))
                .andExpect(jsonPath("$.data.courseName").value("课程" + u));
        ok(put("/teach/teachCheck"), "{\"id\":" + id + ",\"type\":\"2\"}");
        assertEquals("2", jdbc.queryForObject("select type from teach_check where id=?", String.class, id));
        ok(get("/teach/teachCheck/export"), null);
        ok(get("/teach/teachCheck/importTemplate"), null);
        ok(delete("/teach/teachCheck/" + id), null);
        // Of the two batch rows, only stu2's remains.
        assertEquals(1, id("select count(*) from teach_check where course_id=?", courseId));
    }

    @Test
    void checkImportFindsClassAndNamesEmptyCourse() throws Exception
    {
        String[] head = {"教师工号", "教师姓名", "课程", "班级", "节次", "学期", "学号", "学生姓名", "考勤日期", "考勤类型"};
        upload("/teach/teachCheck/importData", false, head, row("", "S1" + u, "甲" + u, "2026-03-04", "迟到"))
                .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value(containsString("课程名称不能为空")));
        upload("/teach/teachCheck/importData", false, head, row("课程" + u, "S1" + u, "甲" + u, "2026-03-04", "迟到"))
                .andExpect(jsonPath("$.code").value(200));
        assertEquals(classId, id("select class_id from teach_check where student_id=? and check_date='2026-03-04'", stu1));
    }

    @Test
    void planCrudEditRemovesPeriod() throws Exception
    {
        // Three periods are posted, one of them with empty content; the size check below expects
        // only the two non-empty ones to be stored.
        ok(post("/teach/teachPlan"), "{" + keys() + ",\"periods\":[{\"content\":\"第一周\"},{\"content\":\"\"},{\"content\":\"第二周\"}]}");
        long id = id("select id from teach_plan where course_id=?", courseId);
        List<Long> pp = jdbc.queryForList("select id from teach_plan_period where plan_id=? order by id", Long.class, id);
        assertEquals(2, pp.size());
        ok(get("/teach/teachPlan/list").param("courseId", "" + courseId), null).andExpect(jsonPath("$.total").value(1));
        // /my is called signed in as the plan's teacher and is expected to list exactly this plan.
        mvc.perform(get("/teach/teachPlan/my").with(signedIn(teacherUser, "T" + u))).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].id").value(id));
        ok(get("/teach/teachPlan/" + id), null).andExpect(jsonPath("$.data.courseName").value("课程" + u));
        ok(get("/teach/teachPlan/detail/" + id), null).andExpect(jsonPath("$.data.periods.length()").value(2))
                .andExpect(jsonPath("$.data.periods[1].content").value("第二周"));
        // The edit gives the first period new text, sends the second with its id but empty
        // content, and adds a third without an id. The stored contents become "改" then "第三周", so
        // an emptied period is removed and an id-less one is inserted.
        ok(put("/teach/teachPlan"), "{\"id\":" + id + ",\"semId\":" + semId + ",\"periods\":[{\"id\":" + pp.get(0)
                + ",\"content\":\"改\"},{\"id\":" + pp.get(1) + ",\"content\":\"\"},{\"content\":\"第三周\"}]}");
        assertEquals(List.of("改", "第三周"),
                jdbc.queryForList("select content from teach_plan_period where plan_id=? order by id", String.class, id));
        ok(get("/teach/teachPlan/export"), null);
        ok(delete("/teach/teachPlan/" + id), null);
        // Deleting the plan is expected to remove its periods as well as the plan row.
        assertEquals(0, id("select count(*) from teach_plan_period where plan_id=?", id));
        assertEquals(0, id("select count(*) from teach_plan where id=?", id));
    }
}
