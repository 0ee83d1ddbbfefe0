/*
 * Tests the teaching-evaluation endpoints: norms in a two-level tree, evaluation projects
 * generated per class for a semester, students scoring their teachers, and per-teacher semester
 * results derived from those scores. Each test builds its own semester, classes, teachers and
 * students tagged with the run value, while many assertions count whole tables, which is why every
 * evaluation table is emptied before each test. Student requests go through call with a signed-in
 * student identity.
 */
package com.ruoyi.evaluate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ruoyi.ApiTest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.RequestPostProcessor;

class EvaluateControllerTest extends ApiTest
{
    /**
     * Per-run suffix below one billion; it makes titles, codes and the spec id of created classes
     * differ from earlier runs, and added to 800000000 or 900000000 it gives teacher and student
     * user ids in separate ranges.
     */
    private final long run = System.nanoTime() % 1000000000L;

    /**
     * Only the four evaluation tables are emptied; base tables keep old rows, so queries on them
     * filter by run-tagged values.
     */
    @BeforeEach
    void clean()
    {
        for (String t : new String[] { "evaluate_norm", "evaluate_project", "evaluate_score", "evaluate_results" })
        {
            jdbc.update("delete from " + t);
        }
    }

    /**
     * Sends the request as the given identity; the JSON content type is set only when there is a
     * body, so GET calls go out bare.
     */
    private ResultActions call(MockHttpServletRequestBuilder req, RequestPostProcessor who, String body) throws Exception
    {
        if (body != null)
        {
            req.contentType(MediaType.APPLICATION_JSON).content(body);
        }
        return mvc.perform(req.with(who));
    }

    private long semester(String isCurrent)
    {
        return insert("insert into base_semster(title, is_current, status) values (?, ?, '1')", "学期" + run, isCurrent);
    }

    /**
     * Every class gets year 3000 and the run as spec id, so the project list can be narrowed to
     * this test's classes with those two filters.
     */
    private long clazz(String title)
    {
        return insert("insert into base_class(title, code, year, spec_id, status) values (?, ?, ?, ?, '1')", title + run, title + run, 3000, run);
    }

    /**
     * Adds a student to the class under the run's student user id and returns a signed-in identity
     * for that user, for use with call.
     */
    private RequestPostProcessor student(long classId)
    {
        long userId = 900000000L + run;
        insert("insert into base_student(user_id, code, name, class_id, status) values (?, ?, ?, ?, '1')", userId, "S" + userId, "学生" + userId, classId);
        return signedIn(userId, "stu" + userId);
    }

    @Test
    void norms() throws Exception
    {
        // A top-level norm has pid 0; its child gets min and max, which later bound the scores
        // students may give.
        ok(post("/evaluate/evalNorm"), "{\"pid\":0,\"title\":\"教学态度\",\"listSort\":1,\"status\":\"1\"}");
        long pid = jdbc.queryForObject("select id from evaluate_norm where title='教学态度'", Long.class);
        ok(post("/evaluate/evalNorm"), "{\"pid\":" + pid + ",\"title\":\"备课\",\"listSort\":1,\"status\":\"1\",\"min\":0,\"max\":10}");
        long id = jdbc.queryForObject("select id from evaluate_norm where title='备课'", Long.class);

        ok(get("/evaluate/evalNorm/list"), null).andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[1].pid").value(pid)).andExpect(jsonPath("$.data[1].max").value(10));
        ok(get("/evaluate/evalNorm/select").param("pid", "" + pid), null).andExpect(jsonPath("$.data.length()").value(1));
        ok(put("/evaluate/evalNorm"), "{\"id\":" + id + ",\"max\":20}");
        ok(get("/evaluate/evalNorm/" + id), null).andExpect(jsonPath("$.data.title").value("备课"))
                .andExpect(jsonPath("$.data.min").value(0)).andExpect(jsonPath("$.data.max").value(20));
        ok(get("/evaluate/evalNorm/export"), null);
        // Both ids go in one comma-separated path segment; the zero count shows both rows were
        // removed.
        ok(delete("/evaluate/evalNorm/" + pid + "," + id), null);
        assertEquals(0, jdbc.queryForObject("select count(*) from evaluate_norm", Integer.class));
    }

