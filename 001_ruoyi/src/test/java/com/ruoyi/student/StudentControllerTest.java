/*
 * Runs each student-management endpoint through create, list, detail, update, delete, export and,
 * where present, import. It covers admission applications, enrolment plans, check-in, status
 * changes, dorm checks, graduation, student info, training and sign-up. Before each test the eight
 * student_* tables are emptied, so table-wide counts and single-row queries see only the test's
 * own rows. Base tables are not cleared, so specialties, classes, rooms and students get the run
 * suffix instead. Small insert helpers seed prerequisite rows, and listed checks the list total
 * and that export answers with an .xlsx file name.
 */
package com.ruoyi.student;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.endsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Map;

import com.ruoyi.ApiTest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * 学生管理：招生报名、招生计划、新生报到、学籍异动、宿舍考勤、毕业、学籍、培训
 */
class StudentControllerTest extends ApiTest
{
    /**
     * Suffix added to titles, codes and names so base-table rows left by earlier runs do not match
     * name lookups.
     */
    private final long run = System.nanoTime() % 1000000000L;

    @BeforeEach
    void clean()
    {
        // Emptying these tables makes counts such as all rows of student_apply exact, and lets
        // queries without a where clause return the single row a test made.
        for (String t : new String[] { "student_apply", "student_change", "student_check", "student_checkin", "student_enroll",
                "student_graduation", "student_signup", "student_train" })
        {
            jdbc.update("delete from " + t);
        }
    }

    /** 列表、导出、导入模板 */
    private void listed(String base, String query, int total) throws Exception
    {
        // query is appended as given, so callers pass an already built query string; the total
        // must match exactly.
        ok(get(base + "/list?" + query), null).andExpect(jsonPath("$.total").value(total));
        // Only the file name in msg is checked, not the file contents.
        ok(get(base + "/export?" + query), null).andExpect(jsonPath("$.msg", endsWith(".xlsx")));
    }

    private long spec(String title)
    {
        // Title and code are both the given name plus run, with dept 100 and status 1 fixed.
        return insert("insert into base_specialty(title, code, dept_id, status) values (?, ?, 100, '1')", title + run, title + run);
    }

    private long clazz(String title, long specId)
    {
        // Class of year 2026 in the given specialty, master user 1, status 1.
        return insert("insert into base_class(title, code, year, spec_id, master_user, status) values (?, ?, 2026, ?, 1, '1')",
                title + run, title + run, specId);
    }

    private long room(String title)
    {
        // Room with type '3', volume 4 and status 1.
        return insert("insert into base_room(title, code, type, volume, status) values (?, ?, '3', 4, '1')", title + run, title + run);
    }

    private long student(String name, long classId, long roomId)
    {
        // Code is T+run+name and idcard ID+run+name; the stored name is name+run, e.g. 甲 with run
        // 42 becomes 甲42. A roomId of 0 is passed for students without a dorm.
        return insert("insert into base_student(code, name, idcard, class_id, room_id, year, status) values (?, ?, ?, ?, ?, 2026, '1')",
                "T" + run + name, name + run, "ID" + run + name, classId, roomId);
    }

    private long apply(String name, long spec1, long spec2)
    {
        // Unreviewed application (check_status 0) with two preferences; check-in later looks up
        // the new student by idcard AP+run+name.
        return insert("insert into student_apply(name, idcard, sex, mobile, spec1, spec2, check_status) values (?, ?, '0', '139', ?, ?, '0')",
                name + run, "AP" + run + name, spec1, spec2);
    }

    @Test
    void applyCrud() throws Exception
    {
        long s1 = spec("计算机"), s2 = spec("会计");
        ok(post("/student/studentApply"), "{\"name\":\"张三" + run + "\",\"idcard\":\"1101\",\"sex\":\"0\",\"spec1\":" + s1 + ",\"spec2\":" + s2 + "}");
        long id = id("select id from student_apply where name=?", "张三" + run);
        listed("/student/studentApply", "name=张三" + run, 1);
        // A name matching nothing lists total 0.
        ok(get("/student/studentApply/list?name=none"), null).andExpect(jsonPath("$.total").value(0));
        ok(put("/student/studentApply"), "{\"id\":" + id + ",\"comment\":\"补录\"}");
        // The detail joins spec1 to its specialty title.
        ok(get("/student/studentApply/" + id), null).andExpect(jsonPath("$.data.comment").value("补录"))
                .andExpect(jsonPath("$.data.spec1Name").value("计算机" + run));
        ok(delete("/student/studentApply/" + id), null);
        // The table was emptied before the test, so zero means the one application is gone.
        assertEquals(0L, id("select count(*) from student_apply"));
    }

