/*
 * Exercises the teaching-task endpoints: a full lifecycle of one class-mode task including the
 * teacher's own task list and submission, the refusal of a class-mode task for a class with no
 * fixed room, and an Excel import whose row gives no room. The room tests pin one rule from both
 * entry points: a missing room is filled from the class's fixed room, and the error names the
 * class when it has none.
 */
package com.ruoyi.education;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

/**
 * 教学任务: 增删改查、我的任务、提交、导出、导入
 */
class EducationTaskControllerTest extends EduTestBase
{
    @Test
    void crudMySubmitExport() throws Exception
    {
        // 分班任务未填教室时取班级的固定教室
        ok(post("/education/eduTask"), body("year", 2024, "semId", sem, "classId", clazz, "courseId", course, "teacherId", teacher,
                "mode", "1", "exam", "1", "bookId", book, "periods", 32, "startWeek", 1, "endWeek", 16));
        // Selecting by course relies on this task being the only one for the course.
        long id = id("select id from education_task where course_id = ?", course);
        admin(get("/education/eduTask/list").param("courseName", "课程" + u)).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].roomId").value(room)).andExpect(jsonPath("$.rows[0].className").value("班级" + u));
        // Requested as the assigned teacher, the my list must return exactly this task.
        as(teacher, get("/education/eduTask/my")).andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.rows[0].id").value(id));
        ok(get("/education/eduTask/" + id)).andExpect(jsonPath("$.data.teacherName").value("教师" + u));
        ok(put("/education/eduTask"), body("id", id, "periods", 48));
        ok(get("/education/eduTask/submit/" + id));
        // The query matches only when submits is Y, and the value 48 shows submission kept the
        // earlier update.
        assertEquals(48L, id("select periods from education_task where id = ? and submits = 'Y'", id));
        ok(get("/education/eduTask/export").param("courseId", "" + course));
        ok(get("/education/eduTask/importTemplate"));
        ok(delete("/education/eduTask/" + id));
        assertEquals(0L, id("select count(*) from education_task where id = ?", id));
    }

    @Test
    void classModeTaskRefusedForClassWithoutRoom() throws Exception
    {
        // 新增班级时不填教室: 班级没有固定教室
        ok(post("/base/clazz"), body("title", "无教室" + u, "specId", spec, "status", "1"));
        // The class is found by its unique title and then used as the task's class.
        long bare = id("select id from base_class where title = ?", "无教室" + u);
        admin(post("/education/eduTask"), body("year", 2024, "semId", sem, "classId", bare, "courseId", course, "teacherId", teacher,
                "mode", "1", "exam", "1")).andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.msg").value("班级 无教室" + u + " 没有设置固定教室"));
    }

    @Test
    void importClassRowWithoutRoomTakesClassRoom() throws Exception
    {
        // The header has no room column, so the class named in the row has to supply the room.
        String[][] cells = { { "年级", "学期", "班级", "课程", "教师工号", "教师姓名", "教学形式", "考核类型", "教材", "学时", "开始周", "结束周" },
                { "2024", "学期" + u, "班级" + u, "课程" + u, "T" + u, "教师" + u, "分班", "考试", "教材" + u, "32", "1", "16" } };
        ok(multipart("/education/eduTask/importData").file(xlsx(cells)));
        // The row must carry the class's room and a non-null result, so the import fills both
        // columns.
        assertEquals(room, id("select room_id from education_task where course_id = ? and class_id = ? and result is not null", course, clazz));
        // 再次导入同一任务且不允许更新: 整批失败
        admin(multipart("/education/eduTask/importData").file(xlsx(cells)))
                .andExpect(jsonPath("$.code").value(500));
    }
}
