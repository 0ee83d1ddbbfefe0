/*
 * Tests the class endpoints, including the rule that a fixed classroom belongs to at most one
 * class until that class graduates. Before each test, a specialty and a classroom are inserted
 * straight into the database, and classes then reference them by id. Results are checked through
 * the API's JSON and by reading base_class with SQL.
 */
package com.ruoyi.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * 班级：增删改查、班主任的班级、停用启用、毕业、固定教室、导出、导入
 */
class BaseClassControllerTest extends BaseApiTest
{
    /**
     * Import sheet headers; rows name the specialty by title and give the status as text.
     */
    private static final String[] HEAD = { "班级名称", "班级代码", "专业", "年级", "状态" };

    private Long spec;

    private Long room;

    /**
     * Runs before each test, so every test gets its own specialty and classroom named with the run
     * suffix; the room has type '1' and volume 40.
     */
    @BeforeEach
    void rows()
    {
        spec = insert("insert into base_specialty(title, code, status) values (?, ?, '1')", "专业" + run, "S" + run);
        room = insert("insert into base_room(title, code, type, volume, status) values (?, ?, '1', 40, '1')", "教室" + run, "R" + run);
    }

    /**
     * Reads the stored status code straight from base_class, bypassing the API.
     */
    private String status(Long id)
    {
        return jdbc.queryForObject("select status from base_class where id = ?", String.class, id);
    }

    @Test
    void crudMasterStatusAndExport() throws Exception
    {
        // masterUser 1 links the admin account, whose display name comes back as masterName below.
        assertEquals(200, call(post("/base/clazz"), "title", "班" + run, "code", "C" + run, "specId", spec, "year", 2024,
                "roomId", room, "masterUser", 1, "status", "1").get("code").asInt());
        Long id = id("select id from base_class where code = ?", "C" + run);

        assertEquals(1, call(get("/base/clazz/list").param("code", "C" + run)).get("total").asInt());
        assertEquals(1, call(get("/base/clazz/select").param("code", "C" + run)).get("rows").size());
        // The head-teacher listing also returns exactly this one class for the code filter.
        JsonNode master = call(get("/base/clazz/master").param("code", "C" + run));
        assertEquals(1, master.get("rows").size());
        JsonNode data = call(get("/base/clazz/" + id)).get("data");
        assertEquals("专业" + run, data.get("specName").asText());
        assertEquals("教室" + run, data.get("roomName").asText());
        // Detail fills in the names of the specialty, room and head teacher from their ids.
        assertEquals("管理员", data.get("masterName").asText());

        call(put("/base/clazz"), "id", id, "title", "新班" + run, "roomId", room);
        assertEquals("新班" + run, call(get("/base/clazz/" + id)).at("/data/title").asText());
        call(get("/base/clazz/disable/" + id));
        assertEquals("0", status(id));
        call(get("/base/clazz/enable/" + id));
        assertEquals("1", status(id));
        assertTrue(call(get("/base/clazz/export").param("code", "C" + run)).get("msg").asText().endsWith("班级数据.xlsx"));

        call(delete("/base/clazz/" + id));
        assertEquals(0, id("select count(*) from base_class where id = ?", id));
    }

    @Test
    void fixedRoomHeldUntilGraduation() throws Exception
    {
        call(post("/base/clazz"), "title", "甲" + run, "code", "A" + run, "specId", spec, "roomId", room, "status", "1");
        Long a = id("select id from base_class where code = ?", "A" + run);
        // Class B asks for the room that A holds; the reply names A as the holder.
        JsonNode r = call(post("/base/clazz"), "title", "乙" + run, "code", "B" + run, "specId", spec, "roomId", room, "status", "1");
        assertEquals("固定教室已经被 甲" + run + " 占用", r.get("msg").asText());
        call(post("/base/clazz"), "title", "乙" + run, "code", "B" + run, "specId", spec, "status", "1");
        Long b = id("select id from base_class where code = ?", "B" + run);
        // Taking the room through an update is refused as well, with code 500.
        assertEquals(500, call(put("/base/clazz"), "id", b, "roomId", room).get("code").asInt());

        // Graduation sets A's status to '0' and its room_id reads back as 0, which frees the room,
        // so B's update now succeeds.
        assertEquals(200, call(get("/base/clazz/graduation/" + a)).get("code").asInt());
        assertEquals("0", status(a));
        assertEquals(0, id("select room_id from base_class where id = ?", a));
        assertEquals(200, call(put("/base/clazz"), "id", b, "roomId", room).get("code").asInt());
        assertEquals(room, id("select room_id from base_class where id = ?", b));
    }

    @Test
    void importAndTemplate() throws Exception
    {
        assertTrue(call(get("/base/clazz/importTemplate")).get("msg").asText().endsWith("班级数据.xlsx"));
        String sp = "专业" + run;
        // Both rows of one sheet name the same specialty by title, and they are stored with that
        // specialty's id.
        JsonNode r = call(multipart("/base/clazz/importData").file(xlsx(HEAD, new String[] { "甲" + run, "A" + run, sp, "2024", "启用" },
                new String[] { "乙" + run, "B" + run, sp, "2024", "启用" })).param("updateSupport", "false"));
        assertEquals(200, r.get("code").asInt(), r.toString());
        assertEquals(spec, id("select spec_id from base_class where code = ?", "B" + run));

        // With updateSupport true, row A would rename the existing class, but row C names an
        // unknown specialty. The 500 reply names it, A keeps its old title and C is absent, so the
        // batch is saved all or nothing.
        r = call(multipart("/base/clazz/importData").file(xlsx(HEAD, new String[] { "甲改" + run, "A" + run, sp, "2024", "启用" },
                new String[] { "丙" + run, "C" + run, "无此专业" + run, "2024", "启用" })).param("updateSupport", "true"));
        assertEquals(500, r.get("code").asInt());
        assertTrue(r.get("msg").asText().contains("无此专业" + run), r.toString());
        assertEquals("甲" + run, jdbc.queryForObject("select title from base_class where code = ?", String.class, "A" + run));
        assertEquals(0, id("select count(*) from base_class where code = ?", "C" + run));
    }
}
