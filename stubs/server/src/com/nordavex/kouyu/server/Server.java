// Stand-in for the app's backend (its real server can't be had here): the JDK's HTTP server, Gson,
// data held in memory. Start it with `mvn -q test-compile exec:java` (see README).
package com.nordavex.kouyu.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Routes each POST under /app-api to a handler, checks the login token, answers {code, msg, data}. */
public class Server {
    public static final String PREFIX = "/app-api";
    /** The message the app's AbnormalPopup reacts to. */
    public static final String RELOGIN = "登录失效，请重新登录";

    public interface Handler {
        /** Answers the data of a successful call; throws ApiError for a refusal. */
        Object handle(Call call) throws Exception;
    }

    /** One request: its body, and the account of its token (null on the open paths). */
    public static class Call {
        public final String path;
        public final JsonObject body;
        public final byte[] raw;
        public final String contentType;
        public final String token;
        public final Store.Account user;

        Call(String path, JsonObject body, byte[] raw, String contentType, String token, Store.Account user) {
            this.path = path;
            this.body = body;
            this.raw = raw;
            this.contentType = contentType;
            this.token = token;
            this.user = user;
        }

        /** A body field as text; "" when absent or null. */
        public String str(String name) {
            return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
        }

        public int num(String name, int def) {
            String s = str(name);
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        }

        /** The page of rows that the body's pageNo (from 1) and pageSize ask for, as {list, total}. */
        public Map<String, Object> page(List<?> rows, int defaultSize) {
            return Server.page(rows, num("pageNo", 1), num("pageSize", defaultSize), "list");
        }
    }

    /** A refusal: answered as {code, msg} with a non-zero code. */
    public static class ApiError extends Exception {
        public final int code;
        /** Data sent along with the refusal (null for none). */
        public Object data;

        public ApiError(String msg) {
            this(500, msg);
        }

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final Store store = new Store();
    final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private HttpServer http;

    public Server() {
        SignIn.register(this);
        Files.register(this);
        Accounts.register(this);
        Mine.register(this);
        Settings.register(this);
        Friends.register(this);
        Writing.register(this);
        Feed.register(this);
    }

    /** A path that needs a logged-in user. */
    public void route(String path, Handler handler) {
        routes.put(PREFIX + path, handler);
    }

    /** A path that needs no token (the sign-in ones). */
    public void openRoute(String path, Handler handler) {
        route(path, handler);
        open.add(PREFIX + path);
    }

    public Server start(String host, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(host, port), 0);
        http.createContext("/", this::serve);
        http.start();
        log("listening on http://" + host + ":" + port());
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] raw = readAll(ex.getRequestBody());
        String token = ex.getRequestHeaders().getFirst("Authorization");
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Handler handler = routes.get(path);
            if (handler == null) {
                if (Files.serve(this, ex, path)) {
                    log(ex.getRequestMethod() + " " + path + " -> file");
                    return;
                }
                throw new ApiError(404, "no such path: " + path);
            }
            Store.Account user = store.accountOfToken(token);
            if (user == null && !open.contains(path)) {
                throw new ApiError(401, RELOGIN);
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = new JsonObject();
            if (raw.length > 0 && (type == null || !type.startsWith("multipart/"))) {
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            Object data;
            synchronized (store) {
                data = handler.handle(new Call(path, body, raw, type, token, user));
            }
            answer.put("code", 0);
            answer.put("msg", "操作成功");
            answer.put("message", "操作成功");
            answer.put("data", data);
        } catch (ApiError e) {
            answer.put("code", e.code);
            answer.put("msg", e.getMessage());
            answer.put("message", e.getMessage());
            answer.put("data", e.data);
        } catch (Exception e) {
            answer.put("code", 500);
            answer.put("msg", "服务器错误: " + e);
            answer.put("message", "服务器错误: " + e);
        }
        String json = gson.toJson(answer);
        log(ex.getRequestMethod() + " " + path + " " + (raw.length > 2000 ? raw.length + " bytes" : new String(raw, StandardCharsets.UTF_8)) + " -> " + json);
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** One page (pageNo from 1) of rows under key, with the total; a page past the end is empty. */
    static Map<String, Object> page(List<?> rows, int pageNo, int pageSize, String key) {
        int size = Math.max(1, pageSize);
        int from = Math.min(rows.size(), (Math.max(1, pageNo) - 1) * size);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put(key, new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        d.put("total", rows.size());
        return d;
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    public static void log(String line) {
        System.out.println("[server] " + line);
    }

    /** Base URL of this server, as the app's kouyu.api setting takes it. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(System.getProperty("kouyu.port", "48080"));
        new Server().start("127.0.0.1", port);
    }
}
