/*
 * Drives the WeChat admin endpoints end to end through MockMvc, against the database and a local
 * HTTP server started by WechatApiStub. The DynamicPropertySource hook starts that server before
 * the Spring context is built and points wechat.api-host, the app id and the secret at it, so the
 * WxMpService bean talks to it. Each test builds unique keys from System.nanoTime, so rows left by
 * other runs don't match its filters. It then walks create, list, update, read, export and delete,
 * and checks the database with SQL.
 */
package com.ruoyi.wechat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.fasterxml.jackson.databind.JsonNode;
import com.ruoyi.ApiTest;
import com.ruoyi.stub.WechatApiStub;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.List;

import me.chanjar.weixin.common.bean.menu.WxMenuButton;
import me.chanjar.weixin.mp.api.WxMpService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

class WechatControllerTest extends ApiTest {
    /**
     * Static because the property hook is static, and because the push test replaces the server
     * mid-run on the same port.
     */
    static HttpServer stub;

    @DynamicPropertySource
    static void wechat(DynamicPropertyRegistry registry) throws Exception {
        // The stub is started with port 0, and the actual port is read back from its address on
        // the next line.
        stub = WechatApiStub.start(0, "wx-test", "test-secret");
        // DynamicPropertyRegistry suppliers are evaluated when the context reads them, after the
        // server is up. The app id and secret match what the stub was started with, so its token
        // requests succeed.
        registry.add("wechat.api-host", () -> "http://127.0.0.1:" + stub.getAddress().getPort());
        registry.add("wechat.app-id", () -> "wx-test");
        registry.add("wechat.secret", () -> "test-secret");
    }

    @Autowired
    WxMpService wxMpService;

    /**
     * Reads the body as UTF-8 so that Chinese titles and content compare correctly.
     */
    String page(long id) throws Exception {
        return mvc.perform(get("/wechat/" + id + ".html")).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
    }

    @Test
    void contents() throws Exception {
        // A nanoTime suffix makes the title unique, so the title filter below finds exactly one
        // row.
        String title = "公告" + System.nanoTime();
        ok(post("/wechat/content"), "{\"title\":\"" + title + "\",\"content\":\"<p>明天放假</p>\"}");
        long id = id("select id from wechat_content where title=?", title);
        JsonNode list = reply(get("/wechat/content/list").param("title", title), null);
        assertEquals(1, list.get("total").asInt());
        // The body never sends createBy, so insert must fill it from the logged-in admin user.
        assertEquals("admin", list.get("rows").get(0).get("createBy").asText());
        // The update sends only id and content; the page check below shows the title still in the
        // title tag, so the title is kept.
        ok(put("/wechat/content"), "{\"id\":" + id + ",\"content\":\"<p>后天放假</p>\"}");
        assertEquals("<p>后天放假</p>", reply(get("/wechat/content/" + id), null).get("data").get("content").asText());
        String html = page(id);
        assertTrue(html.contains("<title>" + title + "</title>") && html.contains("<p>后天放假</p>"), html);
        exported("/wechat/content/export");
        ok(delete("/wechat/content/" + id), null);
        // After delete, the page is still served, but it holds the not-found message.
        assertTrue(page(id).contains("内容不存在"));
    }

    @Test
    void menus() throws Exception {
        // Keeping only the last five digits of nanoTime makes the name short while still differing
        // between runs.
        String name = "菜单" + System.nanoTime() % 100000;
        ok(post("/wechat/menu"), "{\"name\":\"" + name + "\",\"type\":\"view\",\"url\":\"http://a\"}");
        // Unlike the other lists, the menu list returns a plain data array instead of rows with a
        // total.
        JsonNode list = reply(get("/wechat/menu/list").param("name", name), null).get("data");
        assertEquals(1, list.size());
        long id = list.get(0).get("id").asLong();
        ok(put("/wechat/menu"), "{\"id\":" + id + ",\"url\":\"http://b\"}");
        assertEquals("http://b", reply(get("/wechat/menu/" + id), null).get("data").get("url").asText());
        exported("/wechat/menu/export");
        ok(delete("/wechat/menu/" + id), null);
        assertEquals(0, id("select count(*) from wechat_menu where id=?", id));
    }

