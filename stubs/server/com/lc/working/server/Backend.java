/*
 * Working replacement of the app's backend (the real server can't be had): one process, state in
 * memory, seeded from data.json beside this file. Paths are the app's @HttpInlet values under
 * /index.php/interfaces/ (and the web pages its WebViews open there, answered as HTML); the WeChat
 * sign-in paths under /sns/ answer as the sign-in stand-in.
 */
package com.lc.working.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Backend {

    public static final String API = "/index.php/interfaces/";

    /** One request: form fields (urlencoded, query or multipart) and uploaded files. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        /** A field, "" when absent. */
        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int getInt(String name, int otherwise) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** Thrown by a route to answer a failure code with a message. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final Store store;
    private final Map<String, Route> routes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private HttpServer server;

    public Backend() {
        store = new Store(loadData());
        AccountRoutes.register(this);
        SettingsRoutes.register(this);
        WalletRoutes.register(this);
        HomeRoutes.register(this);
        ResumeRoutes.register(this);
        ForumRoutes.register(this);
        MineRoutes.register(this);
        CompanyJobRoutes.register(this);
        CompanyResumeRoutes.register(this);
        CompanyMineRoutes.register(this);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> loadData() {
        InputStream in = Backend.class.getResourceAsStream("data.json");
        if (in == null) {
            try {
                in = new java.io.FileInputStream("stubs/server/com/lc/working/server/data.json");
            } catch (IOException e) {
                throw new IllegalStateException("data.json not found", e);
            }
        }
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
    }

    /** Registers a path under /index.php/interfaces/ (or a full path starting with '/'). */
    public void route(String path, Route route) {
        if (routes.put(path.startsWith("/") ? path : API + path, route) != null) {
            throw new IllegalStateException("path registered twice: " + path);
        }
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (path.startsWith("/uploads/") && store.uploads.containsKey(path)) {
                body = store.uploads.get(path);
                type = "application/octet-stream";
            } else {
                Request request = parse(exchange, path);
                Route route = routes.get(path);
                Object answer;
                if (route == null) {
                    status = 404;
                    answer = fail("404", "no such path: " + path);
                } else {
                    try {
                        answer = route.handle(request);
                    } catch (Fail e) {
                        answer = fail(e.code, e.getMessage());
                        if (e.code.equals("404")) status = 404;
                    }
                }
                body = (answer instanceof String ? (String) answer : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
                if (answer instanceof String && ((String) answer).startsWith("<")) type = "text/html; charset=utf-8";
                System.out.println("[backend] " + path + " " + request.params + " -> " + new String(body, StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = new Gson().toJson(fail("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Request parse(HttpExchange exchange, String path) throws IOException {
        Request request = new Request(path);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) form(query, request.params);
        byte[] data = read(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            multipart(data, contentType.substring(contentType.indexOf("boundary=") + 9), request);
        } else if (data.length > 0) {
            form(new String(data, StandardCharsets.UTF_8), request.params);
        }
        return request;
    }

    private static void form(String text, Map<String, String> params) throws IOException {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void multipart(byte[] data, String boundary, Request request) {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                request.files.put(name.group(1), bytes);
                request.fileNames.put(name.group(1), file.group(1));
            } else {
                request.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** {"code":"200","message":message,"data":data} */
    public static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "200");
        answer.put("message", message);
        if (data != null) answer.put("data", data);
        return answer;
    }

    public static Map<String, Object> ok(Object data) {
        return ok("操作成功", data);
    }

    public static Map<String, Object> fail(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }

    /** A plain HTML page for the app's WebViews: a heading and one paragraph. */
    public static String page(Object title, Object body) {
        String heading = CompanyResumeRoutes.html(title);
        return "<html><head><meta charset=\"utf-8\"><title>" + heading + "</title></head><body><h1>" + heading
                + "</h1><p>" + CompanyResumeRoutes.html(body) + "</p></body></html>";
    }

    /** Stops the route with a failure answer. */
    public static Fail error(String message) {
        return new Fail("400", message);
    }

    /** The page of a stored list: page from 1, rows per page (the app sends "page"). */
    public static <T> List<T> page(List<T> rows, Request request, int size) {
        int page = Math.max(1, request.getInt("page", 1));
        int from = Math.min(rows.size(), (page - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Backend backend = new Backend().start(port);
        System.out.println("backend replacement listening on " + backend.address());
    }
}
