/*
 * Checks the QR-code lookups for assets and door guards. Each test inserts a row under a code
 * unique to this instance and fetches it by that code, expecting a 200 reply with the row's
 * fields. It then asks for the same code prefixed with "no", which matches no row, and expects a
 * 500 reply whose message ends with the requested code.
 */
package com.ruoyi.sys;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.ruoyi.ApiTest;
import org.junit.jupiter.api.Test;

class QrcodeControllerTest extends ApiTest
{
    /**
     * Built from System.nanoTime() so that rows left in the same database by earlier runs do not
     * share this code.
     */
    private final String code = "QR" + System.nanoTime();

    @Test
    void assetByCodeWithCategoryName() throws Exception
    {
        // The category goes in first because its generated id becomes the asset's cate_id. The
        // reply is expected to turn that id back into the category title as cateName.
        Long cateId = insert("insert into oa_category(title) values (?)", "cate" + code);
        jdbc.update("insert into oa_asset(code, title, cate_id, buy_time, status) values (?, '投影仪', ?, '2024-03-05', '1')", code, cateId);

        mvc.perform(get("/qrcode/asset/" + code)).andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.code").value(code))
                .andExpect(jsonPath("$.data.title").value("投影仪"))
                .andExpect(jsonPath("$.data.cateName").value("cate" + code))
                .andExpect(jsonPath("$.data.buyTime").value("2024-03-05"));
        mvc.perform(get("/qrcode/asset/no" + code))
                .andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.msg").value("资产信息不存在：no" + code));
    }

    @Test
    void guardByCode() throws Exception
    {
        jdbc.update("insert into oa_guard(code, title) values (?, '东门')", code);

        mvc.perform(get("/qrcode/guard/" + code)).andExpect(status().isOk())
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.code").value(code))
                .andExpect(jsonPath("$.data.title").value("东门"));
        mvc.perform(get("/qrcode/guard/no" + code))
                .andExpect(jsonPath("$.code").value(500))
                .andExpect(jsonPath("$.msg").value("门禁信息不存在：no" + code));
    }
}
