// Stands in for the app's server (the .ashx API under /app/official/ and the other hosts the app
// calls): a small HTTP server on 127.0.0.1 that keeps its data in memory (StubData) and computes
// each answer from the request and that data. Routes match the last path segment, so every host
// the app names can be pointed at this one server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int PAGE_SIZE = 10;

    /** One endpoint: returns a JsonElement (sent as JSON), a String (HTML) or a Raw. */
    interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** A reply with its own content type (files). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** The request as the handlers read it: query, form and multipart fields in one map. */
    static final class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        String path;
        byte[] file;
        String fileName;
        StubData.Member m;

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        long l(String k, long def) {
            try {
                return Long.parseLong(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int page() {
            return (int) Math.max(0, l("page", 0));
        }

        /** "yyyy-MM-dd HH:mm[:ss]" or epoch ms; -1 when it is neither. */
        long time(String k) {
            return StubData.parseTime(s(k));
        }
    }

    private static final class Route {
        final boolean auth;
        final Handler h;

        Route(boolean auth, Handler h) {
            this.auth = auth;
            this.h = h;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private StubData data;
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        data = new StubData("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        register();
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    private void register() {
        new AccountEndpoints(this, data);
        new RentEndpoints(this, data);
        new OrderEndpoints(this, data);
        new WalletEndpoints(this, data);
        new InvoiceEndpoints(this, data);
    }

    /** Back to the seeded data, keeping the sessions (a call still on its way keeps its token). */
    public void reset() {
        StubData fresh = new StubData(getBaseUrl());
        fresh.tokens.putAll(data.tokens);
        data = fresh;
        register();
    }

    /** Starts the server on the port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public StubData getData() {
        return data;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers a path's last segment; auth routes need a known access_token. */
    void route(String name, boolean auth, Handler h) {
        routes.put(name, new Route(auth, h));
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server running at " + s.getBaseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req q = read(ex);
            String name = q.path.substring(q.path.lastIndexOf('/') + 1);
            Route r = q.path.contains("/files/") ? routes.get("files/") : routes.get(name);
            System.out.println("[stubserver] " + ex.getRequestMethod() + " " + q.path + " " + q.p.keySet());
            synchronized (data) {
                if (r == null) {
                    status = 404;
                    out = fail("no such endpoint: " + q.path);
                } else if (r.auth && (q.m = data.memberByToken(q.s("access_token"))) == null) {
                    out = env(false, "100", "登录已失效，请重新登录", new JsonObject());
                } else {
                    out = r.h.handle(q);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = fail("服务器错误：" + e);
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw) {
            bytes = ((Raw) out).bytes;
            type = ((Raw) out).type;
        } else if (out instanceof String) {
            bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            bytes = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.path = ex.getRequestURI().getPath();
        parseForm(ex.getRequestURI().getRawQuery(), q.p);
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), q.p);
        } else if (ct.startsWith("multipart/")) {
            parseMultipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), q);
        } else if (body.length > 0) {
            q.file = body;
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go to the parameters, a part with a filename becomes the uploaded file. */
    private static void parseMultipart(byte[] body, String boundary, Req q) {
        // ISO-8859-1 maps each byte to one char, so indexes in the string are byte offsets.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                q.file = bytes;
                q.fileName = fileName;
            } else if (name != null) {
                q.p.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    // ---- the envelope {"success","code","text","data"} ----

    static JsonObject env(boolean success, String code, String text, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("text", text);
        o.add("data", data);
        return o;
    }

    /** success with data {k1: v1, k2: v2 ...}. */
    static JsonObject ok(String text, Object... kv) {
        JsonObject d = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            d.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return env(true, "0", text, d);
    }

    static JsonObject fail(String text) {
        return env(false, "1", text, new JsonObject());
    }

    /** data {"list": one page of all, "page": {"total": pages, "count": records}}. */
    static JsonObject page(List<?> all, int page) {
        int from = Math.min(all.size(), page * PAGE_SIZE);
        int to = Math.min(all.size(), from + PAGE_SIZE);
        JsonObject pg = new JsonObject();
        pg.addProperty("total", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        pg.addProperty("count", all.size());
        return ok("查询成功", "list", GSON.toJsonTree(all.subList(from, to)), "page", pg);
    }
}
