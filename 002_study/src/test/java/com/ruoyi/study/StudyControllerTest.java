/*
 * Drives the study module's subject, question, option, resource and wrong-answer endpoints through
 * MockMvc against a real database. It checks replies as Jackson JsonNode trees and checks tables
 * with direct SQL. Helpers create subjects and two-option single-choice questions whose titles are
 * made unique by System.nanoTime(), so each test sees only its own rows. draw() wraps the
 * random-question endpoint and asserts that each reply carries both options and repeats no id.
 * randomDraw depends on the order of its calls, because what a draw without restart returns
 * depends on the draws before it.
 */
package com.ruoyi.study;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fasterxml.jackson.databind.JsonNode;
import com.ruoyi.ApiTest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

class StudyControllerTest extends ApiTest {

    /**
     * nanoTime gives a fresh suffix on each call, keeping titles unique across tests and runs so
     * that lookups by title find one row.
     */
    String uniq(String prefix) {
        return prefix + System.nanoTime();
    }

    /**
     * Creates a top-level subject (pid 0) with a unique title and returns its generated id.
     */
    long newSubject() {
        return insert("insert into study_subject(pid, title) values (0, ?)", uniq("科目"));
    }

    /**
     * Creates a single-choice question with answer A and exactly two options, A and B; draw()
     * relies on that count of two.
     */
    long newQuestion(long subjectId, String title) {
        long id = insert("insert into study_question(subject_id, type, title, answer) values (?, '1', ?, 'A')", subjectId, title);
        jdbc.update("insert into study_option(question_id, title) values (?, 'A'), (?, 'B')", id, id);
        return id;
    }

    @Test
    void subjects() throws Exception {
        String title = uniq("数学");
        ok(post("/study/studySubject"), "{\"title\":\"" + title + "\"}");
        long id = id("select id from study_subject where title=? and pid=0", title);
        ok(post("/study/studySubject"), "{\"title\":\"" + title + "-代数\",\"pid\":" + id + "}");
        // The title filter matches both the parent and the child, whose title starts with the
        // parent's. The parent comes first, and the child second points back to it through pid.
        JsonNode list = reply(get("/study/studySubject/list").param("title", title), null).get("data");
        assertEquals(2, list.size());
        assertEquals(id, list.get(1).get("pid").asLong());
        ok(put("/study/studySubject"), "{\"id\":" + id + ",\"title\":\"" + title + "改\"}");
        assertEquals(title + "改", reply(get("/study/studySubject/" + id), null).get("data").get("title").asText());
        exported("/study/studySubject/export");
        ok(delete("/study/studySubject/" + id), null);
        assertEquals(0, id("select count(*) from study_subject where id=?", id));
    }

    @Test
    void questions() throws Exception {
        long subjectId = newSubject();
        // An attachment row is inserted directly so that its id can be posted as fileId.
        long fileId = insert("insert into sys_files(file_name, file_path) values ('q.png', '/upload/q.png')");
        String title = uniq("题目");
        ok(post("/study/studyQuestion"), "{\"subjectId\":" + subjectId + ",\"type\":\"1\",\"title\":\"" + title
            + "\",\"answer\":\"A\",\"fileId\":" + fileId + ",\"optionList\":[{\"title\":\"甲\"},{\"title\":\"乙\"},{\"title\":\"\"}]}");
        long id = id("select id from study_question where title=?", title);
        JsonNode list = reply(get("/study/studyQuestion/list").param("subjectId", "" + subjectId), null);
        assertEquals(1, list.get("total").asInt());
        assertEquals("q.png", list.get("rows").get(0).get("file").get("fileName").asText());
        JsonNode q = reply(get("/study/studyQuestion/" + id), null).get("data");
        // Three options were posted, but the third had an empty title, so two are expected.
        assertEquals(2, q.get("optionList").size());
        assertEquals("甲", q.get("optionList").get(0).get("title").asText());
        assertEquals("/upload/q.png", q.get("file").get("filePath").asText());
        // The update sends a single option, and afterwards the reply has only that option, so the
        // posted list replaces the old one.
        ok(put("/study/studyQuestion"), "{\"id\":" + id + ",\"title\":\"" + title + "改\",\"optionList\":[{\"title\":\"丙\"}]}");
        q = reply(get("/study/studyQuestion/" + id), null).get("data");
        assertEquals(title + "改", q.get("title").asText());
        assertEquals(1, q.get("optionList").size());
        assertEquals("丙", q.get("optionList").get(0).get("title").asText());
        // count returns the number of questions in the subject, here only the one just made.
        assertEquals(1, reply(get("/study/studyQuestion/count").param("subjectId", "" + subjectId), null).get("data").asInt());
        exported("/study/studyQuestion/export?subjectId=" + subjectId);
        ok(delete("/study/studyQuestion/" + id), null);
        assertEquals(0, id("select count(*) from study_question where id=?", id));
        // Deleting the question also removes its options.
        assertEquals(0, id("select count(*) from study_option where question_id=?", id));
    }

    List<Long> draw(long subjectId, int size, String... params) throws Exception {
        MockHttpServletRequestBuilder req = get("/study/studyQuestion/rand").param("subjectId", "" + subjectId)
            .param("pageNum", "1").param("pageSize", "" + size);
        // params holds name/value pairs in turn; for example "params[mode]", "3" becomes the query
        // parameter params[mode]=3.
        for (int i = 0; i < params.length; i += 2) {
            req.param(params[i], params[i + 1]);
        }
        JsonNode rows = reply(req, null).get("rows");
        List<Long> ids = new ArrayList<>();
        for (JsonNode row : rows) {
            assertEquals(2, row.get("optionList").size());
            ids.add(row.get("id").asLong());
        }
        // A set of the ids must be as large as the reply, so no question appears twice in one
        // draw.
        assertEquals(rows.size(), new HashSet<>(ids).size());
        return ids;
    }

