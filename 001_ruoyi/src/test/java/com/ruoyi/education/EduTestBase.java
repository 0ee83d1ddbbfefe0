/*
 * Gives each education test fresh base rows, all named with a base-36 nanoTime suffix, plus
 * helpers that insert teaching tasks and send requests. The ids are held in fields, so subclasses
 * pass them to task and to request bodies. A new set is made before every test.
 */
package com.ruoyi.education;


import com.ruoyi.ApiTest;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 教务测试的公共数据: 每个测试新建学期、专业、班级(带固定教室)、课程、教材、教师、节次和学生
 */
abstract class EduTestBase extends ApiTest
{
    String u;
    /**
     * Ids of the rows that baseData inserts; the class holds room as its fixed classroom.
     */
    long sem, spec, clazz, room, course, book, teacher, section, student;

    @BeforeEach
    void baseData()
    {
        // The base-36 text of nanoTime keeps names short and distinct between tests.
        u = Long.toString(System.nanoTime(), 36);
        sem = insert("insert into base_semster(title, status) values (?, '1')", "学期" + u);
        spec = insert("insert into base_specialty(title, status) values (?, '1')", "专业" + u);
        room = insert("insert into base_room(title, status) values (?, '1')", "教室" + u);
        clazz = insert("insert into base_class(title, spec_id, room_id, status) values (?, ?, ?, '1')", "班级" + u, spec, room);
        course = insert("insert into base_course(title, status) values (?, '1')", "课程" + u);
        book = insert("insert into base_book(course_id, title, status) values (?, ?, '1')", course, "教材" + u);
        // The teacher id is not generated by the database. It is picked between 100000 and
        // 100099999 and stored as the teacher's user_id, so as(teacher, ...) signs in as that
        // teacher.
        teacher = 100000 + System.nanoTime() % 100000000;
        insert("insert into base_teacher(user_id, code, name, status) values (?, ?, ?, '1')", teacher, "T" + u, "教师" + u);
        section = insert("insert into base_section(title, duration, list_sort) values (?, 1, 0)", "节次" + u);
        student = insert("insert into base_student(code, name, class_id, status) values (?, ?, ?, '1')", "S" + u, "学生" + u, clazz);
    }

    long task(long teacherId, long roomId, long classId, String mode)
    {
        return task(sem, teacherId, roomId, classId, mode);
    }

    long task(long semId, long teacherId, long roomId, long classId, String mode)
    {
        // Every task runs weeks 1 to 16 with 32 periods and exam '1', using the base course and
        // textbook.
        return insert("insert into education_task(year, sem_id, class_id, course_id, teacher_id, mode, exam, book_id, room_id, periods, start_week, end_week)"
                + " values (2024, ?, ?, ?, ?, ?, '1', ?, ?, 32, 1, 16)", semId, classId, course, teacherId, mode, book, roomId);
    }

    ResultActions admin(MockHttpServletRequestBuilder r) throws Exception
    {
        return admin(r, null);
    }

    ResultActions ok(MockHttpServletRequestBuilder r) throws Exception
    {
        return ok(r, null);
    }

    ResultActions as(long userId, MockHttpServletRequestBuilder r) throws Exception
    {
        // Sends the request signed in as the given user id, with user name "u" followed by that
        // id.
        return mvc.perform(r.with(signedIn(userId, "u" + userId)));
    }
}