    @Test
    void applyReviewPassesWithChoiceOrOtherMajorAndRejects() throws Exception
    {
        long s1 = spec("机电"), s2 = spec("护理"), s3 = spec("烹饪");
        long a = apply("甲", s1, s2), b = apply("乙", s1, s2), c = apply("丙", s1, s2), d = apply("丁", s1, s2);
        // specId -1 admits to the first preference; a in batchs and b as id are reviewed together,
        // and both get s1.
        ok(post("/student/studentApply/check"), "{\"batchs\":[" + a + "],\"id\":" + b + ",\"specId\":-1}").andExpect(jsonPath("$.code").value(200));
        // A real specialty id admits into it even though it was no preference, so c gets s3.
        ok(post("/student/studentApply/check"), "{\"id\":" + c + ",\"specId\":" + s3 + "}");
        // checkStatus 2 rejects, leaving spec_id null.
        ok(post("/student/studentApply/check"), "{\"id\":" + d + ",\"checkStatus\":\"2\"}");
        assertEquals(s1, id("select spec_id from student_apply where id=? and check_status='1'", a));
        assertEquals(s1, id("select spec_id from student_apply where id=? and check_status='1'", b));
        assertEquals(s3, id("select spec_id from student_apply where id=? and check_status='1'", c));
        assertEquals(1L, id("select count(*) from student_apply where id=? and check_status='2' and spec_id is null", d));
        // specId -2 picks the second preference, and re-reviewing an admitted application
        // overwrites its specialty.
        ok(post("/student/studentApply/check"), "{\"id\":" + a + ",\"specId\":-2}");
        assertEquals(s2, id("select spec_id from student_apply where id=?", a));
    }

    @Test
    void applyImportRollsBackOnOneBadRow() throws Exception
    {
        long s1 = spec("建筑"), s2 = spec("园林");
        // Both specialties get an enabled enrolment plan before the import.
        insert("insert into student_enroll(title, spec_id, status) values ('计划1', ?, '1'), ('计划2', ?, '1')", s1, s2);
        ok(get("/student/studentApply/importTemplate"), null).andExpect(jsonPath("$.msg", endsWith(".xlsx")));
        String[] head = { "第一志愿专业", "第二志愿专业", "姓名", "身份证号", "性别", "联系人", "手机号", "籍贯", "家庭住址", "是否住校" };
        String[] good = { "建筑" + run, "园林" + run, "王五", "3301", "男", "王父", "138", "浙江", "杭州", "是" };
        String[] bad = { "建筑" + run, "无此专业" + run, "赵六", "3302", "女", "赵母", "137", "浙江", "宁波", "否" };
        // The second row names a specialty that does not exist; the message must name it, and the
        // good row must not be stored.
        upload("/student/studentApply/importData", false, head, good, bad).andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.msg", containsString("无此专业" + run)));
        assertEquals(0L, id("select count(*) from student_apply"));
        upload("/student/studentApply/importData", false, head, good).andExpect(jsonPath("$.code").value(200));
        Map<String, Object> row = jdbc.queryForMap("select * from student_apply");
        // Specialty titles resolve to ids, the male label to sex 0 and the yes label to is_lodge
        // Y.
        assertEquals(s1, ((Number) row.get("spec1")).longValue());
        assertEquals("0", row.get("sex"));
        assertEquals("Y", row.get("is_lodge"));
        // The same row again without updateSupport is refused; with it the row is replaced, so the
        // count stays one.
        upload("/student/studentApply/importData", false, head, good).andExpect(jsonPath("$.code").value(500));
        upload("/student/studentApply/importData", true, head, good).andExpect(jsonPath("$.code").value(200));
        assertEquals(1L, id("select count(*) from student_apply"));
    }

    @Test
    void enroll() throws Exception
    {
        long s1 = spec("数控");
        ok(post("/student/studentEnroll"), "{\"title\":\"春招\",\"specId\":" + s1 + ",\"period\":3,\"total\":50,\"status\":\"1\"}");
        // The only row in the emptied table.
        long id = id("select id from student_enroll");
        ok(put("/student/studentEnroll"), "{\"id\":" + id + ",\"total\":60}");
        ok(get("/student/studentEnroll/" + id), null).andExpect(jsonPath("$.data.total").value(60))
                .andExpect(jsonPath("$.data.specName").value("数控" + run));
        // title=春 matches 春招 as partial text.
        listed("/student/studentEnroll", "title=春", 1);
        ok(get("/student/studentEnroll/importTemplate"), null);
        String[] head = { "标题", "专业名称", "学制", "招生人数", "状态" };
        // The disabled label becomes status 0 and the specialty title resolves to s1.
        upload("/student/studentEnroll/importData", false, head, new String[] { "秋招", "数控" + run, "3", "40", "禁用" })
                .andExpect(jsonPath("$.code").value(200));
        assertEquals(s1, id("select spec_id from student_enroll where title='秋招' and status='0' and total=40"));
        ok(delete("/student/studentEnroll/" + id), null);
        // Deleting the API-created plan leaves only the imported one.
        assertEquals(1L, id("select count(*) from student_enroll"));
    }

