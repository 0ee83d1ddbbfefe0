/*
 * Drives the textbook endpoints end to end against the database. Rows are created through the API
 * or by direct insert, then read back with SQL to confirm each call's effect. Names carry the run
 * suffix, so list filters match only this run's rows. The import test sends generated spreadsheets
 * and checks duplicate handling and all-or-nothing saving.
 */
package com.ruoyi.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import org.junit.jupiter.api.Test;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * 教材：增删改查、停用启用、导出、导入
 */
class BaseBookControllerTest extends BaseApiTest
{
    /**
     * Column headers of the import sheet; each row passed to xlsx must follow this order: course
     * name, textbook title, status text.
     */
    private static final String[] HEAD = { "课程", "教材名称", "状态" };

    @Test
    void crudStatusAndExport() throws Exception
    {
        // The course is inserted directly so the textbook can reference its id, and the list later
        // shows its name as courseName.
        Long course = insert("insert into base_course(title, status) values (?, '1')", "课程" + run);
        assertEquals(200, call(post("/base/book"), "courseId", course, "title", "教材" + run, "status", "1").get("code").asInt());
        Long id = id("select id from base_book where title = ?", "教材" + run);

        // The title filter is given only the suffix, yet total must be 1, so the list matches on
        // part of the title.
        JsonNode list = call(get("/base/book/list").param("title", run).param("pageNum", "1").param("pageSize", "10"));
        assertEquals(1, list.get("total").asInt());
        assertEquals("课程" + run, list.at("/rows/0/courseName").asText());
        assertEquals(1, call(get("/base/book/select").param("courseId", course.toString())).get("rows").size());

        call(put("/base/book"), "id", id, "title", "新教材" + run);
        assertEquals("新教材" + run, call(get("/base/book/" + id)).at("/data/title").asText());

        call(get("/base/book/disable/" + id));
        // Disable stores status '0' and enable stores '1'; both are read straight from the table
        // rather than through the API.
        assertEquals("0", jdbc.queryForObject("select status from base_book where id = ?", String.class, id));
        call(get("/base/book/enable/" + id));
        assertEquals("1", jdbc.queryForObject("select status from base_book where id = ?", String.class, id));

        assertTrue(call(get("/base/book/export").param("title", run)).get("msg").asText().endsWith("教材.xlsx"));
        assertTrue(call(get("/base/book/importTemplate")).get("msg").asText().endsWith("教材数据.xlsx"));

        call(delete("/base/book/" + id));
        // Here id() reads a count, so 0 confirms the row is gone.
        assertEquals(0, id("select count(*) from base_book where id = ?", id));
    }

    @Test
    void importAddsUpdatesAndRollsBackOnBadRow() throws Exception
    {
        String course = "课程" + run;
        insert("insert into base_course(title, status) values (?, '1')", course);
        // A single sheet row with status text 启用 creates the textbook; the response text is shown
        // if the assertion fails.
        JsonNode r = call(multipart("/base/book/importData").file(xlsx(HEAD, new String[] { course, "甲" + run, "启用" })).param("updateSupport", "false"));
        assertEquals(200, r.get("code").asInt(), r.toString());

        // 已存在且不更新：失败；允许更新时改为停用
        r = call(multipart("/base/book/importData").file(xlsx(HEAD, new String[] { course, "甲" + run, "禁用" })).param("updateSupport", "false"));
        assertTrue(r.get("msg").asText().contains("已存在"), r.toString());
        call(multipart("/base/book/importData").file(xlsx(HEAD, new String[] { course, "甲" + run, "禁用" })).param("updateSupport", "true"));
        // With updateSupport true, the duplicate row updates the existing one, and 禁用 is stored as
        // '0'.
        assertEquals("0", jdbc.queryForObject("select status from base_book where title = ?", String.class, "甲" + run));

        // 一行课程不存在：报告该行，整批不存
        r = call(multipart("/base/book/importData").file(xlsx(HEAD, new String[] { course, "乙" + run, "启用" },
                new String[] { "无此课程" + run, "丙" + run, "启用" })).param("updateSupport", "true"));
        // The batch has one good row and one with an unknown course; the 500 reply and the zero
        // count below show that neither row was saved.
        assertEquals(500, r.get("code").asInt());
        assertTrue(r.get("msg").asText().contains("无此课程" + run + " 不存在"), r.toString());
        assertEquals(0, id("select count(*) from base_book where title in (?, ?)", "乙" + run, "丙" + run));
    }
}