    @Test
    void randomDraw() throws Exception {
        long subjectId = newSubject();
        List<Long> all = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            all.add(newQuestion(subjectId, uniq("随机")));
        }
        // default mode: shuffled, never repeats what this user was served until restart
        List<Long> first = draw(subjectId, 8, "params[restart]", "1");
        // With 12 questions and pageSize 8, a restart gives 8. The next draw gets the 4 that are
        // left and none of the first 8, a third draw gets 0, and another restart gives 8 again.
        assertEquals(8, first.size());
        List<Long> second = draw(subjectId, 8);
        assertEquals(4, second.size());
        second.retainAll(first);
        assertTrue(second.isEmpty());
        assertEquals(0, draw(subjectId, 8).size());
        assertEquals(8, draw(subjectId, 8, "params[restart]", "1").size());
        // mode 1: in order
        JsonNode rows = reply(get("/study/studyQuestion/rand").param("subjectId", "" + subjectId).param("pageNum", "1")
            .param("pageSize", "3").param("params[mode]", "1").param("params[restart]", "1"), null).get("rows");
        // Each returned id is compared with the insertion list all, position by position.
        for (int i = 0; i < 3; i++) {
            assertEquals(all.get(i).longValue(), rows.get(i).get("id").asLong());
        }
        // mode 3: batches of five, as many as asked, no repeats within the call, each batch shuffled
        List<Long> shuffled = draw(subjectId, 12, "params[mode]", "3");
        // Asking for all 12 in mode 3 gets 12 distinct ids in an order different from insertion.
        // Asking for 7 gets exactly 7, so the last batch is cut to the requested size.
        assertEquals(12, shuffled.size());
        assertNotEquals(all, shuffled);
        assertEquals(7, draw(subjectId, 7, "params[mode]", "3").size());
    }

    @Test
    void options() throws Exception {
        long questionId = newQuestion(newSubject(), uniq("选项题"));
        ok(post("/study/studyOption"), "{\"questionId\":" + questionId + ",\"title\":\"C\"}");
        JsonNode rows = reply(get("/study/studyOption/list").param("questionId", "" + questionId), null).get("rows");
        // The list holds the two options from newQuestion plus the new one, which comes third.
        assertEquals(3, rows.size());
        long id = rows.get(2).get("id").asLong();
        ok(put("/study/studyOption"), "{\"id\":" + id + ",\"title\":\"D\"}");
        assertEquals("D", reply(get("/study/studyOption/" + id), null).get("data").get("title").asText());
        exported("/study/studyOption/export?questionId=" + questionId);
        ok(delete("/study/studyOption/" + id), null);
        assertEquals(2, id("select count(*) from study_option where question_id=?", questionId));
    }

    @Test
    void resources() throws Exception {
        String title = uniq("资源");
        ok(post("/study/studyRes"), "{\"title\":\"" + title + "\",\"url\":\"http://example.org/a.mp4\"}");
        long id = id("select id from study_resource where title=?", title);
        // admin() is used for this call, and the row's createBy is expected to be admin, the
        // creator recorded when the row was posted.
        admin(get("/study/studyRes/list").param("title", title), null)
            .andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].createBy").value("admin"));
        ok(put("/study/studyRes"), "{\"id\":" + id + ",\"url\":\"http://example.org/b.mp4\"}");
        // Each inc call adds one view; after two calls on a new resource, viewCount reads 2.
        ok(get("/study/studyRes/inc/" + id), null);
        ok(get("/study/studyRes/inc/" + id), null);
        JsonNode res = reply(get("/study/studyRes/" + id), null).get("data");
        assertEquals(2, res.get("viewCount").asInt());
        assertEquals("http://example.org/b.mp4", res.get("url").asText());
        exported("/study/studyRes/export");
        ok(delete("/study/studyRes/" + id), null);
        assertEquals(0, id("select count(*) from study_resource where id=?", id));
    }

    @Test
    void wrongAnswers() throws Exception {
        long questionId = newQuestion(newSubject(), uniq("错题"));
        // Earlier runs may have left wrong-answer rows for user 1; removing them keeps the /my
        // total at the one row made here.
        jdbc.update("delete from study_wrong where user_id=1");
        ok(post("/study/studyWrong"), "{\"questionId\":" + questionId + "}");
        ok(post("/study/studyWrong"), "{\"questionId\":" + questionId + "}");
        // Two posts of the same question leave one study_wrong row with count 2 and raise the
        // question's wrong_count to 2.
        assertEquals(2, id("select wrong_count from study_question where id=?", questionId));
        JsonNode my = reply(get("/study/studyWrong/my"), null);
        assertEquals(1, my.get("total").asInt());
        assertEquals(2, my.get("rows").get(0).get("count").asInt());
        long id = my.get("rows").get(0).get("id").asLong();
        assertEquals(1, reply(get("/study/studyWrong/list").param("questionId", "" + questionId), null).get("total").asInt());
        // The update sets count to 5 outright rather than adding to it.
        ok(put("/study/studyWrong"), "{\"id\":" + id + ",\"count\":5}");
        assertEquals(5, reply(get("/study/studyWrong/" + id), null).get("data").get("count").asInt());
        exported("/study/studyWrong/export");
        ok(delete("/study/studyWrong/" + id), null);
        assertEquals(0, id("select count(*) from study_wrong where id=?", id));
    }
}
