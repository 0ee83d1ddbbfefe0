/*
 * Tests class-exchange requests against one teaching task and one scheduled slot. Two requests are
 * posted, then listed, read, updated, exported, approved together and deleted, with SQL checks
 * between the steps.
 */
package com.ruoyi.education;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

/**
 * 调课: 增删改查、我的申请、导出、批量审核
 */
class EducationExchangeControllerTest extends EduTestBase
{
    @Test
    void crudMyExportAndBatchCheck() throws Exception
    {
        long t = task(teacher, room, clazz, "1");
        // A scheduled slot in week 1 for the task; both exchange requests move from and to this
        // same slot.
        long from = insert("insert into education_scheduling(sem_id, class_id, task_id, course_id, teacher_id, room_id, week, section_id)"
                + " values (?, ?, ?, ?, ?, ?, 1, ?)", sem, clazz, t, course, teacher, room, section);
        // Two different from dates give two separate requests for the same slot.
        for (String date : new String[] { "2024-03-04", "2024-03-11" })
        {
            ok(post("/education/eduExchange"), body("semId", sem, "classId", clazz, "fromDetailId", from, "fromDate", date, "fromSection", section,
                    "toDetailId", from, "toDate", "2024-03-06", "toSection", section));
        }
        // The list fills in the teacher, course and section names on each row.
        admin(get("/education/eduExchange/list").param("semId", "" + sem)).andExpect(jsonPath("$.total").value(2))
                .andExpect(jsonPath("$.rows[0].teacherName1").value("教师" + u)).andExpect(jsonPath("$.rows[0].fromSectionName").value("节次" + u));
        // /my returns the two requests for the admin caller and none when signed in as the slot's
        // teacher.
        admin(get("/education/eduExchange/my").param("semId", "" + sem)).andExpect(jsonPath("$.total").value(2));
        as(teacher, get("/education/eduExchange/my").param("semId", "" + sem)).andExpect(jsonPath("$.total").value(0));
        // Both rows belong to the new semester, so min and max id tell them apart.
        long id1 = id("select min(id) from education_exchange where sem_id = ?", sem);
        long id2 = id("select max(id) from education_exchange where sem_id = ?", sem);
        // The from dates, joined in id order, form a snapshot to compare with after the batch
        // check.
        String dates = "select group_concat(from_date order by id) from education_exchange where sem_id = ?";
        String before = jdbc.queryForObject(dates, String.class, sem);
        // A new request starts with checkStatus '0'.
        ok(get("/education/eduExchange/" + id1)).andExpect(jsonPath("$.data.courseName2").value("课程" + u))
                .andExpect(jsonPath("$.data.checkStatus").value("0"));
        ok(put("/education/eduExchange"), body("id", id1, "remark", "换课"));
        ok(get("/education/eduExchange/export").param("semId", "" + sem));
        // 批量审核只改审核状态, 各条的日期不变
        ok(post("/education/eduExchange/check"), body("batchs", new long[] { id1, id2 }, "checkStatus", "1"));
        assertEquals(2L, id("select count(*) from education_exchange where sem_id = ? and check_status = '1'", sem));
        assertEquals(before, jdbc.queryForObject(dates, String.class, sem));
        // The ids are joined with a comma so both are deleted in one call.
        ok(delete("/education/eduExchange/" + id1 + "," + id2));
        assertEquals(0L, id("select count(*) from education_exchange where sem_id = ?", sem));
    }
}
