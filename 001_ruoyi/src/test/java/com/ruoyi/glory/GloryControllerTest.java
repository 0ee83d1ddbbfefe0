/*
 * Drives the school-honour, student-award and teacher-award endpoints over HTTP and checks results
 * both in the JSON replies and directly in the tables with SQL. Each test creates a record through
 * the API or by direct insert. It then hands the resource path, table and title to crud, which
 * lists, edits, exports, fetches the template and deletes, in that order. Titles carry the per-run
 * suffix so list filters match only this run's rows. Import cases build a sheet under the shared
 * header and check both refusal of duplicates and rollback of a batch with one bad row.
 */
package com.ruoyi.glory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import org.junit.jupiter.api.Test;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * 学校荣誉、学生获奖、教师获奖：增删改查、导出、模板与导入
 */
class GloryControllerTest extends GloryLabApiTest
{
    /**
     * Header row shared by all three import endpoints; the student-code and teacher-code columns
     * are left blank where a row does not use them.
     */
    private static final String[] HEAD = { "获奖名称", "学号", "工号", "姓名", "奖项类型", "奖项级别", "颁奖单位", "获奖时间" };

    /** 列表、详情、修改、导出、模板、删除；返回记录 id */
    private Long crud(String url, String table, String title) throws Exception
    {
        // The run-unique title must match exactly one record, so the caller has to create it
        // first; the id read from this list drives every later step.
        JsonNode list = call(get(url + "/list").param("title", title));
        assertEquals(1, list.get("total").asInt());
        assertEquals("2024-05-01", list.at("/rows/0/getTime").asText());
        Long id = list.at("/rows/0/id").asLong();
        ok(call(put(url), "id", id, "depart", "省教育厅"));
        assertEquals("省教育厅", call(get(url + "/" + id)).at("/data/depart").asText());
        // Row 0 is the header and row 1 the first data row; the type column must show the label
        // for the type code 2 that every test sets on creation.
        assertEquals("科研成果", exported(url + "/export?title=" + title, "奖项类型", 1));
        assertEquals("获奖名称", exported(url + "/importTemplate", "获奖名称", 0));
        ok(call(delete(url + "/" + id)));
        // The row must be gone from the table itself, not only from the filtered list.
        assertEquals(0, id("select count(*) from " + table + " where id = ?", id));
        return id;
    }

    @Test
    void school() throws Exception
    {
        String title = "校荣誉" + run;
        ok(call(post("/glory/school"), "title", title, "type", "2", "level", "1", "getTime", "2024-05-01"));
        crud("/glory/school", "glory_school", title);
    }

    @Test
    void schoolImportReplacesExistingOnlyWithUpdateSupport() throws Exception
    {
        String title = "校导入" + run;
        // A same-title row is seeded directly so the import collides with it.
        jdbc.update("insert into glory_school (title, depart) values (?, '旧单位')", title);
        String[] row = { title, "", "", "", "发明专利", "省级", "新单位", "2024-06-01" };
        // Without updateSupport the duplicate title is refused with code 500 and an "already
        // exists" message.
        JsonNode refused = importing("/glory/school/importData", false, HEAD, row);
        assertEquals(500, refused.get("code").asInt());
        assertTrue(refused.get("msg").asText().contains("已存在"));
        // With updateSupport the same sheet overwrites the seeded row in place, so depart, type
        // and level change while the title count stays one.
        ok(importing("/glory/school/importData", true, HEAD, row));
        assertEquals("新单位/3/2", str("select concat(depart, '/', type, '/', level) from glory_school where title = ?", title));
        assertEquals(1, id("select count(*) from glory_school where title = ?", title));
    }

    @Test
    void studentBatchAddAndImport() throws Exception
    {
        Long clazz = insert("insert into base_class (title) values (?)", "班" + run);
        Long s1 = insert("insert into base_student (code, name, class_id) values (?, '张一', ?)", "S1" + run, clazz);
        Long s2 = insert("insert into base_student (code, name, class_id) values (?, '张二', ?)", "S2" + run, clazz);
        String title = "学生奖" + run;
        // Two student ids in batchs create one award per student under the same title.
        ok(call(post("/glory/student"), "title", title, "batchs", new Long[] { s1, s2 }, "classId", clazz, "type", "2", "getTime", "2024-05-01"));
        JsonNode list = call(get("/glory/student/list").param("title", title).param("code", "S2" + run));
        assertEquals("张二/班" + run, list.at("/rows/0/name").asText() + "/" + list.at("/rows/0/className").asText());
        // Removing s1's copy leaves one record under the title, as crud expects exactly one.
        jdbc.update("delete from glory_student where student_id = ?", s1);
        crud("/glory/student", "glory_student", title);

        // The row names the student only by code, yet the stored award must carry that student's
        // class id.
        ok(importing("/glory/student/importData", false, HEAD, new String[] { "导入奖" + run, "S1" + run, "", "张一", "其它", "校级", "", "2024-06-01" }));
        assertEquals(clazz, id("select class_id from glory_student where title = ? and student_id = ?", "导入奖" + run, s1));
    }

    @Test
    void teacherCrudAndImportWithBadRowStoresNothing() throws Exception
    {
        // Teacher user id from the run suffix, e.g. run 12345678 gives 912345678.
        long user = 900000000L + Long.parseLong(run) % 100000000L;
        jdbc.update("insert into base_teacher (user_id, code, name) values (?, ?, '李老师')", user, "T" + run);
        String title = "教师奖" + run;
        ok(call(post("/glory/teacher"), "title", title, "teacherId", user, "type", "2", "getTime", "2024-05-01"));
        assertEquals("李老师", call(get("/glory/teacher/list").param("code", "T" + run)).at("/rows/0/name").asText());
        crud("/glory/teacher", "glory_teacher", title);

        String[] good = { "导入奖" + run, "", "T" + run, "李老师", "发明专利", "国家级", "", "2024-06-01" };
        String[] bad = { "导入奖" + run, "", "X" + run, "无此人", "发明专利", "国家级", "", "2024-06-01" };
        // The second row names an unknown teacher code; the whole batch fails and the valid first
        // row is not stored either.
        JsonNode failed = importing("/glory/teacher/importData", false, HEAD, good, bad);
        assertEquals(500, failed.get("code").asInt());
        assertTrue(failed.get("msg").asText().contains("教师 无此人 的信息不存在"));
        assertEquals(0, id("select count(*) from glory_teacher where title = ?", "导入奖" + run));
        // The good row alone imports and its code resolves to the seeded teacher's user id.
        ok(importing("/glory/teacher/importData", false, HEAD, good));
        assertEquals(user, id("select teacher_id from glory_teacher where title = ?", "导入奖" + run));
    }
}
