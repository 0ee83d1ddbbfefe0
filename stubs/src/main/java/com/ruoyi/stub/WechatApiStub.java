/*
 * Stand-in for WeChat's official-account API server (api.weixin.qq.com), which cannot be reached
 * from here. It answers only the calls the menu push makes: GET /cgi-bin/token (an access token for
 * the appid and secret it was started with), POST /cgi-bin/menu/create (keeps the menu it is given)
 * and GET /cgi-bin/menu/get (returns that menu). JDK only, so it also runs as a single source file:
 *   java stubs/src/main/java/com/ruoyi/stub/WechatApiStub.java <port> <appid> <secret>
 */
package com.ruoyi.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class WechatApiStub {
    private final String appId;
    private final String secret;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private volatile String menu;

    private WechatApiStub(String appId, String secret) {
        this.appId = appId;
        this.secret = secret;
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: WechatApiStub <port> <appid> <secret>");
            System.exit(2);
        }
        HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("WeChat API stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 picks a free one) and returns the running server. */
    public static HttpServer start(int port, String appId, String secret) throws IOException {
        WechatApiStub stub = new WechatApiStub(appId, secret);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cgi-bin/token", stub::token);
        server.createContext("/cgi-bin/menu/create", stub::menuCreate);
        server.createContext("/cgi-bin/menu/get", stub::menuGet);
        server.start();
        return server;
    }

    private void token(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex);
        // Ignores grant_type, which the real endpoint requires to be client_credential.
        if (!appId.equals(q.get("appid"))) {
            reply(ex, error(40013, "invalid appid"));
        } else if (!secret.equals(q.get("secret"))) {
            reply(ex, error(40125, "invalid appsecret"));
        } else {
            String token = UUID.randomUUID().toString().replace("-", "");
            // Tokens stay valid for the life of the server despite expires_in 7200; real WeChat
            // tokens expire after that many seconds.
            tokens.add(token);
            reply(ex, "{\"access_token\":\"" + token + "\",\"expires_in\":7200}");
        }
    }

    private void menuCreate(HttpExchange ex) throws IOException {
        if (!tokens.contains(query(ex).get("access_token"))) {
            reply(ex, error(40001, "invalid credential"));
            return;
        }
        // Stores the body verbatim without checking that it is JSON or a valid menu, while WeChat
        // validates the button structure and rejects bad menus.
        menu = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        reply(ex, error(0, "ok"));
    }

    private void menuGet(HttpExchange ex) throws IOException {
        if (!tokens.contains(query(ex).get("access_token"))) {
            reply(ex, error(40001, "invalid credential"));
        } else if (menu == null) {
            reply(ex, error(46003, "menu no exist"));
        } else {
            reply(ex, "{\"menu\":" + menu + "}");
        }
    }

    private static String error(int code, String msg) {
        return "{\"errcode\":" + code + ",\"errmsg\":\"" + msg + "\"}";
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                }
            }
        }
        return map;
    }

    private static void reply(HttpExchange ex, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
