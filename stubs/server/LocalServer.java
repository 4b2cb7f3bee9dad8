// Stand-in for the app's own server (api.browser.example, the host the network clients name): a
// local HTTP server on 127.0.0.1 that answers the endpoints the app calls with the
// {"code":0,"msg":..,"data":..} envelope of app.response.ApiResponse, from the small data set in
// stubs/server/data, keeps every request it gets and really stores posted bookmarks.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Start with {@link #start(int)} (0 picks a free port), point the app at {@link #getBaseUrl()}
 * (system property xsbrowser.api.base) and {@link #stop()} it at the end. Alone:
 * {@code java -cp target/classes:<gson jar> stubs.server.LocalServer [port]}.
 */
public class LocalServer {

    public static final int CODE_SUCCESS = 0;

    /** GET endpoints answered from a data file: path → file in the data directory. */
    public static final Map<String, String> GET_DATA = new LinkedHashMap<>();

    static {
        GET_DATA.put("/browser/v3/icon", "icon.json");
        GET_DATA.put("/browser/v3/classification_site", "classification_site.json");
        GET_DATA.put("/browser/v3/website_classify", "website_classify.json");
        GET_DATA.put("/browser/v3/appconfig", "appconfig.json");
        GET_DATA.put("/browser/v3/hotword", "hotword.json");
        GET_DATA.put("/browser/v3/home", "home.json");
    }

    public static final String INDEX_WEBSITE = "/browser/v3/index_website";
    public static final String WEBSITE_LIST = "/browser/v3/website_list";
    public static final String COLLECT = "/browser/v3/collect";
    public static final String REPORT = "/common/v3/data/report";
    public static final String ICON_IMAGES = "/static/icon/";

    /** One request as the server got it. */
    public static class Received {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final Map<String, String> form;
        public final String body;

        Received(String method, String path, Map<String, String> query, Map<String, String> headers,
                 Map<String, String> form, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.form = form;
            this.body = body;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final File dataDir;
    private final HttpServer server;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, JsonObject> bookmarks = new LinkedHashMap<>();
    private long bookmarkVersion;

    public LocalServer(int port) throws IOException {
        this(port, findDataDir());
    }

    public LocalServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static LocalServer start(int port) throws IOException {
        LocalServer localServer = new LocalServer(port);
        localServer.server.start();
        return localServer;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Every request received on a path, oldest first. */
    public List<Received> received(String path) {
        List<Received> result = new ArrayList<>();
        synchronized (received) {
            for (Received r : received) {
                if (r.path.equals(path)) {
                    result.add(r);
                }
            }
        }
        return result;
    }

    public synchronized List<JsonObject> bookmarks() {
        return new ArrayList<>(bookmarks.values());
    }

    public synchronized long bookmarkVersion() {
        return bookmarkVersion;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = readBody(exchange.getRequestBody());
            Map<String, String> form = new LinkedHashMap<>();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                form = parseParams(body);
            }
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                headers.put(header.getKey().toLowerCase(), header.getValue().isEmpty() ? "" : header.getValue().get(0));
            }
            if (!path.startsWith("/_stub/")) {
                received.add(new Received(method, path, parseParams(exchange.getRequestURI().getRawQuery()),
                        headers, form, body));
            }

            if ("GET".equals(method) && GET_DATA.containsKey(path)) {
                sendData(exchange, readData(GET_DATA.get(path)));
            } else if ("GET".equals(method) && path.startsWith(ICON_IMAGES) && path.endsWith(".png")) {
                sendPng(exchange, path.substring(ICON_IMAGES.length()));
            } else if ("POST".equals(method) && INDEX_WEBSITE.equals(path)) {
                sendData(exchange, readData("index_website.json"));
            } else if ("GET".equals(method) && WEBSITE_LIST.equals(path)) {
                sendData(exchange, websiteList(parseParams(exchange.getRequestURI().getRawQuery())));
            } else if ("POST".equals(method) && COLLECT.equals(path)) {
                sendData(exchange, collect(form.get("data")));
            } else if ("POST".equals(method) && REPORT.equals(path)) {
                sendData(exchange, null);
            } else if ("GET".equals(method) && "/_stub/received".equals(path)) {
                String of = parseParams(exchange.getRequestURI().getRawQuery()).get("path");
                sendJson(exchange, 200, gson.toJson(of == null ? new ArrayList<>(received) : received(of)));
            } else if ("GET".equals(method) && "/_stub/bookmarks".equals(path)) {
                sendJson(exchange, 200, gson.toJson(bookmarks()));
            } else {
                sendJson(exchange, 404, envelope(404, "not found", null));
            }
        } catch (Exception e) {
            sendJson(exchange, 500, envelope(500, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    /**
     * The posted sync payload ({"del":[..],"update":[..],"collect_version":n}, items matched by
     * title and url) is applied: deletions first, then updates. A payload that is not JSON (the
     * app encrypts it) is kept in the request log only. The answer carries every stored bookmark.
     */
    private synchronized JsonElement collect(String data) {
        JsonObject payload = null;
        try {
            JsonElement parsed = data == null ? null : JsonParser.parseString(data);
            if (parsed != null && parsed.isJsonObject()) {
                payload = parsed.getAsJsonObject();
            }
        } catch (Exception ignored) {
        }
        if (payload != null) {
            boolean changed = false;
            for (JsonElement item : list(payload, "del")) {
                changed |= bookmarks.remove(bookmarkKey(item.getAsJsonObject())) != null;
            }
            for (String name : new String[]{"add", "update"}) {
                for (JsonElement item : list(payload, name)) {
                    bookmarks.put(bookmarkKey(item.getAsJsonObject()), item.getAsJsonObject());
                    changed = true;
                }
            }
            if (changed) {
                bookmarkVersion++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("collect_version", bookmarkVersion);
        result.add("add", new JsonArray());
        result.add("del", new JsonArray());
        JsonArray update = new JsonArray();
        for (JsonObject bookmark : bookmarks.values()) {
            update.add(bookmark);
        }
        result.add("update", update);
        return result;
    }

    /**
     * One page of a category's sites from website_list.json ({"page_size":n,"classify":{id:[..]}}):
     * next_data is the offset of the page (absent on the first), is_last is 1 on the last page.
     * An unknown category gives an empty last page.
     */
    private JsonElement websiteList(Map<String, String> query) throws IOException {
        JsonObject data = readData("website_list.json").getAsJsonObject();
        int pageSize = data.get("page_size").getAsInt();
        JsonElement sites = data.getAsJsonObject("classify").get(String.valueOf(query.get("classify_id")));
        JsonArray all = sites == null ? new JsonArray() : sites.getAsJsonArray();
        String next = query.get("next_data");
        int from = next == null || next.isEmpty() ? 0 : Integer.parseInt(next);
        int to = Math.min(from + pageSize, all.size());
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) {
            page.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("is_last", to >= all.size() ? 1 : 0);
        result.addProperty("next_data", String.valueOf(to));
        result.add("list", page);
        return result;
    }

    private static List<JsonElement> list(JsonObject payload, String name) {
        List<JsonElement> items = new ArrayList<>();
        JsonElement element = payload.get(name);
        if (element != null && element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (item.isJsonObject()) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    private static String bookmarkKey(JsonObject item) {
        return string(item, "title") + "\n" + string(item, "url");
    }

    private static String string(JsonObject item, String name) {
        JsonElement element = item.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private JsonElement readData(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}", getBaseUrl()));
    }

    private String envelope(int code, String msg, JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("code", code);
        response.addProperty("msg", msg);
        response.add("data", data);
        return gson.toJson(response);
    }

    private void sendData(HttpExchange exchange, JsonElement data) throws IOException {
        sendJson(exchange, 200, envelope(CODE_SUCCESS, "success", data));
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 64×64 tile in a colour taken from the name, with a white disc: the site icons. */
    private static void sendPng(HttpExchange exchange, String name) throws IOException {
        int size = 64;
        int hash = name.hashCode();
        int red = 60 + (hash & 0x7f), green = 60 + ((hash >> 8) & 0x7f), blue = 60 + ((hash >> 16) & 0x7f);
        byte[] raw = new byte[size * (size * 3 + 1)];
        int i = 0;
        for (int y = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                int dx = x - size / 2, dy = y - size / 2;
                boolean disc = dx * dx + dy * dy < (size / 5) * (size / 5);
                raw[i++] = (byte) (disc ? 255 : red);
                raw[i++] = (byte) (disc ? 255 : green);
                raw[i++] = (byte) (disc ? 255 : blue);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        pngChunk(png, "IHDR", header);
        pngChunk(png, "IDAT", compressed.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void pngChunk(ByteArrayOutputStream png, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(png, data.length);
        png.write(typeBytes, 0, 4);
        png.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(png, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseParams(String text) {
        Map<String, String> params = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return params;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /**
     * The data set: the directory named by the system property xsbrowser.server.data, else
     * stubs/server/data under the working directory or one of its parents, else next to the
     * build output this class was loaded from.
     */
    public static File findDataDir() {
        String configured = System.getProperty("xsbrowser.server.data");
        if (configured != null) {
            return new File(configured);
        }
        List<File> starts = new ArrayList<>();
        starts.add(new File("").getAbsoluteFile());
        try {
            starts.add(new File(LocalServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (URISyntaxException | RuntimeException ignored) {
        }
        for (File start : starts) {
            for (File dir = start; dir != null; dir = dir.getParentFile()) {
                File data = new File(dir, "stubs/server/data");
                if (new File(data, "hotword.json").isFile()) {
                    return data;
                }
            }
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dxsbrowser.server.data");
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        LocalServer localServer = start(port);
        System.out.println("Local server at " + localServer.getBaseUrl()
                + " (run the app with -Dxsbrowser.api.base=" + localServer.getBaseUrl() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(localServer::stop));
        new CountDownLatch(1).await();
    }
}