    @Test
    void push() throws Exception {
        // The push sends every stored menu, so the table is emptied first to make the expected
        // button tree exact.
        jdbc.update("delete from wechat_menu");
        ok(post("/wechat/menu"), "{\"name\":\"服务\",\"type\":\"group\"}");
        long group = id("select id from wechat_menu where name='服务'");
        ok(post("/wechat/menu"), "{\"pid\":" + group + ",\"name\":\"公告\",\"type\":\"view\",\"url\":\"http://h/wechat/1.html\"}");
        ok(post("/wechat/menu"), "{\"pid\":" + group + ",\"name\":\"缴费\",\"type\":\"view\",\"url\":\"http://h/pay\"}");
        ok(post("/wechat/menu"), "{\"name\":\"官网\",\"type\":\"view\",\"url\":\"http://h/\"}");
        // The menu is then read back from the server through WxMpService, so the asserts check
        // what actually reached the API.
        ok(get("/wechat/menu/push"), null);

        List<WxMenuButton> buttons = wxMpService.getMenuService().menuGet().getMenu().getButtons();
        // Two top-level rows give two buttons: the group holding its two children in insertion
        // order, then the standalone view.
        assertEquals(2, buttons.size());
        assertEquals("服务", buttons.get(0).getName());
        assertEquals(null, buttons.get(0).getType());
        List<WxMenuButton> subs = buttons.get(0).getSubButtons();
        assertEquals(2, subs.size());
        assertEquals("公告", subs.get(0).getName());
        assertEquals("http://h/wechat/1.html", subs.get(0).getUrl());
        assertEquals("缴费", subs.get(1).getName());
        assertEquals("view", buttons.get(1).getType());
        assertEquals("http://h/", buttons.get(1).getUrl());

        // the API host answers failure: the stand-in now knows another secret
        int port = stub.getAddress().getPort();
        stub.stop(0);
        stub = WechatApiStub.start(port, "wx-test", "another-secret");
        // The failure arrives as code 500 in the JSON reply, not as an exception thrown out of
        // MockMvc.
        assertEquals(500, reply(get("/wechat/menu/push"), null).get("code").asInt());
    }

    @Test
    void pays() throws Exception {
        // Code, name and specId all come from the clock, so the student is unique; specId + 1
        // below then matches no row with this name.
        String code = "P" + System.nanoTime() % 1000000000L;
        String name = "学生" + code;
        long specId = System.nanoTime() % 100000;
        // The student and the file are inserted directly by SQL, because the pay request only
        // refers to them by stuId and imageId.
        long stuId = insert("insert into base_student(code, name, spec_id) values (?, ?, ?)", code, name, specId);
        long imageId = insert("insert into sys_files(file_name, file_path) values ('pay.jpg', '/upload/pay.jpg')");

        ok(post("/wechat/pay"), "{\"stuId\":" + stuId + ",\"title\":\"学费\",\"amount\":5000,\"imageId\":" + imageId + "}");
        JsonNode list = reply(get("/wechat/pay/list").param("name", name).param("specId", "" + specId), null);
        assertEquals(1, list.get("total").asInt());
        JsonNode row = list.get("rows").get(0);
        assertEquals(code, row.get("code").asText());
        // The body omits userId, yet it reads 1, so insert takes it from the logged-in user.
        assertEquals(1, row.get("userId").asInt());
        // The same name under another specId finds nothing, which shows the list also filters by
        // the student's spec_id.
        assertEquals(0, reply(get("/wechat/pay/list").param("name", name).param("specId", "" + (specId + 1)), null).get("total").asInt());
        long id = row.get("id").asLong();
        ok(put("/wechat/pay"), "{\"id\":" + id + ",\"amount\":4500.5}");
        JsonNode pay = reply(get("/wechat/pay/" + id), null).get("data");
        assertEquals(4500.5, pay.get("amount").asDouble());
        // image is filled on read from the sys_files row that imageId points to.
        assertEquals("/upload/pay.jpg", pay.get("image").get("filePath").asText());
        exported("/wechat/pay/export?name=" + name);
        ok(delete("/wechat/pay/" + id), null);
        assertEquals(0, id("select count(*) from wechat_pay where stu_id=?", stuId));

        // The import runs after the delete, so the only 住宿费 row for this student can come from the
        // sheet.
        exported("/wechat/pay/importTemplate");
        // The headers match WechatPay's four Excel column names; no stuId is given, so the import
        // has to find the student by name and code.
        ok(multipart("/wechat/pay/importData").file(xlsx(new String[] {"姓名", "学号", "缴费项目", "金额"}, new String[] {name, code, "住宿费", "1200"})), null);
        assertEquals(1200, id("select amount from wechat_pay where stu_id=? and title='住宿费'", stuId));
    }

    @Test
    void users() throws Exception {
        String openId = "o" + System.nanoTime();
        ok(post("/wechat/user"), "{\"openId\":\"" + openId + "\",\"nickName\":\"小明\"}");
        JsonNode list = reply(get("/wechat/user/list").param("openId", openId), null);
        assertEquals(1, list.get("total").asInt());
        long id = list.get("rows").get(0).get("id").asLong();
        ok(put("/wechat/user"), "{\"id\":" + id + ",\"nickName\":\"小红\"}");
        assertEquals("小红", reply(get("/wechat/user/" + id), null).get("data").get("nickName").asText());
        exported("/wechat/user/export");
        ok(delete("/wechat/user/" + id), null);
        assertEquals(0, id("select count(*) from wechat_user where id=?", id));
    }
}
