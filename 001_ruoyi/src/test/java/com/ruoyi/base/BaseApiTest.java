package com.ruoyi.base;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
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
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 基础数据接口测试的共用部分：以 admin 调用、读 JSON、造 Excel
 */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles("test")
abstract class BaseApiTest
{
    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    protected final ObjectMapper json = new ObjectMapper();

    /** 本次运行的唯一后缀 */
    protected final String run = String.valueOf(System.nanoTime() % 100000000);

    /** 以 admin 调用，返回 JSON */
    protected JsonNode call(MockHttpServletRequestBuilder request) throws Exception
    {
        return as(request.with(httpBasic("admin", "admin123")));
    }

    /** 以 admin 调用，请求体为键值对组成的 JSON */
    protected JsonNode call(MockHttpServletRequestBuilder request, Object... keyValues) throws Exception
    {
        return call(request.contentType(MediaType.APPLICATION_JSON).content(body(keyValues)));
    }

    /** 按请求已带的身份调用，返回 JSON */
    protected JsonNode as(MockHttpServletRequestBuilder request) throws Exception
    {
        return json.readTree(mvc.perform(request).andReturn().getResponse().getContentAsByteArray());
    }

    protected String body(Object... keyValues) throws Exception
    {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2)
        {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return json.writeValueAsString(map);
    }

    protected Long id(String sql, Object... args)
    {
        return jdbc.queryForObject(sql, Long.class, args);
    }

    /** 插入一行，返回生成的 id */
    protected Long insert(String sql, Object... args)
    {
        KeyHolder key = new GeneratedKeyHolder();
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

    /** 导出文件中某表头下第一行的值 */
    protected String exported(String fileName, String header) throws Exception
    {
        byte[] file = mvc.perform(get("/common/download").param("fileName", fileName)).andReturn().getResponse().getContentAsByteArray();
        try (XSSFWorkbook wb = new XSSFWorkbook(new ByteArrayInputStream(file)))
        {
            Sheet sheet = wb.getSheetAt(0);
            for (Cell cell : sheet.getRow(0))
            {
                if (header.equals(cell.getStringCellValue()))
                {
                    return new DataFormatter().formatCellValue(sheet.getRow(1).getCell(cell.getColumnIndex()));
                }
            }
            return null;
        }
    }

    /** 表头与各行组成的 .xlsx 上传文件 */
    protected MockMultipartFile xlsx(String[] head, String[]... rows) throws Exception
    {
        try (XSSFWorkbook wb = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream())
        {
            Sheet sheet = wb.createSheet();
            String[][] all = new String[rows.length + 1][];
            all[0] = head;
            System.arraycopy(rows, 0, all, 1, rows.length);
            for (int r = 0; r < all.length; r++)
            {
                Row row = sheet.createRow(r);
                for (int c = 0; c < all[r].length; c++)
                {
                    row.createCell(c).setCellValue(all[r][c]);
                }
            }
            wb.write(out);
            return new MockMultipartFile("file", "data.xlsx", null, out.toByteArray());
        }
    }
}
