package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's API server (the real one can't be had): JDK HttpServer plus Gson on 127.0.0.1, answering
 * under /app with the envelope {code, description, data, attributes}. Data is seeded from stubs/server/data and the
 * state that requests leave is kept while it runs. Each domain registers its routes: {@link AccountApi},
 * {@link BookApi}, {@link ShopApi}. Run alone: java stubserver.ApiServer [port].
 */
public class ApiServer {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Envelope codes as the app reads them. */
    public static final int OK = 0, NOT_LOGGED_IN = 10, NEEDS_PURCHASE = 11, NO_MORE = 1004, FAILED = 1;

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A failure answered as an envelope with its code and description. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String description) {
            super(description);
            this.code = code;
        }
    }

    /** A raw answer (a file or a page), not an envelope. */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    /** While set, every request is answered 503, as by a server that is down (tests of the app's cached reads). */
    public volatile boolean down;
    public final File dataDir;
    public final AccountApi accounts;
    public final BookApi books;
    public final ShopApi shop;

    public ApiServer(File dataDir) throws Exception {
        this.dataDir = dataDir;
        accounts = new AccountApi(this);
        books = new BookApi(this);
        shop = new ShopApi(this);
    }

    public static ApiServer start(int port) throws Exception {
        File data = new File(System.getProperty("server.data", "stubs/server/data"));
        ApiServer server = new ApiServer(data);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.setExecutor(Executors.newFixedThreadPool(4));
        server.http.start();
        System.out.println("[server] API server stand-in on http://127.0.0.1:" + port + "/app (data " + data + ")");
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 9000);
    }

    /** A file under stubs/server/data/www, e.g. /user/protocol.html or /files/book/sample.pdf. */
    public Raw staticFile(String route) throws IOException {
        File f = new File(new File(dataDir, "www"), route);
        if (!f.getCanonicalPath().startsWith(new File(dataDir, "www").getCanonicalPath()) || !f.isFile()) {
            throw new java.io.FileNotFoundException(route);
        }
        String name = f.getName();
        String type = name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".pdf") ? "application/pdf"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        return new Raw(type, Files.readAllBytes(f.toPath()));
    }

    /**
     * Registers a handler for a path under /app, e.g. "/user/login/account"; "/file/audio/*" takes a whole folder.
     * Returns the handler it replaces, if any.
     */
    public Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    public JsonElement readJson(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    public static Map<String, Object> ok(Object data) {
        return envelope(OK, "成功", data, null);
    }

    public static Map<String, Object> ok(Object data, Object attributes) {
        return envelope(OK, "成功", data, attributes);
    }

    public static Map<String, Object> envelope(int code, String description, Object data, Object attributes) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("description", description);
        m.put("data", data);
        m.put("attributes", attributes);
        return m;
    }

    /** A page of rows as the app reads it: data.rows, with the total. Pages count from 1. */
    public static Map<String, Object> page(java.util.List<?> all, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rows", all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size())));
        m.put("total", all.size());
        return m;
    }

    private void serve(HttpExchange ex) throws IOException {
        if (down) {
            ex.sendResponseHeaders(503, -1);
            ex.close();
            return;
        }
        String path = ex.getRequestURI().getPath();
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Call call = new Call(this, ex);
            String route = path.startsWith("/app") ? path.substring(4) : path;
            Handler handler = routes.get(route);
            for (int slash = route.lastIndexOf('/'); handler == null && slash > 0; slash = route.lastIndexOf('/', slash - 1)) {
                handler = routes.get(route.substring(0, slash + 1) + "*");
            }
            Object answer = handler != null ? handler.handle(call) : staticFile(route);
            if (answer instanceof Raw) {
                type = ((Raw) answer).type;
                body = ((Raw) answer).body;
            } else {
                body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            body = GSON.toJson(envelope(f.code, f.getMessage(), null, null)).getBytes(StandardCharsets.UTF_8);
        } catch (java.io.FileNotFoundException | java.nio.file.NoSuchFileException e) {
            status = 404;
            body = ("not found: " + path).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } catch (Exception e) {
            e.printStackTrace();
            body = GSON.toJson(envelope(FAILED, "服务器错误: " + e, null, null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** One request: its parameters (query, form or multipart), uploaded files and the caller's login. */
    public static class Call {
        public final ApiServer server;
        public final HttpExchange exchange;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Call(ApiServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.exchange = ex;
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        public long longParam(String name, long def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : Long.parseLong(v);
        }

        public String token() {
            String t = exchange.getRequestHeaders().getFirst("token");
            return t == null ? "" : t;
        }

        /** The logged-in account, or null. */
        public AccountApi.Account user() {
            return server.accounts.byToken(token());
        }

        /** The logged-in account; without a valid token the answer is code 10. */
        public AccountApi.Account requireUser() {
            AccountApi.Account a = user();
            if (a == null) {
                throw new Fail(NOT_LOGGED_IN, "登录已失效,请重新登录");
            }
            return a;
        }

        private void parseForm(String s) throws IOException {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) {
                    continue;
                }
                String head = part.substring(0, headEnd);
                String value = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) {
                    continue;
                }
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) {
                    files.put(name.group(1), bytes);
                } else {
                    params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
