/*
 * Tests the student endpoints, which keep a sign-in account, a student_info row and an optional
 * dorm place in step with each student. Each test inserts a specialty, a class and a one-bed dorm,
 * then adds students through the API. It checks the linked sys_user, sys_user_role and
 * student_info rows with SQL. It also covers masking of ID card numbers in lists and exports,
 * all-or-nothing import, and parent sign-in by name and ID card plus a phone or student number.
 */
package com.ruoyi.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * 学生：增删改查与登录账号、住宿满员、停用启用、导入、本人学籍、家长登录
 */
class BaseStudentControllerTest extends BaseApiTest
{
    /**
     * Import sheet headers; sex, class, dorm, lodging and status are given as display text.
     */
    private static final String[] HEAD = { "学号", "姓名", "身份证号", "性别", "班级", "宿舍", "是否住宿", "家长电话", "状态" };

    private Long spec;

    private Long clazz;

    private Long room;

    /**
     * Eighteen characters: an 8-digit prefix, the run suffix zero-padded to 8 digits, and a
     * 2-digit tail. Run 12345 gives a middle of 00012345. Because run is below 100000000, the
     * padded part is always exactly 8 digits.
     */
    private final String idcard = "11010120" + String.format("%08d", Long.parseLong(run)) + "12";

    @BeforeEach
    void rows()
    {
        spec = insert("insert into base_specialty(dept_id, title, code, status) values (100, ?, ?, '1')", "专业" + run, "S" + run);
        clazz = insert("insert into base_class(title, code, spec_id, year, status) values (?, ?, ?, 2024, '1')", "班" + run, "C" + run, spec);
        // The dorm room has type '3' and volume 1, so one lodging student fills it; fullDormRoom
        // depends on this.
        room = insert("insert into base_room(title, code, type, volume, status) values (?, ?, '3', 1, '1')", "宿舍" + run, "D" + run);
    }

    /** 新增住宿生，返回学生 id */
    private Long addStudent(String code, String name) throws Exception
    {
        // Every added student lodges in the test's dorm with the same ID card and parent phone
        // 13900000000, which parentLogin relies on.
        JsonNode r = call(post("/base/student"), "code", code, "name", name, "idcard", idcard, "sex", "0", "mobile", "13800000000",
                "classId", clazz, "specId", spec, "year", 2024, "isLodge", "Y", "roomId", room, "status", "1", "jzdh", "13900000000");
        assertEquals(200, r.get("code").asInt(), r.toString());
        return id("select id from base_student where code = ?", code);
    }

    /**
     * Reads the account status by user name, which equals the student code.
     */
    private String userStatus(String code)
    {
        return jdbc.queryForObject("select status from sys_user where user_name = ?", String.class, code);
    }

    @Test
    void crudWithAccount() throws Exception
    {
        String code = "X" + run;
        Long id = addStudent(code, "张三");
        Long userId = id("select user_id from base_student where id = ?", id);
        // The account created for the student takes the student code as its user name and gets
        // role 2.
        assertEquals(userId, id("select user_id from sys_user where user_name = ?", code));
        assertEquals(1, id("select count(*) from sys_user_role where user_id = ? and role_id = 2", userId));

        // Masking keeps the first 8 and last 4 characters and puts six asterisks in positions 8 to
        // 13. List, select and export show this masked form, while detail returns the full number.
        String masked = idcard.substring(0, 8) + "******" + idcard.substring(14);
        assertEquals(masked, call(get("/base/student/list").param("code", code)).at("/rows/0/idcard").asText());
        assertEquals(masked, call(get("/base/student/select").param("code", code)).at("/rows/0/idcard").asText());
        assertEquals(masked, exported(call(get("/base/student/export").param("code", code)).get("msg").asText(), "身份证号"));
        JsonNode data = call(get("/base/student/" + id)).get("data");
        assertEquals(idcard, data.get("idcard").asText());
        assertEquals("班" + run, data.get("className").asText());
        assertEquals("13900000000", data.get("jzdh").asText());
        assertEquals(code, call(get("/base/student/user/" + userId)).at("/data/code").asText());

        // Switching isLodge to N clears room_id to 0. The new name reaches sys_user.nick_name, and
        // the new parent phone reaches student_info.jzdh.
        call(put("/base/student"), "id", id, "code", code, "name", "张四", "specId", spec, "isLodge", "N", "jzdh", "13700000000");
        assertEquals("张四", jdbc.queryForObject("select nick_name from sys_user where user_id = ?", String.class, userId));
        assertEquals(0, id("select room_id from base_student where id = ?", id));
        assertEquals("13700000000", jdbc.queryForObject("select jzdh from student_info where stu_id = ?", String.class, id));

        call(get("/base/student/disable/" + id));
        // The two tables use opposite codes: disabling stores '1' on the account and '0' on the
        // student, and enabling sets the account back to '0'.
        assertEquals("1", userStatus(code));
        assertEquals("0", jdbc.queryForObject("select status from base_student where id = ?", String.class, id));
        call(get("/base/student/enable/" + id));
        assertEquals("0", userStatus(code));

        // Deleting the student also removes its account and its student_info row.
        call(delete("/base/student/" + id));
        assertEquals(0, id("select count(*) from base_student where id = ?", id));
        assertEquals(0, id("select count(*) from sys_user where user_id = ?", userId));
        assertEquals(0, id("select count(*) from student_info where stu_id = ?", id));
    }

