package com.ruoyi.glory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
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
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 荣誉与实验室接口测试的共用部分：调用、读 JSON、插行、读导出、造导入文件
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
public abstract class GloryLabApiTest
{
    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    protected final ObjectMapper json = new ObjectMapper();

    /** 本次运行的唯一后缀 */
    protected final String run = String.valueOf(System.nanoTime() % 100000000);

    /** 以 admin 调用 */
    protected JsonNode call(MockHttpServletRequestBuilder request, Object... body) throws Exception
    {
        return as(request.with(httpBasic("admin", "admin123")), body);
    }

    /** 按请求已带的身份调用；有键值对时作为 JSON 请求体 */
    protected JsonNode as(MockHttpServletRequestBuilder request, Object... body) throws Exception
    {
        if (body.length > 0)
        {
            Map<Object, Object> map = new LinkedHashMap<>();
            for (int i = 0; i < body.length; i += 2)
            {
                map.put(body[i], body[i + 1]);
            }
            request.contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(map));
        }
        return json.readTree(mvc.perform(request).andReturn().getResponse().getContentAsByteArray());
    }

    protected void ok(JsonNode reply)
    {
        assertEquals(200, reply.get("code").asInt(), reply.toString());
    }

    protected Long id(String sql, Object... args)
    {
        return jdbc.queryForObject(sql, Long.class, args);
    }

    protected String str(String sql, Object... args)
    {
        return jdbc.queryForObject(sql, String.class, args);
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
        return key.getKey().longValue();
    }

    /** 导出或模板接口给出的文件中，某表头下第 row 行的值 */
    protected String exported(String url, String header, int row) throws Exception
    {
        String fileName = call(get(url)).get("msg").asText();
        byte[] file = mvc.perform(get("/common/download").param("fileName", fileName)).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(file)))
        {
            Sheet sheet = wb.getSheetAt(0);
            for (Cell cell : sheet.getRow(0))
            {
                if (header.equals(cell.getStringCellValue()))
                {
                    Row r = sheet.getRow(row);
                    return r == null ? null : new DataFormatter().formatCellValue(r.getCell(cell.getColumnIndex()));
                }
            }
            return null;
        }
    }

    /** 以表头与各行造 .xlsx，按 updateSupport 上传到导入接口 */
    protected JsonNode importing(String url, boolean updateSupport, String[] head, String[]... rows) throws Exception
    {
        try (XSSFWorkbook wb = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream())
        {
            Sheet sheet = wb.createSheet();
            for (int r = 0; r <= rows.length; r++)
            {
                String[] cells = r == 0 ? head : rows[r - 1];
                Row row = sheet.createRow(r);
                for (int c = 0; c < cells.length; c++)
                {
                    row.createCell(c).setCellValue(cells[c]);
                }
            }
            wb.write(out);
            MockMultipartFile file = new MockMultipartFile("file", "data.xlsx", null, out.toByteArray());
            return call(multipart(url).file(file).param("updateSupport", String.valueOf(updateSupport)));
        }
    }
}
