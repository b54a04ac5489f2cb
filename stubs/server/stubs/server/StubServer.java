/*
 * Stand-in for the company's attendance server, which can't be had here: one loopback HTTP server
 * that answers both the API host (pref "Url", paths under app/api/) and the gateway host (pref
 * "UrlGateway"), plus the paths of the outside hosts the app calls directly (Google Places
 * autocomplete and geocode, the store details page). State lives in memory (State), seeded with
 * one company, an employee and a manager; the handlers are grouped in UserRoutes, AttendanceRoutes
 * and RequestRoutes.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public class StubServer {

    /** The API base paths; the gateway paths are written out in full where they are registered. */
    static final String V2 = "app/api/v2/pro/";
    static final String V3 = "app/api/v3/pro/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Paths that answer without a token: everything the app calls before login, and the outside hosts. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "auth/login", V2 + "user/register", V3 + "user/register", V2 + "user/register/attendance",
            V2 + "user/forgotpassword", V3 + "info", "maps/api/place/autocomplete/json",
            "maps/api/geocode/json", "store/apps/details"));

    interface Route {
        Object handle(Call c) throws Exception;
    }

    /** One request: the parsed JSON body, the query, the signed-in user, and the reply status. */
    static final class Call {
        final HttpExchange exchange;
        final JsonObject body;
        final Map<String, String> query;
        final State.User me;
        int status = 200;

        Call(HttpExchange exchange, JsonObject body, Map<String, String> query, State.User me) {
            this.exchange = exchange;
            this.body = body;
            this.query = query;
            this.me = me;
        }

        String s(String key) { return str(body, key); }
        long l(String key) { return lng(body, key); }
        JsonObject o(String key) { return body.has(key) && body.get(key).isJsonObject() ? body.getAsJsonObject(key) : new JsonObject(); }
        JsonArray a(String key) { return body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray(); }
        long q(String key) {
            try { return Long.parseLong(query.getOrDefault(key, "0")); } catch (NumberFormatException e) { return 0; }
        }

        /** An error reply: {error:true, message} with the given HTTP status (never 401/406 once signed in). */
        JsonObject fail(int code, String message) {
            status = code;
            return obj("error", true, "message", message);
        }
    }

    /** The server's data: tests may change the company settings (features, config, module, venue) before the app reads them. */
    public final State state = new State();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    /** The version the store details page shows; empty means the page carries no version. */
    public volatile String storeVersion = "";
    /** While set, the server is down: every request is refused with 503. */
    public volatile boolean down;

    public static StubServer start() {
        try {
            return new StubServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StubServer(InetSocketAddress address) throws IOException {
        http = HttpServer.create(address, 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        UserRoutes.register(this);
        AttendanceRoutes.register(this);
        RequestRoutes.register(this);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Manual run: prints the URL and serves until the process is killed. */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = start();
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            // "Url" + "/" + "app/api/..." may give a double slash, which reads as "//authority/path":
            // both forms are the same path.
            URI uri = ex.getRequestURI();
            String lead = uri.getScheme() == null && uri.getRawAuthority() != null ? "/" + uri.getRawAuthority() : "";
            String path = (lead + uri.getPath()).replaceAll("/+", "/").replaceFirst("^/", "");
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            if (path.startsWith("files/") && state.files.containsKey(path)) {
                reply(ex, 200, URLConnection.guessContentTypeFromName(path), state.files.get(path));
                return;
            }
            Route route = routes.get(path);
            if (down) {
                json(ex, 503, obj("error", true, "message", "Service unavailable"));
                return;
            }
            if (route == null) {
                json(ex, 404, obj("error", true, "message", "Not found: " + path));
                return;
            }
            State.User me = state.tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
            if (me == null && !OPEN.contains(path)) {
                json(ex, 401, obj("error", true, "message", "Unauthorized"));
                return;
            }
            JsonElement parsed = GSON.fromJson(new String(readBody(ex), StandardCharsets.UTF_8), JsonElement.class);
            JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            Call call = new Call(ex, body, query, me);
            Object out;
            synchronized (state) {
                out = route.handle(call);
            }
            if (out instanceof String) {
                reply(ex, call.status, "text/html; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
            } else {
                json(ex, call.status, out);
            }
        } catch (Exception e) {
            json(ex, 400, obj("error", true, "message", "Bad request: " + e));
        }
    }

    /** The body as sent, unzipped when the client gzipped it (nocode/file/upload). */
    private static byte[] readBody(HttpExchange ex) throws IOException {
        byte[] bytes = readAll(ex.getRequestBody());
        if (bytes.length > 1 && (bytes[0] & 0xff) == 0x1f && (bytes[1] & 0xff) == 0x8b) {
            bytes = readAll(new GZIPInputStream(new ByteArrayInputStream(bytes)));
        }
        return bytes;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        reply(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ----- JSON helpers shared by the handlers -----

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        }
        return o;
    }

    /** The usual success envelope {error:false, message, …}. */
    static JsonObject ok(String message, Object... keyValues) {
        JsonObject o = obj(keyValues);
        o.addProperty("error", false);
        o.addProperty("message", message);
        return o;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    static long lng(JsonObject o, String key) {
        try {
            return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsLong() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String key) {
        try {
            return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsDouble() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