    @Test
    void projectsGeneratedForClassesWithoutOne() throws Exception
    {
        long sem = semester("N");
        long planned = clazz("有方案");
        long open = clazz("无方案");
        // This class already has a project before the generate request, so it must not receive a
        // second one.
        long old = insert("insert into evaluate_project(sem_id, class_id, status) values (?, ?, '0')", sem, planned);

        // The post carries only the semester, time window and status; the two counts below show a
        // project was added for the class without one and not for the class that had one.
        ok(post("/evaluate/evalProject"), "{\"semId\":" + sem + ",\"startTimes\":\"2030-01-01 08:00:00\",\"endTimes\":\"2030-01-31 18:00:00\",\"status\":\"0\"}");
        assertEquals(1, jdbc.queryForObject("select count(*) from evaluate_project where class_id=?", Integer.class, planned));
        assertEquals(1, jdbc.queryForObject("select count(*) from evaluate_project where class_id=?", Integer.class, open));
        long id = jdbc.queryForObject("select id from evaluate_project where class_id=?", Long.class, open);

        // Two rows: the generated one and the older one, with the generated row first carrying the
        // posted start time.
        ok(get("/evaluate/evalProject/list").param("year", "3000").param("specId", "" + run), null)
                .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.rows[0].className").value("无方案" + run))
                .andExpect(jsonPath("$.rows[0].startTimes").value("2030-01-01 08:00:00"));
        ok(put("/evaluate/evalProject"), "{\"id\":" + id + ",\"endTimes\":\"2030-02-28 18:00:00\"}");
        ok(get("/evaluate/evalProject/" + id), null).andExpect(jsonPath("$.data.semName").value("学期" + run))
                .andExpect(jsonPath("$.data.endTimes").value("2030-02-28 18:00:00"));
        ok(post("/evaluate/evalProject/status"), "{\"batchs\":[" + id + "," + old + "],\"status\":\"1\"}");
        assertEquals(2, jdbc.queryForObject("select count(*) from evaluate_project where status='1' and sem_id=?", Integer.class, sem));
        ok(get("/evaluate/evalProject/export"), null);
        ok(delete("/evaluate/evalProject/" + id + "," + old), null);
        assertEquals(0, jdbc.queryForObject("select count(*) from evaluate_project where class_id in (?, ?)", Integer.class, planned, open));
    }

    @Test
    void studentScoresTeachers() throws Exception
    {
        long pid = insert("insert into evaluate_norm(pid, title, status) values (0, '教学', '1')");
        long n1 = insert("insert into evaluate_norm(pid, title, list_sort, status, `min`, `max`) values (?, '备课', 1, '1', 0, 10)", pid);
        long n2 = insert("insert into evaluate_norm(pid, title, list_sort, status, `min`, `max`) values (?, '讲授', 2, '1', 0, 10)", pid);
        // All other semesters are made non-current so the one created next is the only current
        // semester; the first teacher query sends no semId and still finds this run's task.
        jdbc.update("update base_semster set is_current='N'");
        long sem = semester("Y");
        long cls = clazz("评教班");
        long teacher = 800000000L + run;
        insert("insert into base_teacher(user_id, code, name, status) values (?, ?, '张老师', '1')", teacher, "T" + run);
        long course = insert("insert into base_course(title, status) values (?, '1')", "语文" + run);
        insert("insert into education_task(sem_id, class_id, course_id, teacher_id) values (?, ?, ?, ?)", sem, cls, course, teacher);
        RequestPostProcessor stu = student(cls);
        // Shared start of the save bodies; each norm score is then added under the key norm
        // followed by the norm id.
        String head = "{\"teacherId\":" + teacher + ",\"courseId\":" + course + ",\"semId\":" + sem;

        // Before any save the teacher row has no score field.
        call(get("/evaluate/evalScore/teacher"), stu, null).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].teacherName").value("张老师")).andExpect(jsonPath("$.rows[0].courseName").value("语文" + run))
                .andExpect(jsonPath("$.rows[0].score").doesNotExist());
        call(post("/evaluate/evalScore/save"), stu, head + ",\"norm" + n1 + "\":8,\"norm" + n2 + "\":9}").andExpect(jsonPath("$.code").value(200));
        // a second submission replaces the first
        call(post("/evaluate/evalScore/save"), stu, head + ",\"norm" + n1 + "\":5,\"norm" + n2 + "\":6.5}").andExpect(jsonPath("$.code").value(200));
        // a score outside the norm's range is refused and nothing changes
        call(post("/evaluate/evalScore/save"), stu, head + ",\"norm" + n1 + "\":7,\"norm" + n2 + "\":11}")
                .andExpect(jsonPath("$.code").value(500)).andExpect(jsonPath("$.msg").value("讲授 指标的分值超出允许的范围"));
        // Three rows after two accepted saves and one refused: the listing below shows a row with
        // the sum 11.5 (5 + 6.5) plus one row per norm, so the second save replaced the first and
        // the refused one left nothing.
        assertEquals(3, jdbc.queryForObject("select count(*) from evaluate_score", Integer.class));
        // With semId given the teacher row shows 11.5 from the second save, not 17 (8 + 9) from
        // the first.
        call(get("/evaluate/evalScore/teacher").param("semId", "" + sem), stu, null).andExpect(jsonPath("$.rows[0].score").value(11.5));
        call(get("/evaluate/evalScore/score"), stu, null).andExpect(jsonPath("$.total").value(3))
                .andExpect(jsonPath("$.rows[0].score").value(11.5)).andExpect(jsonPath("$.rows[1].normTitle").value("备课"))
                .andExpect(jsonPath("$.rows[1].score").value(5)).andExpect(jsonPath("$.rows[2].score").value(6.5));