    @Test
    void checkinCreatesStudentInChosenRoom() throws Exception
    {
        long s1 = spec("汽修"), cls = clazz("汽修1班", s1), rm = room("男1舍");
        long a = apply("新生", s1, s1);
        // The application is admitted first, with the first preference s1, before check-in.
        ok(post("/student/studentApply/check"), "{\"id\":" + a + ",\"specId\":-1}");
        // Check-in turns the application into a base_student in the given class and room, with a
        // sys_user named by the student code and a student_info row.
        ok(post("/student/studentCheckin"), "{\"applyId\":" + a + ",\"classId\":" + cls + ",\"roomId\":" + rm + ",\"pays\":3000}");
        Map<String, Object> st = jdbc.queryForMap("select * from base_student where idcard=?", "AP" + run + "新生");
        assertEquals(rm, ((Number) st.get("room_id")).longValue());
        assertEquals(cls, ((Number) st.get("class_id")).longValue());
        // A room given at check-in marks the student as lodging.
        assertEquals("Y", st.get("is_lodge"));
        assertEquals(s1, ((Number) st.get("spec_id")).longValue());
        assertEquals(1L, id("select count(*) from sys_user where user_name=?", st.get("code")));
        assertEquals(1L, id("select count(*) from student_info where stu_id=?", st.get("id")));

        long id = id("select id from student_checkin");
        ok(get("/student/studentCheckin/list?name=新生" + run + "&specId=" + s1), null).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].room.title").value("男1舍" + run))
                .andExpect(jsonPath("$.rows[0].clazz.title").value("汽修1班" + run));
        ok(get("/student/studentCheckin/list?idcard=nobody"), null).andExpect(jsonPath("$.total").value(0));
        ok(get("/student/studentCheckin/export"), null).andExpect(jsonPath("$.msg", endsWith(".xlsx")));
        ok(put("/student/studentCheckin"), "{\"id\":" + id + ",\"applyId\":" + a + ",\"comment\":\"已缴\"}");
        ok(get("/student/studentCheckin/" + id), null).andExpect(jsonPath("$.data.comment").value("已缴"))
                .andExpect(jsonPath("$.data.apply.name").value("新生" + run));
        // Updating the check-in does not create a second student.
        assertEquals(1L, id("select count(*) from base_student where idcard=?", "AP" + run + "新生"));
        ok(delete("/student/studentCheckin/" + id), null);
        assertEquals(0L, id("select count(*) from student_checkin"));
    }

    @Test
    void changeAndRecover() throws Exception
    {
        long s1 = spec("电商"), ca = clazz("电商1班", s1), cb = clazz("电商2班", s1);
        long x = student("甲", ca, 0), y = student("乙", ca, 0);
        // type 1 moves x (in batchs) and y (as stuId) to newClass, recording old and new class
        // names and is_recover Y.
        ok(post("/student/studentChange"), "{\"batchs\":[" + x + "],\"stuId\":" + y + ",\"classId\":" + ca + ",\"type\":\"1\",\"newClass\":" + cb + "}");
        assertEquals(2L, id("select count(*) from base_student where class_id=? and id in (?, ?)", cb, x, y));
        assertEquals(1L, id("select count(*) from student_change where stu_id=? and class_name=? and new_class_name=? and is_recover='Y'",
                x, "电商1班" + run, "电商2班" + run));
        // type 3 with a reason sets x's status to 0.
        ok(post("/student/studentChange"), "{\"stuId\":" + x + ",\"classId\":" + cb + ",\"type\":\"3\",\"reason\":\"退学\"}");
        assertEquals("0", jdbc.queryForObject("select status from base_student where id=?", String.class, x));
        // A further change for a student with status 0 is refused with this message.
        admin(post("/student/studentChange"), "{\"stuId\":" + x + ",\"classId\":" + cb + ",\"type\":\"2\"}")
                .andExpect(jsonPath("$.msg").value("学生信息不存在或者被禁用!"));
        long id = id("select id from student_change where type='3'");
        // Updating the type-3 record with newClass restores status 1 and puts x in class ca.
        ok(put("/student/studentChange"), "{\"id\":" + id + ",\"stuId\":" + x + ",\"newClass\":" + ca + "}");
        assertEquals("1", jdbc.queryForObject("select status from base_student where id=? and class_id=?", String.class, x, ca));
        ok(get("/student/studentChange/" + id), null).andExpect(jsonPath("$.data.isRecover").value("Y"))
                .andExpect(jsonPath("$.data.newClassName").value("电商1班" + run));
        listed("/student/studentChange", "stuId=" + x, 2);
        ok(delete("/student/studentChange/" + id), null);
        // The two type-1 records remain after the type-3 one is deleted.
        assertEquals(2L, id("select count(*) from student_change"));
        // With no classId in the body, the record takes y's current class cb and its name.
        ok(post("/student/studentChange"), "{\"stuId\":" + y + ",\"type\":\"2\"}");
        assertEquals(1L, id("select count(*) from student_change where stu_id=? and type='2' and class_id=? and class_name=?", y, cb, "电商2班" + run));
    }

    @Test
    void dormCheck() throws Exception
    {
        long rm = room("女2舍"), cls = clazz("幼教1班", spec("幼教"));
        long x = student("甲", cls, rm), y = student("乙", cls, rm);
        // batchs plus stuId record the same check for both roommates.
        ok(post("/student/studentCheck"), "{\"batchs\":[" + x + "],\"stuId\":" + y + ",\"roomId\":" + rm + ",\"type\":\"1\",\"checkDate\":\"2026-03-02\"}");
        // Filtering by room title finds both records.
        listed("/student/studentCheck", "roomName=女2舍" + run, 2);
        long id = id("select id from student_check where stu_id=?", x);
        ok(put("/student/studentCheck"), "{\"id\":" + id + ",\"type\":\"3\"}");
        ok(get("/student/studentCheck/" + id), null).andExpect(jsonPath("$.data.type").value("3"))
                .andExpect(jsonPath("$.data.name").value("甲" + run));
        ok(delete("/student/studentCheck/" + id), null);
        ok(get("/student/studentCheck/importTemplate"), null);
        upload("/student/studentCheck/importData", false, new String[] { "宿舍", "学生", "考勤类型", "考勤日期" },
                new String[] { "女2舍" + run, "甲" + run, "吵闹喧哗", "2026-03-05" }).andExpect(jsonPath("$.code").value(200));
        // The room and student are matched by title and name, and the noise label is stored as
        // type 2.
        assertEquals(1L, id("select count(*) from student_check where stu_id=? and type='2' and check_date='2026-03-05'", x));
    }

    @Test
    void graduationReviewByEachOffice() throws Exception
    {
        long cls = clazz("会计1班", spec("会计学"));
        long x = student("甲", cls, 0), y = student("乙", cls, 0);
        // Creates one graduation row per student in the class, with admin recorded as bzr_user.
        ok(get("/student/graduation/grad/" + cls), null);
        assertEquals(2L, id("select count(*) from student_graduation where bzr_user='admin'"));
        ok(get("/student/graduation/master"), null).andExpect(jsonPath("$.total").value(2));
        listed("/student/graduation", "classId=" + cls, 2);
        long gx = id("select id from student_graduation where stu_id=?", x), gy = id("select id from student_graduation where stu_id=?", y);
        // A review with no result field is refused with this message.
        admin(post("/student/graduation/check"), "{\"id\":" + gx + "}").andExpect(jsonPath("$.msg").value("审核结果不能为空!"));
        // The three offices review in turn, each setting its own result, user and time: bzr, then
        // cwc, then xsc.
        ok(post("/student/graduation/check"), "{\"batchs\":[" + gx + "],\"id\":" + gy + ",\"bzrCheck\":\"1\"}");
        ok(post("/student/graduation/check"), "{\"batchs\":[" + gx + "],\"id\":" + gy + ",\"cwcCheck\":\"1\"}");
        // Importing the destination while xscCheck is still unset returns code 500; the same sheet
        // passes once it is set.
        upload("/student/graduation/importData", false, new String[] { "学号", "姓名", "毕业去向", "就业单位/学校名称" },
                new String[] { "T" + run + "甲", "甲" + run, "就业", "某公司" }).andExpect(jsonPath("$.code").value(500));
        ok(post("/student/graduation/check"), "{\"batchs\":[" + gx + "],\"id\":" + gy + ",\"xscCheck\":\"1\"}");
        Map<String, Object> g = jdbc.queryForMap("select * from student_graduation where id=?", gx);
        assertEquals("1", g.get("bzr_check"));
        assertEquals("admin", g.get("cwc_user"));
        assertEquals("admin", g.get("xsc_user"));
        ok(get("/student/graduation/" + gx), null).andExpect(jsonPath("$.data.name").value("甲" + run))
                .andExpect(jsonPath("$.data.cwcTime", org.hamcrest.Matchers.matchesPattern("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")));
        ok(get("/student/graduation/importTemplate"), null);
        upload("/student/graduation/importData", false, new String[] { "学号", "姓名", "毕业去向", "就业单位/学校名称" },
                new String[] { "T" + run + "甲", "甲" + run, "就业", "某公司" }).andExpect(jsonPath("$.code").value(200));
        // The employment label is stored as type 2 on the existing row gx, not on a new row.
        assertEquals(1L, id("select count(*) from student_graduation where id=? and type='2' and company='某公司'", gx));
        ok(put("/student/graduation"), "{\"id\":" + gy + ",\"area\":\"杭州\"}");
        ok(delete("/student/graduation/" + gy), null);
        // With gy deleted, a post for y creates a new graduation row.
        ok(post("/student/graduation"), "{\"stuId\":" + y + ",\"area\":\"宁波\"}");
        assertEquals(1L, id("select count(*) from student_graduation where stu_id=? and area='宁波'", y));
    }

    @Test
    void studentInfo() throws Exception
    {
        long x = student("甲", clazz("信息1班", spec("信息")), 0);
        // Any student_info row for the new student is removed so the post below inserts it.
        jdbc.update("delete from student_info where stu_id=?", x);
        ok(post("/student/studentInfo"), "{\"stuId\":" + x + ",\"jzxm\":\"甲父\",\"jzdh\":\"135\"}");
        // Update, detail and delete are all keyed by stuId, not by a separate record id.
        ok(put("/student/studentInfo"), "{\"stuId\":" + x + ",\"jzdh\":\"136\"}");
        ok(get("/student/studentInfo/" + x), null).andExpect(jsonPath("$.data.jzdh").value("136"));
        listed("/student/studentInfo", "stuId=" + x, 1);
        ok(delete("/student/studentInfo/" + x), null);
        assertEquals(0L, id("select count(*) from student_info where stu_id=?", x));
    }

    @Test
    void trainAndSignup() throws Exception
    {
        ok(post("/student/studentTrain"), "{\"title\":\"电工" + run + "\",\"status\":\"1\"}");
        long t = id("select id from student_train");
        ok(put("/student/studentTrain"), "{\"id\":" + t + ",\"title\":\"焊工" + run + "\"}");
        ok(get("/student/studentTrain/" + t), null).andExpect(jsonPath("$.data.title").value("焊工" + run));
        listed("/student/studentTrain", "title=焊工", 1);

        ok(post("/student/studentSignup"), "{\"trainId\":" + t + ",\"name\":\"学员\",\"idcard\":\"5101\",\"sex\":\"0\"}");
        long s = id("select id from student_signup");
        ok(put("/student/studentSignup"), "{\"id\":" + s + ",\"mobile\":\"131\"}");
        // Batch review sets checkStatus 1.
        ok(post("/student/studentSignup/check"), "{\"batchs\":[" + s + "],\"checkStatus\":\"1\"}");
        ok(get("/student/studentSignup/" + s), null).andExpect(jsonPath("$.data.checkStatus").value("1"))
                .andExpect(jsonPath("$.data.trainName").value("焊工" + run));
        listed("/student/studentSignup", "trainId=" + t, 1);
        ok(get("/student/studentSignup/importTemplate"), null);
        String[] head = { "项目项目名称", "姓名", "身份证号", "性别", "手机号", "家庭住址", "学历" };
        upload("/student/studentSignup/importData", false, head, new String[] { "焊工" + run, "学员二", "5102", "女", "132", "成都", "高中" })
                .andExpect(jsonPath("$.code").value(200));
        // The project column resolves to train t by title, and the high-school label is stored as
        // education 2.
        assertEquals(1L, id("select count(*) from student_signup where train_id=? and idcard='5102' and education='2'", t));
        ok(delete("/student/studentSignup/" + s), null);
        // The train is deleted after its sign-ups; zero rows remain.
        ok(delete("/student/studentTrain/" + t), null);
        assertEquals(0L, id("select count(*) from student_train"));
    }
}
