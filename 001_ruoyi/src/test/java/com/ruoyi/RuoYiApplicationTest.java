/*
 * Checks that a protected path rejects a request with no credentials and one with a wrong
 * password, and lets the right password through.
 */
package com.ruoyi;

import static org.springframework.security.test.web.servlet.request.SecurityMockMvcRequestPostProcessors.httpBasic;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import org.junit.jupiter.api.Test;

/**
 * 程序在 MariaDB 与 Redis 上启动，受保护的路径要登录
 */
class RuoYiApplicationTest extends ApiTest
{
    @Test
    void protectedPathNeedsSignIn() throws Exception
    {
        mvc.perform(get("/common/none")).andExpect(status().isUnauthorized());
        mvc.perform(get("/common/none").with(httpBasic("admin", "wrong"))).andExpect(status().isUnauthorized());
        // A 404 rather than a 401 shows that sign-in passed and the request reached routing, where
        // this path has no handler.
        mvc.perform(get("/common/none").with(httpBasic("admin", "admin123"))).andExpect(status().isNotFound());
    }
}
