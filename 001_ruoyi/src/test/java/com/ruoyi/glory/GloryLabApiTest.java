/*
 * Shared helpers for the honour and lab API tests: a per-run suffix, reading one cell from an
 * exported or template workbook, and uploading a generated sheet to an import endpoint.
 */
package com.ruoyi.glory;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import com.fasterxml.jackson.databind.JsonNode;
import com.ruoyi.ApiTest;

/**
 * 荣誉与实验室接口测试的共用部分：唯一后缀、读导出、上传导入文件
 */
public abstract class GloryLabApiTest extends ApiTest
{
    /** 本次运行的唯一后缀 */
    protected final String run = String.valueOf(System.nanoTime() % 100000000);

    protected String str(String sql, Object... args)
    {
        return jdbc.queryForObject(sql, String.class, args);
    }

    /** 导出或模板接口给出的文件中，某表头下第 row 行的值 */
    protected String exported(String url, String header, int row) throws Exception
    {
        // The endpoint replies with the file name in msg; that file is then downloaded and read by
        // header and row.
        return downloaded(call(get(url)).get("msg").asText(), header, row);
    }

    /** 以表头与各行造 .xlsx，按 updateSupport 上传到导入接口 */
    protected JsonNode importing(String url, boolean updateSupport, String[]... rows) throws Exception
    {
        // rows[0] is the header; updateSupport goes as a text parameter.
        return call(multipart(url).file(xlsx(rows)).param("updateSupport", String.valueOf(updateSupport)));
    }
}
