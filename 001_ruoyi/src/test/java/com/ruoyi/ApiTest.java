/*
 * Base for integration tests that start the whole application under the test profile and drive its
 * HTTP endpoints through MockMvc. Requests sign in either as admin with HTTP Basic or as a
 * LoginUser built by signedIn. Key/value pairs become JSON bodies, and replies are parsed into
 * Jackson trees. JdbcTemplate helpers insert fixture rows and return their generated keys, while
 * xlsx builds upload workbooks and downloaded reads exported ones back through /common/download.
 */
package com.ruoyi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.user;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.LinkedHashMap;
import java.util.Map;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.RequestPostProcessor;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.core.domain.model.LoginUser;

/**
 * 接口测试的共用部分：经整个程序调用，以 admin 登录，插行，造 JSON 请求体与导入文件
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
public abstract class ApiTest
{
    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /**
     * A fresh default mapper built here rather than injected, used both to write request bodies
     * and to read replies.
     */
    protected final ObjectMapper json = new ObjectMapper();

    /** 以 admin 调用，返回 JSON；有键值对时作为 JSON 请求体 */
    protected JsonNode call(MockHttpServletRequestBuilder request, Object... keyValues) throws Exception
    {
        // Credentials are attached first; as then adds JSON content only when pairs are given, so
        // call(get(url)) sends no body.
        return as(request.with(httpBasic("admin", "admin123")), keyValues);
    }

    /** 按请求已带的身份调用，返回 JSON；有键值对时作为 JSON 请求体 */
    protected JsonNode as(MockHttpServletRequestBuilder request, Object... keyValues) throws Exception
    {
        if (keyValues.length > 0)
        {
            request.contentType(MediaType.APPLICATION_JSON).content(body(keyValues));
        }
        // The HTTP status is not checked; the raw bytes are parsed as JSON, so callers assert on
        // fields such as code instead.
        return json.readTree(mvc.perform(request).andReturn().getResponse().getContentAsByteArray());
    }

    protected void ok(JsonNode reply)
    {
        // Fails with the whole reply as the message when code is not 200; a reply without a code
        // field throws NullPointerException instead.
        assertEquals(200, reply.get("code").asInt(), reply.toString());
    }

    /** 以 admin 调用；json 不为 null 时作为请求体 */
    protected ResultActions admin(MockHttpServletRequestBuilder request, String json) throws Exception
    {
        // A null json keeps the request body-less, while an empty string still sets the JSON
        // content type with an empty body.
        if (json != null)
        {
            request.contentType(MediaType.APPLICATION_JSON).content(json);
        }
        return mvc.perform(request.with(httpBasic("admin", "admin123")));
    }

    /** 以 admin 调用，body 不为 null 时作为 JSON 请求体，返回 JSON */
    protected JsonNode reply(MockHttpServletRequestBuilder request, String body) throws Exception
    {
        return json.readTree(admin(request, body).andReturn().getResponse().getContentAsByteArray());
    }

    /** 以 admin 调用，应答 code 为 200 */
    protected ResultActions ok(MockHttpServletRequestBuilder request, String json) throws Exception
    {
        return admin(request, json).andExpect(jsonPath("$.code").value(200));
    }

    /** 以 admin 把各行（第一行为表头）作为 .xlsx 上传到导入接口 */
    protected ResultActions upload(String url, boolean updateSupport, String[]... rows) throws Exception
    {
        // updateSupport is sent as the text true or false; json is null because the multipart
        // builder already carries the file.
        return admin(multipart(url).file(xlsx(rows)).param("updateSupport", String.valueOf(updateSupport)), null);
    }

    /** 以某个用户登录 */
    protected static RequestPostProcessor signedIn(long userId, String userName)
    {
        // Only the id and user name are set on the SysUser, so endpoints see a signed-in user with
        // just these two fields filled.
        SysUser user = new SysUser();
        user.setUserId(userId);
        user.setUserName(userName);
        return user(new LoginUser(user));
    }

    /** 键值对组成的 JSON */
    protected String body(Object... keyValues) throws Exception
    {
        Map<Object, Object> map = new LinkedHashMap<>();
        // Steps by two, taking even positions as keys and odd ones as values, and LinkedHashMap
        // keeps the key order in the JSON: ("name", "x", "age", 3) gives {"name":"x","age":3}. An
        // odd count throws ArrayIndexOutOfBoundsException, and a repeated key keeps its first
        // position with the later value.
        for (int i = 0; i < keyValues.length; i += 2)
        {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return json.writeValueAsString(map);
    }

    protected Long id(String sql, Object... args)
    {
        // Expects exactly one row with one column; queryForObject throws when the query returns
        // none or several.
        return jdbc.queryForObject(sql, Long.class, args);
    }

    /** 按表名、列名与各值插入一行，返回生成的 id */
    protected Long insertInto(String table, String cols, Object... vals)
    {
        // Builds one placeholder per value, so three vals give ?,?,? and cols must name exactly
        // that many columns; zero vals make repeat get -1 and throw.
        return insert("insert into " + table + "(" + cols + ") values (" + "?,".repeat(vals.length - 1) + "?)", vals);
    }

    /** 插入一行，返回生成的 id */
    protected Long insert(String sql, Object... args)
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
        // getKey returns null when no key was generated, which makes longValue throw, and it
        // throws when several keys come back.
        return key.getKey().longValue();
    }

    /** 导出或模板接口给出 .xlsx 文件名 */
    protected void exported(String url) throws Exception
    {
        // Export endpoints answer with a file name in msg; only its .xlsx suffix is checked.
        assertTrue(call(get(url)).get("msg").asText().endsWith(".xlsx"));
    }

    /** 下载导出的文件，读某表头下第 row 行的值 */
    protected String downloaded(String fileName, String header, int row) throws Exception
    {
        byte[] file = mvc.perform(get("/common/download").param("fileName", fileName)).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(file)))
        {
            Sheet sheet = wb.getSheetAt(0);
            // Scans the header row from left to right and uses the first cell whose text equals
            // header; when no cell matches, the method returns null.
            for (Cell cell : sheet.getRow(0))
            {
                if (header.equals(cell.getStringCellValue()))
                {
                    Row r = sheet.getRow(row);
                    // row counts from 0 at the header, so row 1 is the first data row;
                    // DataFormatter renders the cell as shown in Excel and gives an empty string
                    // for a missing cell.
                    return r == null ? null : new DataFormatter().formatCellValue(r.getCell(cell.getColumnIndex()));
                }
            }
            return null;
        }
    }

    /** 各行组成的 .xlsx 上传文件，第一行为表头 */
    protected static MockMultipartFile xlsx(String[]... rows) throws Exception
    {
        try (XSSFWorkbook wb = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream())
        {
            Sheet sheet = wb.createSheet();
            for (int r = 0; r < rows.length; r++)
            {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++)
                {
                    // Every value is written as a string cell, so numbers reach the import as
                    // text.
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            wb.write(out);
            return new MockMultipartFile("file", "data.xlsx", null, out.toByteArray());
        }
    }
}
