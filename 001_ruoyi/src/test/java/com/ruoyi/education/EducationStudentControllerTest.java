/*
 * Checks how students are placed into a teaching task: a batch add of two students of one class,
 * list filtering with the joined teacher name, read, update, export, template download and delete.
 * The second test imports a sheet that identifies the task by semester, course and teacher, then
 * imports it again with and without the update flag.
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
 * 教学分组学生: 批量加入、增删改查、导出、导入
 */
class EducationStudentControllerTest extends EduTestBase
{
    @Test
    void batchAddCrudExport() throws Exception
    {
        long t = task(teacher, room, 0, "2");
        // A second student in the same class lets the batch add and the delete be checked by
        // count: two rows after adding, one after removing.
        long s2 = insert("insert into base_student(code, name, class_id, status) values (?, ?, ?, '1')", "S2" + u, "学生2" + u, clazz);
        ok(post("/education/eduStudent"), body("taskId", t, "classId", clazz, "batchs", new long[] { student, s2 }));
        // Filtering on course_id as well as task_id shows every added row carries the task's
        // course.
        assertEquals(2L, id("select count(*) from education_student where task_id = ? and course_id = ?", t, course));
        admin(get("/education/eduStudent/list").param("semId", "" + sem).param("name", "学生2" + u)).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].code").value("S2" + u)).andExpect(jsonPath("$.rows[0].teacherName").value("教师" + u));
        long id = id("select id from education_student where student_id = ?", s2);
        ok(get("/education/eduStudent/" + id)).andExpect(jsonPath("$.data.semName").value("学期" + u));
        ok(put("/education/eduStudent"), body("id", id, "remark", "r"));
        ok(get("/education/eduStudent/export").param("taskId", "" + t));
        ok(get("/education/eduStudent/importTemplate"));
        ok(delete("/education/eduStudent/" + id));
        assertEquals(1L, id("select count(*) from education_student where task_id = ?", t));
    }

    @Test
    void importFindsGroupTaskAndUpdatesExistingRow() throws Exception
    {
        long t = task(teacher, room, 0, "2");
        String[][] cells = { { "学期", "课程", "教师工号", "教师姓名", "学号", "学生姓名" }, { "学期" + u, "课程" + u, "T" + u, "教师" + u, "S" + u, "学生" + u } };
        ok(multipart("/education/eduStudent/importData").file(xlsx(cells)));
        // The sheet has no class column, so the imported row's class must come from the student.
        assertEquals(clazz, id("select class_id from education_student where task_id = ? and student_id = ?", t, student));
        // 再次导入: 允许更新时更新原行, 不允许时整批失败, 都不再新增
        upload("/education/eduStudent/importData", true, cells).andExpect(jsonPath("$.code").value(200));
        upload("/education/eduStudent/importData", false, cells).andExpect(jsonPath("$.code").value(500));
        // One row for the task, now with update_time set, shows the repeat with updating allowed
        // changed the original row instead of adding one.
        assertEquals(1L, id("select count(*) from education_student where task_id = ? and update_time is not null", t));
    }
}
