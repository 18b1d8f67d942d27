package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backends (api.example, account-server.example, resource.example,
 * static.example): one HTTP server on 127.0.0.1 with in-memory state seeded from seed.json.
 * start() points the app's base-URL settings (system properties gysh.*.url) at it, and its answers
 * name static.example's pictures and pages at itself: a picture path (.jpg, .png) gets a small
 * plain image of one colour, the pages are Pages'.
 * Run on its own: java stub.server.StubServer [port]
 */
public final class StubServer {

    /** One request as the routes see it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        public final byte[] body;
        /** The file parts formParts() found: name -> bytes. */
        public final Map<String, byte[]> files = new HashMap<>();

        Request(HttpExchange ex, byte[] body) {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int i = pair.indexOf('=');
                    if (i > 0) query.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public JsonObject json() {
            return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        /** Multipart form fields: name -> text value, or the file's size for file parts. */
        public Map<String, String> formParts() {
            Map<String, String> parts = new LinkedHashMap<>();
            String type = header("content-type");
            if (type == null || !type.contains("boundary=")) return parts;
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = part.substring(0, headEnd);
                String value = part.substring(headEnd + 4).replaceAll("\r\n$", "");
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) continue;
                parts.put(m.group(1), head.contains("filename=") ? String.valueOf(value.length()) : value);
                if (head.contains("filename=")) files.put(m.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            }
            return parts;
        }
    }

    /** A route answers a request with an object written as JSON, a String written as HTML, or a file's bytes. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    public static final Gson GSON = new Gson();

    public final Store store;
    private final Map<String, Route> routes = new java.util.concurrent.ConcurrentHashMap<>();
    /** Every request received, "METHOD path", oldest first (for tests). */
    public final List<String> received = new ArrayList<>();
    private HttpServer server;
    private static StubServer shared;

    /** One server for a whole test run, so clients that keep the first base URL they see keep working. */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = new StubServer();
            shared.start(0);
        }
        // Another test's own server may have pointed the app elsewhere meanwhile.
        shared.pointApp();
        return shared;
    }

    public StubServer() {
        store = Store.load();
        Pages.register(this);
        MainRoutes.register(this);
        AppRoutes.register(this);
        PrivacyRoutes.register(this);
        AccountRoutes.register(this);
        SettingsRoutes.register(this);
        HomeworkRoutes.register(this);
        LiveRoutes.register(this);
        ScheduleRoutes.register(this);
        RoomRoutes.register(this);
        CourseRoutes.register(this);
        HomeRoutes.register(this);
    }

    /** Adds a route; method is GET or POST, path starts with '/'. */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** Starts on 127.0.0.1 (port 0: any free port), points the app at it and returns its URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return pointApp();
    }

    /** Points the app's base-URL settings at this server and returns its URL. */
    public synchronized String pointApp() {
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        for (String name : new String[]{"api", "account", "resource", "static"}) {
            System.setProperty("gysh." + name + ".url", url);
        }
        return url;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toByteArray();
        }
        Request request = new Request(ex, body);
        synchronized (received) {
            received.add(request.method + " " + request.path);
        }
        Route route = routes.get(request.method + " " + request.path);
        if (route == null && request.method.equals("GET") && request.path.matches(".+\\.(jpg|png)")) route = r -> Pages.picture(r.path);
        int status = 200;
        Object result;
        try {
            if (route == null) {
                status = 404;
                result = fail(404, "no such endpoint: " + request.path);
            } else {
                synchronized (store) {
                    result = route.handle(request);
                }
            }
        } catch (Exception e) {
            status = 500;
            result = fail(500, String.valueOf(e));
        }
        boolean html = result instanceof String, file = result instanceof byte[];
        byte[] out = file ? (byte[]) result : (html ? (String) result
                : GSON.toJson(result).replace("https://static.example", "http://" + request.header("Host"))).getBytes(StandardCharsets.UTF_8);
        String picture = java.net.URLConnection.guessContentTypeFromName(request.path);
        ex.getResponseHeaders().add("Content-Type", file ? (picture != null ? picture : "application/vnd.android.package-archive")
                : html ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The main backend's envelope (com.renberia.gysh.network.BaseResponse): code 20000 is success. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", 20000);
        r.put("msg", "success");
        r.put("data", data instanceof JsonElement ? data : GSON.toJsonTree(data));
        r.put("sysTime", System.currentTimeMillis());
        return r;
    }

    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", null);
        r.put("sysTime", System.currentTimeMillis());
        return r;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        String url = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + url);
    }
}
