package com.ruoyi.education;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.user;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.core.domain.model.LoginUser;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/**
 * 教务测试的公共数据: 每个测试新建学期、专业、班级(带固定教室)、课程、教材、教师、节次和学生
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
abstract class EduTestBase
{
    @Autowired
    MockMvc mvc;
    @Autowired
    JdbcTemplate jdbc;
    @Autowired
    ObjectMapper mapper;

    String u;
    long sem, spec, clazz, room, course, book, teacher, section, student;

    @BeforeEach
    void baseData()
    {
        u = Long.toString(System.nanoTime(), 36);
        sem = ins("insert into base_semster(title, status) values (?, '1')", "学期" + u);
        spec = ins("insert into base_specialty(title, status) values (?, '1')", "专业" + u);
        room = ins("insert into base_room(title, status) values (?, '1')", "教室" + u);
        clazz = ins("insert into base_class(title, spec_id, room_id, status) values (?, ?, ?, '1')", "班级" + u, spec, room);
        course = ins("insert into base_course(title, status) values (?, '1')", "课程" + u);
        book = ins("insert into base_book(course_id, title, status) values (?, ?, '1')", course, "教材" + u);
        teacher = 100000 + System.nanoTime() % 100000000;
        ins("insert into base_teacher(user_id, code, name, status) values (?, ?, ?, '1')", teacher, "T" + u, "教师" + u);
        section = ins("insert into base_section(title, duration, list_sort) values (?, 1, 0)", "节次" + u);
        student = ins("insert into base_student(code, name, class_id, status) values (?, ?, ?, '1')", "S" + u, "学生" + u, clazz);
    }

    long ins(String sql, Object... args)
    {
        GeneratedKeyHolder key = new GeneratedKeyHolder();
        jdbc.update(c -> {
            PreparedStatement ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++)
            {
                ps.setObject(i + 1, args[i]);
            }
            return ps;
        }, key);
        return key.getKey().longValue();
    }

    long task(long teacherId, long roomId, long classId, String mode)
    {
        return ins("insert into education_task(year, sem_id, class_id, course_id, teacher_id, mode, exam, book_id, room_id, periods, start_week, end_week)"
                + " values (2024, ?, ?, ?, ?, ?, '1', ?, ?, 32, 1, 16)", sem, classId, course, teacherId, mode, book, roomId);
    }

    Long one(String sql, Object... args)
    {
        return jdbc.queryForObject(sql, Long.class, args);
    }

    String json(Object... kv) throws Exception
    {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2)
        {
            m.put((String) kv[i], kv[i + 1]);
        }
        return mapper.writeValueAsString(m);
    }

    ResultActions admin(MockHttpServletRequestBuilder r) throws Exception
    {
        return mvc.perform(r.with(httpBasic("admin", "admin123")));
    }

    ResultActions admin(MockHttpServletRequestBuilder r, String body) throws Exception
    {
        return admin(r.contentType(MediaType.APPLICATION_JSON).content(body));
    }

    ResultActions ok(MockHttpServletRequestBuilder r, String body) throws Exception
    {
        return admin(r, body).andExpect(jsonPath("$.code").value(200));
    }

    ResultActions ok(MockHttpServletRequestBuilder r) throws Exception
    {
        return admin(r).andExpect(jsonPath("$.code").value(200));
    }

    ResultActions as(long userId, MockHttpServletRequestBuilder r) throws Exception
    {
        SysUser su = new SysUser();
        su.setUserId(userId);
        su.setUserName("u" + userId);
        return mvc.perform(r.with(user(new LoginUser(su))));
    }
}
