/*
 * Runs one shared cycle of create, list, dropdown, update, detail, export and delete over
 * buildings, sections, specialties and semesters. Each test adds only the fields its table needs.
 * The specialty test also opens the exported file, and the semester test checks that only one
 * semester is current at a time.
 */
package com.ruoyi.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * 楼宇、节次、专业、学期：增删改查、下拉、导出；学期的当前学期
 */
class BaseDataControllerTest extends BaseApiTest
{
    /** 新增、列表、下拉、修改、详情、导出、删除，返回导出文件名 */
    private String crud(String url, String table, Object... fields) throws Exception
    {
        // Every row is titled with the run suffix, so the list and select filters and the SQL
        // lookup find exactly this row.
        String title = "名" + run;
        // The extra fields get a title pair appended: with run 123, fields code, B123 become code,
        // B123, title, 名123.
        Object[] add = Arrays.copyOf(fields, fields.length + 2);
        add[fields.length] = "title";
        add[fields.length + 1] = title;
        assertEquals(200, call(post(url), add).get("code").asInt());
        Long id = id("select id from " + table + " where title = ?", title);
        assertEquals(1, call(get(url + "/list").param("title", title)).get("total").asInt());
        assertEquals(1, call(get(url + "/select").param("title", title)).get("rows").size());
        call(put(url), "id", id, "title", title + "改");
        assertEquals(title + "改", call(get(url + "/" + id)).at("/data/title").asText());
        JsonNode export = call(get(url + "/export").param("title", title));
        assertEquals(200, export.get("code").asInt());
        call(delete(url + "/" + id));
        assertEquals(0, id("select count(*) from " + table + " where id = ?", id));
        // The export reply's msg holds the generated file name, which callers can pass to
        // exported.
        return export.get("msg").asText();
    }

    @Test
    void building() throws Exception
    {
        crud("/base/building", "base_building", "code", "B" + run);
    }

    @Test
    void section() throws Exception
    {
        crud("/base/section", "base_section", "duration", 45, "listSort", 1);
    }

    @Test
    void specialtyExportsHeadByName() throws Exception
    {
        String file = crud("/base/specialty", "base_specialty", "deptId", 100, "code", "S" + run, "period", 3,
                "startDate", "2020-09-01", "masterUser", 1, "status", "1");
        // masterUser 1 is exported under the 专业负责人 header as the user's name, not the id.
        assertEquals("管理员", exported(file, "专业负责人"));
    }

    @Test
    void semsterCurrentSwitches() throws Exception
    {
        crud("/base/semster", "base_semster", "isCurrent", "N", "status", "1");
        call(post("/base/semster"), "title", "甲" + run, "isCurrent", "Y", "status", "1");
        call(post("/base/semster"), "title", "乙" + run, "isCurrent", "Y", "status", "1");
        Long a = id("select id from base_semster where title = ?", "甲" + run);
        Long b = id("select id from base_semster where title = ?", "乙" + run);
        // Both posts asked to be current, yet only one row stays 'Y', and /current returns the
        // later semester, b.
        assertEquals(1, id("select count(*) from base_semster where is_current = 'Y'"));
        assertEquals(b, call(get("/base/semster/current")).at("/data/id").asLong());

        // Making a current again hands the flag back to it and resets b to 'N'.
        call(put("/base/semster"), "id", a, "isCurrent", "Y");
        assertEquals(a, call(get("/base/semster/current")).at("/data/id").asLong());
        assertEquals("N", jdbc.queryForObject("select is_current from base_semster where id = ?", String.class, b));
    }
}
