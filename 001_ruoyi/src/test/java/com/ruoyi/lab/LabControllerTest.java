/*
 * Exercises the laboratory and lab-booking endpoints against a teacher, building and room seeded
 * before every test. Laboratory tests create through the API or by import and check that list rows
 * join in the building, room and teacher names. The booking test signs in as the seeded teacher to
 * create two bookings and reads them back through the personal list. It then edits one, approves
 * both in one batch call, exports and deletes them together. Last it imports, checking that a
 * batch with one unknown teacher stores nothing.
 */
package com.ruoyi.lab;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.RequestPostProcessor;
import com.fasterxml.jackson.databind.JsonNode;
import com.ruoyi.glory.GloryLabApiTest;

/**
 * 实验室与实验室预约：增删改查、下拉、导出、模板、导入、我的预约与批量审核
 */
class LabControllerTest extends GloryLabApiTest
{
    /**
     * User id of the seeded teacher, used as the lab's master user and as the signed-in user for
     * bookings.
     */
    private long teacher;

    private Long build;

    private Long room;

    @BeforeEach
    void rows()
    {
        // Offset into the 800000000 range from the run suffix, e.g. run 12345678 gives 812345678;
        // the honour tests use 900000000, so the two classes' teachers differ for one suffix.
        teacher = 800000000L + Long.parseLong(run) % 100000000L;
        jdbc.update("insert into base_teacher (user_id, code, name) values (?, ?, '王老师')", teacher, "T" + run);
        build = insert("insert into base_building (title) values (?)", "楼" + run);
        // The room belongs to the building just inserted; list and import checks expect both back.
        room = insert("insert into base_room (build_id, title) values (?, '101')", build);
    }

    @Test
    void laboratory() throws Exception
    {
        String title = "实验室" + run;
        ok(call(post("/lab/laboratory"), "buildId", build, "roomId", room, "volume", 40, "masterUser", teacher, "status", "1", "title", title));
        JsonNode list = call(get("/lab/laboratory/list").param("title", title));
        // One joined string checks all three names; the teacher name comes from masterUser
        // resolving to the seeded teacher.
        assertEquals("楼" + run + "/101/王老师", list.at("/rows/0/buildName").asText() + "/" + list.at("/rows/0/roomName").asText() + "/" + list.at("/rows/0/name").asText());
        Long id = list.at("/rows/0/id").asLong();
        assertEquals(1, call(get("/lab/laboratory/select").param("title", title)).get("rows").size());
        ok(call(put("/lab/laboratory"), "id", id, "volume", 50));
        assertEquals(50, call(get("/lab/laboratory/" + id)).at("/data/volume").asInt());
        // Status 1 set on creation is exported under its label.
        assertEquals("启用", exported("/lab/laboratory/export?title=" + title, "状态", 1));
        ok(call(delete("/lab/laboratory/" + id)));
        assertEquals(0, id("select count(*) from lab_laboratory where id = ?", id));
    }

    @Test
    void laboratoryImportResolvesTeacherBuildingAndRoom() throws Exception
    {
        assertEquals("楼宇", exported("/lab/laboratory/importTemplate", "楼宇", 0));
        String[] head = { "楼宇", "房间", "座位数", "负责人工号", "负责人姓名", "状态", "实验室名称" };
        // The sheet names building, room and teacher as text; the stored row must hold their ids,
        // status 1 for the label and volume 36.
        ok(importing("/lab/laboratory/importData", false, head, new String[] { "楼" + run, "101", "36", "T" + run, "王老师", "启用", "化学" + run }));
        assertEquals(build + "/" + room + "/" + teacher + "/1/36", str("select concat(build_id, '/', room_id, '/', master_user, '/', status, '/', volume) from lab_laboratory where title = ?", "化学" + run));
    }

    @Test
    void applyMyCheckAndImport() throws Exception
    {
        Long sem = insert("insert into base_semster (title) values (?)", "学期" + run);
        Long lab = insert("insert into lab_laboratory (build_id, room_id, title) values (?, ?, ?)", build, room, "物理" + run);
        // Bookings are created as this user so the my endpoint returns them.
        RequestPostProcessor t = signedIn(teacher, "t" + run);
        // Two different days give two separate two-hour bookings.
        for (String day : new String[] { "2025-03-03", "2025-03-04" })
        {
            ok(as(post("/lab/labApply").with(t), "labId", lab, "semId", sem, "startTime", day + " 08:00:00",
                    "finishTime", day + " 10:00:00", "timeLong", 2, "students", 30));
        }
        JsonNode my = as(get("/lab/labApply/my").with(t));
        assertEquals(2, my.get("total").asInt());
        // A new booking starts with check status 0 and carries joined lab, semester and teacher
        // names.
        assertEquals("物理" + run + "/学期" + run + "/王老师/0", my.at("/rows/0/labName").asText() + "/" + my.at("/rows/0/semName").asText()
                + "/" + my.at("/rows/0/name").asText() + "/" + my.at("/rows/0/checkStatus").asText());
        Long a1 = my.at("/rows/0/id").asLong(), a2 = my.at("/rows/1/id").asLong();
        assertEquals(2, call(get("/lab/labApply/list").param("labId", lab.toString())).get("total").asInt());
        ok(call(put("/lab/labApply"), "id", a1, "students", 25));
        assertEquals(25, call(get("/lab/labApply/" + a1)).at("/data/students").asInt());

        // Both ids in batchs receive the same status and comment in one request.
        ok(call(post("/lab/labApply/check"), "batchs", new Long[] { a1, a2 }, "checkStatus", "1", "comment", "同意"));
        assertEquals(2, id("select count(*) from lab_apply where lab_id = ? and check_status = '1' and comment = '同意'", lab));
        assertEquals("审核通过", exported("/lab/labApply/export?labId=" + lab, "审核状态", 1));
        // Ids joined by a comma delete both bookings in one request.
        ok(call(delete("/lab/labApply/" + a1 + "," + a2)));
        assertEquals(0, id("select count(*) from lab_apply where lab_id = ?", lab));

        assertEquals("实验室", exported("/lab/labApply/importTemplate", "实验室", 0));
        String[] head = { "实验室", "学期", "教师工号", "教师姓名", "开始使用时间", "结束使用时间", "使用时长", "使用学生数" };
        String[] good = { "物理" + run, "学期" + run, "T" + run, "王老师", "2025-04-01 08:00:00", "2025-04-01 10:00:00", "2", "20" };
        String[] bad = { "物理" + run, "学期" + run, "X" + run, "无此人", "2025-04-02 08:00:00", "2025-04-02 10:00:00", "2", "20" };
        // Good row first, bad second: the unknown teacher fails the whole import, and the count
        // that follows shows the good row was not kept.
        JsonNode failed = importing("/lab/labApply/importData", false, head, good, bad);
        assertEquals(500, failed.get("code").asInt());
        assertTrue(failed.get("msg").asText().contains("教师 无此人 信息不存在"));
        assertEquals(0, id("select count(*) from lab_apply where lab_id = ?", lab));
        ok(importing("/lab/labApply/importData", false, head, good));
        // Only one booking exists for the lab at this point, so the single-row query is
        // unambiguous.
        assertEquals(teacher + "/" + sem, str("select concat(teacher_id, '/', sem_id) from lab_apply where lab_id = ?", lab));
    }
}
