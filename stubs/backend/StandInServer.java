// Stands in for the app's backend server: a small HTTP server on the loopback address that answers
// the app's endpoints in its {code, message, data} envelope from the seed files in this package.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Routes are keyed by the path after the trade service prefix "/njia/" (e.g. "config",
 * "bottom/icon"); the other services keep their prefix ("lottery/...", "njia-self/..."). Each area
 * registers its routes in its own class (StartRoutes, AccountRoutes, SearchRoutes, ...). Seed
 * strings may hold "{base}", replaced by {@link #baseUrl()} when answered; "/img/<name>.png" answers
 * a small generated picture (96x96, or "?w=..&h=.." pixels), "/h5/<name>" a tiny page (with a link to its
 * "?next=" address, as a page that hands back to the app has) and "/apk/<name>.apk" (recorded as the route
 * "apk/<name>.apk") the update package of the seed's newest version, so nothing leaves the machine.
 */
public class StandInServer {

    /** One request as the server received it. Params hold the query, form or top-level JSON body fields. */
    public static final class Recorded {
        public final String method, path, route, body;
        public final Map<String, String> params, headers;

        Recorded(String method, String path, String route, String body, Map<String, String> params, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.route = route;
            this.body = body;
            this.params = params;
            this.headers = headers;
        }

        public String param(String key, String def) {
            String v = params.get(key);
            return v == null ? def : v;
        }

        public long longParam(String key, long def) {
            try {
                return Long.parseLong(param(key, "").trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    /** A business error answered as {code, message, data: null} with HTTP 200, as the app's server does. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Route {
        Object answer(Recorded r);
    }

    /** A streamed answer (text/event-stream), for the AI chat: write "data: ...\n\n" events, then return. */
    interface Stream {
        void write(Recorded r, Writer out) throws IOException;
    }

    static final int LOGIN_NEEDED = 40003;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Stream> streams = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> seeds = new ConcurrentHashMap<>();
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();
    private final Set<String> missing = ConcurrentHashMap.newKeySet();
    final SecureRandom random = new SecureRandom();

    /** Users by mobile (UserInfoModel shape without the token), issued tokens to mobile, SMS codes sent. */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The files put into the cloud storage (OssRoutes), by their path on this server. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final AtomicLong nextUserId = new AtomicLong(20001);
    /** Apps older than this (their "version" header) get 40030 on every call: they must upgrade first. */
    public volatile String minimumVersion;

    private StandInServer() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** Starts on a free port of 127.0.0.1 with every area's routes. */
    public static StandInServer start() {
        try {
            StandInServer server = new StandInServer();
            StartRoutes.register(server);
            HomeRoutes.register(server);
            AccountRoutes.register(server);
            ChannelRoutes.register(server);
            SearchRoutes.register(server);
            GoodsRoutes.register(server);
            GameRoutes.register(server);
            AiRoutes.register(server);
            LifeRoutes.register(server);
            SpeechRoutes.register(server);
            MeRoutes.register(server);
            FindRoutes.register(server);
            FindDetailRoutes.register(server);
            LiveRoutes.register(server);
            LiveHostRoutes.register(server);
            SuperInRoutes.register(server);
            TeamRoutes.register(server);
            VipRoutes.register(server);
            OssRoutes.register(server);
            server.minimumVersion = server.seed("home.json", "config").getAsJsonObject().get("minimumVersion").getAsString();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Every request received so far, oldest first (pictures excluded). */
    public List<Recorded> requests() {
        return Collections.unmodifiableList(requests);
    }

    /** The latest request to a route such as "login/mobile", or null. */
    public Recorded last(String route) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).route.equals(route)) return requests.get(i);
        }
        return null;
    }

    /** The SMS code last "sent" to this mobile (the stand-in's text message), or null. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    void on(String route, Route answer) {
        routes.put(route, answer);
    }

    void stream(String route, Stream stream) {
        streams.put(route, stream);
    }

    /** Paths under this prefix go to a handler of their own (raw bytes, no envelope). */
    void context(String prefix, com.sun.net.httpserver.HttpHandler handler) {
        http.createContext(prefix, handler);
    }

    /** A fresh copy of one entry of a seed file ("home.json" -> key). */
    JsonElement seed(String file, String key) {
        JsonElement element = seeds.computeIfAbsent(file, this::load).get(key);
        return element == null ? null : element.deepCopy();
    }

    private JsonObject load(String file) {
        try (InputStream in = StandInServer.class.getResourceAsStream(file)) {
            // Read from the class path; a source checkout without stubs/ as a resource root falls back to the file.
            byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs", "backend", file));
            return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed file " + file + " not found", e);
        }
    }

    /** The user the request's token belongs to; no or an unknown token answers 40003 (login needed). */
    JsonObject user(Recorded r) {
        JsonObject user = userOrNull(r);
        if (user == null) throw new ApiError(LOGIN_NEEDED, "登录已失效，请重新登录");
        return user;
    }

    JsonObject userOrNull(Recorded r) {
        String token = r.header("token");
        String mobile = token == null ? null : tokens.get(token);
        return mobile == null ? null : users.get(mobile);
    }

    /** Goods from goods.json, in seed order. */
    List<JsonObject> goods() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed("goods.json", "goods").getAsJsonArray()) list.add(e.getAsJsonObject());
        return list;
    }

    /** The seed goods with this itemId; an unknown id answers an error. */
    JsonObject goods(String itemId) {
        for (JsonObject g : goods()) {
            if (g.get("itemId").getAsString().equals(itemId)) return g;
        }
        throw new ApiError(404, "商品不存在或已下架");
    }

    static JsonObject page(List<? extends JsonElement> all, int page, int size) {
        JsonArray list = new JsonArray();
        for (int i = Math.max(page, 0) * size; i < all.size() && list.size() < size; i++) list.add(all.get(i));
        JsonObject data = new JsonObject();
        boolean end = (Math.max(page, 0) + 1) * size >= all.size();
        data.add("list", list);
        data.addProperty("isEndPage", end);
        data.addProperty("endPage", end);
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        try {
            Map<String, String> query = new LinkedHashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), query);
            if (path.startsWith("/img/")) {
                reply(exchange, 200, "image/png", png(path, side(query.get("w")), side(query.get("h"))));
                return;
            }
            if (path.startsWith("/h5/")) {
                String next = query.get("next");
                String link = next == null ? "" : "<a href=\"" + next.replace("&", "&amp;").replace("\"", "&quot;") + "\">完成</a>";
                reply(exchange, 200, "text/html; charset=utf-8", ("<html><body><h3>" + path.substring(4) + "</h3>" + link + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            String route = path.startsWith("/njia/") ? path.substring(6) : path.substring(1);
            Recorded r = record(exchange, path, route);
            if (path.startsWith("/apk/")) {
                reply(exchange, 200, "application/vnd.android.package-archive", apk(path));
                return;
            }
            Stream stream = streams.get(route);
            if (stream != null) {
                exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
                exchange.sendResponseHeaders(200, 0);
                try (Writer out = new OutputStreamWriter(exchange.getResponseBody(), StandardCharsets.UTF_8)) {
                    stream.write(r, out);
                }
                return;
            }
            if (older(r.header("version"), minimumVersion)) {
                envelope(exchange, 200, 40030, "当前版本过低，请升级到" + minimumVersion + "及以上版本", null);
                return;
            }
            Route answer = routes.get(route);
            if (answer == null) {
                if (missing.add(route)) System.err.println("[stand-in server] no endpoint for " + r.method + " " + path);
                envelope(exchange, 404, 404, "no stand-in endpoint: " + route, null);
                return;
            }
            Object data;
            try {
                data = answer.answer(r);
            } catch (ApiError e) {
                envelope(exchange, 200, e.code, e.getMessage(), null);
                return;
            }
            envelope(exchange, 200, 200, "success", data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope(exchange, 500, 500, String.valueOf(e), null);
        }
    }

    private Recorded record(HttpExchange exchange, String path, String route) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(exchange.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") || body.trim().startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
                }
            } catch (RuntimeException notJson) {
                // kept as the raw body only
            }
        } else if (type.contains("form")) {
            parseQuery(body, params);
        }
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        Recorded r = new Recorded(exchange.getRequestMethod(), path, route, body, Collections.unmodifiableMap(params), Collections.unmodifiableMap(headers));
        requests.add(r);
        return r;
    }

    private static void parseQuery(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void envelope(HttpExchange exchange, int status, int code, String message, Object data) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        json.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        String text = GSON.toJson(json).replace("{base}", baseUrl);
        reply(exchange, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    static boolean older(String version, String minimum) {
        if (version == null || minimum == null) return false;
        String[] a = version.split("\\."), b = minimum.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x < y;
        }
        return false;
    }

    /** An update package: a zip archive (as an APK is) holding the seed's newest version under the package's name. */
    private byte[] apk(String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version"));
            String version = seed("home.json", "config").getAsJsonObject().get("newestVersion").getAsString();
            zip.write((path.substring(5) + " " + version).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A picture of the asked size in a colour taken from its name, so different pictures look different. */
    private static byte[] png(String path, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xffff) / 65535f, 0.45f, 0.95f);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A picture's side as asked (1 to 2000 pixels), else 96. */
    private static int side(String pixels) {
        try {
            return Math.max(1, Math.min(2000, Integer.parseInt(pixels)));
        } catch (NumberFormatException e) {
            return 96;
        }
    }
}
