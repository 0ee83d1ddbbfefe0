/*
 * Takes one teaching scheme for a major through create, list filtered by major with the joined
 * major name, update, read, export and delete. Each step works on the row left by the step before
 * it, so the order of the calls matters.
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
 * 培养方案: 增删改查与导出
 */
class EducationSchemeControllerTest extends EduTestBase
{
    @Test
    void crudExport() throws Exception
    {
        ok(post("/education/eduScheme"), body("year", 2024, "specId", spec, "period", 3, "total", 40, "content", "方案", "score", 120.5));
        admin(get("/education/eduScheme/list").param("specId", "" + spec)).andExpect(jsonPath("$.total").value(1))
                .andExpect(jsonPath("$.rows[0].specName").value("专业" + u));
        // The new row's id is read back by major; the list step has already shown exactly one
        // scheme for it.
        long id = id("select id from education_scheme where spec_id = ?", spec);
        ok(put("/education/eduScheme"), body("id", id, "total", 45));
        // Only total was sent in the update, so 45 plus a set updateTime shows the partial update
        // was applied.
        ok(get("/education/eduScheme/" + id)).andExpect(jsonPath("$.data.total").value(45)).andExpect(jsonPath("$.data.updateTime").isNotEmpty());
        ok(get("/education/eduScheme/export").param("specId", "" + spec));
        ok(delete("/education/eduScheme/" + id));
        assertEquals(0L, id("select count(*) from education_scheme where spec_id = ?", spec));
    }
}