    @Test
    void linksExistingOrNewAccount() throws Exception
    {
        String code = "E" + run;
        // An account with the student's code exists before the student is added. It is reused
        // rather than duplicated, keeping its create_time and gaining an update_time.
        Long old = insert("insert into sys_user(user_name, create_time) values (?, '2000-01-01')", code);
        Long id = addStudent(code, "李四");
        assertEquals(old, id("select user_id from base_student where id = ?", id));
        assertEquals(1, id("select count(*) from sys_user where user_id = ? and year(create_time) = 2000 and update_time is not null", old));
        // Once that account is deleted, updating the student creates a new one with a different id
        // under the same user name.
        jdbc.update("delete from sys_user where user_id = ?", old);
        call(put("/base/student"), "id", id, "code", code, "name", "李四", "specId", spec, "isLodge", "N");
        Long now = id("select user_id from base_student where id = ?", id);
        assertNotEquals(old, now);
        assertEquals(now, id("select user_id from sys_user where user_name = ?", code));
    }

    @Test
    void fullDormRoom() throws Exception
    {
        addStudent("F" + run, "王五");
        // The one-bed dorm is already full from the first student; the refusal names the room, and
        // no account is created for the rejected code.
        JsonNode r = call(post("/base/student"), "code", "G" + run, "name", "赵六", "specId", spec, "isLodge", "Y", "roomId", room);
        assertEquals("宿舍 宿舍" + run + " 已经安排满员", r.get("msg").asText());
        assertEquals(0, id("select count(*) from sys_user where user_name = ?", "G" + run));
    }

    @Test
    void importAndTemplate() throws Exception
    {
        assertTrue(call(get("/base/student/importTemplate")).get("msg").asText().endsWith("学生数据.xlsx"));
        String[] good = { "I" + run, "孙七", idcard, "男", "班" + run, "宿舍" + run, "是", "13900000000", "启用" };
        String[] bad = { "J" + run, "周八", idcard, "男", "无此班" + run, "", "否", "", "启用" };
        // Good and bad rows go in one sheet; the unknown class fails the whole batch, so even the
        // good row's account is not created.
        JsonNode r = call(multipart("/base/student/importData").file(xlsx(HEAD, good, bad)).param("updateSupport", "false"));
        assertEquals(500, r.get("code").asInt());
        assertTrue(r.get("msg").asText().contains("无此班" + run), r.toString());
        assertEquals(0, id("select count(*) from sys_user where user_name = ?", "I" + run));

        r = call(multipart("/base/student/importData").file(xlsx(HEAD, good)).param("updateSupport", "false"));
        assertEquals(200, r.get("code").asInt(), r.toString());
        // Imported alone, the good row gets the dorm by name, plus the class id and specialty id
        // of the test's class.
        assertEquals(room, id("select room_id from base_student where code = ? and class_id = ? and spec_id = ?", "I" + run, clazz, spec));
    }

    @Test
    void parentLogin() throws Exception
    {
        String code = "P" + run;
        addStudent(code, "吴九");
        // Each failed sign-in returns its own message: wrong parent phone, wrong student number,
        // neither one given, or no student with that name and ID card.
        assertEquals("家长电话有误", login("name", "吴九", "idcard", idcard, "phone", "13000000000").get("msg").asText());
        assertEquals("学生号有误", login("name", "吴九", "idcard", idcard, "code", "Q" + run).get("msg").asText());
        assertEquals("请输入家长电话或学生号", login("name", "吴九", "idcard", idcard).get("msg").asText());
        assertEquals("学生信息不存在", login("name", "无此人", "idcard", idcard, "code", code).get("msg").asText());

        String token = login("name", "吴九", "idcard", idcard, "phone", "13900000000").get("token").asText();
        JsonNode my = as(get("/base/student/my").header("Authorization", "Bearer " + token));
        assertEquals(code, my.at("/data/code").asText());
        // The student number matches even in lower case, and the token, sent as a Bearer header,
        // opens the student's own record.
        token = login("name", "吴九", "idcard", idcard, "code", code.toLowerCase()).get("token").asText();
        assertEquals(code, as(get("/base/student/my").header("Authorization", "Bearer " + token)).at("/data/code").asText());
    }

    /**
     * Sends the key/value pairs as the JSON request body to the parent sign-in endpoint and
     * returns the parsed reply.
     */
    private JsonNode login(Object... keyValues) throws Exception
    {
        return as(post("/base/student/login").contentType(MediaType.APPLICATION_JSON).content(body(keyValues)));
    }
}