        // the plain CRUD of scores
        ok(post("/evaluate/evalScore"), head + ",\"classId\":" + cls + ",\"studentId\":0,\"normId\":" + n1 + ",\"score\":3}");
        // Student id 0 sets this row apart from the three written by the student's saves.
        long id = jdbc.queryForObject("select id from evaluate_score where student_id=0", Long.class);
        ok(put("/evaluate/evalScore"), "{\"id\":" + id + ",\"score\":4}");
        ok(get("/evaluate/evalScore/" + id), null).andExpect(jsonPath("$.data.score").value(4));
        ok(get("/evaluate/evalScore/list").param("semId", "" + sem).param("normId", "0"), null).andExpect(jsonPath("$.total").value(1));
        ok(get("/evaluate/evalScore/export"), null);
        ok(delete("/evaluate/evalScore/" + id), null);
        assertEquals(3, jdbc.queryForObject("select count(*) from evaluate_score", Integer.class));
    }

    @Test
    void resultsOfSemesterFromStudentsScores() throws Exception
    {
        long sem = semester("N");
        long teacher = 800000000L + run;
        insert("insert into base_teacher(user_id, code, name, status) values (?, ?, '李老师', '1')", teacher, "T" + run);
        // All rows use class and course 1; only semester, student, norm and value vary, to show
        // which rows feed the result.
        String score = "insert into evaluate_score(sem_id, class_id, teacher_id, course_id, student_id, norm_id, score) values (?, 1, ?, 1, ?, ?, ?)";
        insert(score, sem, teacher, 1, 0, 11.5);
        insert(score, sem, teacher, 2, 0, 18);
        // A norm 99 row in the same semester; the expected average leaves it out, so only norm 0
        // rows count.
        insert(score, sem, teacher, 2, 99, 9);
        insert(score, sem + 1, teacher, 3, 0, 50);
        // A result of 1 for the same teacher and semester; the list still returns a single row
        // with 14.75, so counting replaces it instead of adding another.
        insert("insert into evaluate_results(sem_id, teacher_id, score) values (?, ?, 1)", sem, teacher);

        ok(get("/evaluate/evalResults/count/" + sem), null);
        // 14.75 is the mean of the two norm 0 scores of this semester, (11.5 + 18) / 2; the next
        // semester's 50 is ignored.
        ok(get("/evaluate/evalResults/list").param("semId", "" + sem), null).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].name").value("李老师")).andExpect(jsonPath("$.rows[0].code").value("T" + run))
                .andExpect(jsonPath("$.rows[0].semName").value("学期" + run)).andExpect(jsonPath("$.rows[0].score").value(14.75));

        // Teacher id 1 keeps this manual row apart from the computed one.
        ok(post("/evaluate/evalResults"), "{\"semId\":" + sem + ",\"teacherId\":1,\"score\":60}");
        long id = jdbc.queryForObject("select id from evaluate_results where teacher_id=1", Long.class);
        ok(put("/evaluate/evalResults"), "{\"id\":" + id + ",\"score\":70}");
        ok(get("/evaluate/evalResults/" + id), null).andExpect(jsonPath("$.data.score").value(70));
        ok(get("/evaluate/evalResults/export"), null);
        ok(delete("/evaluate/evalResults/" + id), null);
        assertEquals(1, jdbc.queryForObject("select count(*) from evaluate_results", Integer.class));
    }
}
