// Stand-in for the app's own server (api.browser.example, the host the network clients name): a
// local HTTP server on 127.0.0.1 that answers the endpoints the app calls with the
// {"code":0,"msg":..,"data":..} envelope of app.response.ApiResponse, from the small data set in
// stubs/server/data, keeps every request it gets and really stores posted bookmarks, users, orders
// and feedback.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;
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
        GET_DATA.put("/ad/v3/config", "ad_config.json");
    }

    public static final String INDEX_WEBSITE = "/browser/v3/index_website";
    public static final String WEBSITE_LIST = "/browser/v3/website_list";
    public static final String COLLECT = "/browser/v3/collect";
    public static final String REPORT = "/common/v3/data/report";
    public static final String AD_REPORT = "/ad/v3/data/report";
    public static final String ICON_IMAGES = "/static/icon/";
    public static final String FILES = "/files/";
    public static final String SEND_SMS = "/common/v3/user/sendSms";
    public static final String SMS_LOGIN = "/common/v3/user/smsLogin";
    public static final String ONE_KEY_LOGIN = "/common/v3/user/oneKeyLogin";
    public static final String UPDATE_USER = "/common/v3/user/updateUserInfo";
    public static final String PURCHASE_RECORD = "/common/v3/user/getPurchaseRecord";
    public static final String CREATE_ORDER = "/common/v3/payment/createOrder";
    public static final String PRODUCT_LIST = "/common/v3/product/getProductList";
    public static final String NEW_UPDATE = "/common/v3/app/newUpdate";
    public static final String FEEDBACK = "/common/v3/app/feedback";
    public static final String FEEDBACK_LIST = "/common/v3/app/feedback/list";
    public static final String APK_FILES = "/static/apk/";
    /** The user agreement and privacy policy pages (data/h5) that the agreement dialogs link. */
    public static final String PAGES = "/h5/";
    public static final String DOUYIN_LIST = "/ad/v3/douyin/list";
    public static final String DOUYIN_GRID = "/ad/v3/douyin/grid";
    /** Products per page of the Douyin list. */
    public static final int DOUYIN_PAGE_SIZE = 4;
    /** The answer code for a request whose data the server cannot read or that lacks a field. */
    public static final int CODE_PARAM_ERROR = 4;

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
    private final ServerSocket fileServer;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, JsonObject> bookmarks = new LinkedHashMap<>();
    private long bookmarkVersion;
    /** Users by mobile number; "is_vip" is 0 unless a test's own call marks the user. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    /** What the server reads from a posted data field it cannot decrypt, by path (a test's call). */
    private final Map<String, String> readAs = new LinkedHashMap<>();
    private final java.util.Random random = new java.util.Random();
    /** The newest version, from update.json; its md5 is the served file's unless the data names one. */
    private JsonObject update;

    public LocalServer(int port) throws IOException {
        this(port, findDataDir());
    }

    public LocalServer(int port, File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        fileServer = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    }

    public static LocalServer start(int port) throws IOException {
        LocalServer localServer = new LocalServer(port);
        localServer.server.start();
        Thread files = new Thread(localServer::serveFiles, "LocalServer-files");
        files.setDaemon(true);
        files.start();
        return localServer;
    }

    public void stop() {
        server.stop(0);
        try {
            fileServer.close();
        } catch (IOException ignored) {
        }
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
            // Paths under /_stub/ are this server's own inspection calls, not the app's, so they
            // stay out of the log.
            if (!path.startsWith("/_stub/")) {
                received.add(new Received(method, path, parseParams(exchange.getRequestURI().getRawQuery()),
                        headers, form, body));
            }

            if ("GET".equals(method) && GET_DATA.containsKey(path)) {
                sendData(exchange, readData(GET_DATA.get(path)));
            } else if ("GET".equals(method) && path.startsWith(ICON_IMAGES) && path.endsWith(".png")) {
                sendPng(exchange, path.substring(ICON_IMAGES.length()));
            } else if ("GET".equals(method) && path.startsWith(FILES)) {
                redirectToFiles(exchange, path.substring(FILES.length()));
            } else if ("POST".equals(method) && INDEX_WEBSITE.equals(path)) {
                sendData(exchange, readData("index_website.json"));
            } else if ("GET".equals(method) && WEBSITE_LIST.equals(path)) {
                sendData(exchange, websiteList(parseParams(exchange.getRequestURI().getRawQuery())));
            } else if ("POST".equals(method) && COLLECT.equals(path)) {
                sendData(exchange, collect(form.get("data")));
            } else if ("POST".equals(method) && (REPORT.equals(path) || AD_REPORT.equals(path))) {
                sendData(exchange, null);
            } else if ("POST".equals(method) && SEND_SMS.equals(path)) {
                sendSms(exchange, payload(path, form.get("data")));
            } else if ("POST".equals(method) && SMS_LOGIN.equals(path)) {
                smsLogin(exchange, payload(path, form.get("data")));
            } else if ("POST".equals(method) && ONE_KEY_LOGIN.equals(path)) {
                // There is no carrier gateway to check a one-tap token against.
                sendJson(exchange, 200, envelope(CODE_PARAM_ERROR, "一键登录不可用", null));
            } else if ("POST".equals(method) && UPDATE_USER.equals(path)) {
                updateUser(exchange, query(exchange).get("uuid"), payload(path, form.get("data")));
            } else if ("GET".equals(method) && PURCHASE_RECORD.equals(path)) {
                purchaseRecord(exchange, query(exchange).get("uuid"));
            } else if ("POST".equals(method) && CREATE_ORDER.equals(path)) {
                createOrder(exchange, query(exchange).get("uuid"), payload(path, form.get("data")));
            } else if ("GET".equals(method) && PRODUCT_LIST.equals(path)) {
                sendData(exchange, readData("vip_product.json"));
            } else if ("GET".equals(method) && NEW_UPDATE.equals(path)) {
                sendData(exchange, newUpdate(query(exchange).get("v_code")));
            } else if ("GET".equals(method) && path.startsWith(APK_FILES)) {
                sendFile(exchange, dataDir, path.substring(APK_FILES.length()));
            } else if ("GET".equals(method) && path.startsWith(PAGES)) {
                sendFile(exchange, new File(dataDir, "h5"), path.substring(PAGES.length()));
            } else if ("POST".equals(method) && FEEDBACK.equals(path)) {
                submitFeedback(exchange, query(exchange).get("uuid"), payload(path, form.get("data")));
            } else if ("GET".equals(method) && FEEDBACK_LIST.equals(path)) {
                feedbackList(exchange, query(exchange).get("uuid"), query(exchange).get("is_owner"));
            } else if ("POST".equals(method) && DOUYIN_LIST.equals(path)) {
                sendData(exchange, douyinList(payload(path, form.get("data"))));
            } else if ("POST".equals(method) && DOUYIN_GRID.equals(path)) {
                sendData(exchange, readData("douyin.json").getAsJsonObject().get("grid"));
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
     * The server reads a posted data field that it cannot decrypt (the app's cipher is blanked, so
     * it arrives empty) as this JSON from now on, as if it held the key: a test's own call.
     */
    public synchronized void readDataAs(String path, String json) {
        readAs.put(path, json);
    }

    /** Marks the user of this mobile number VIP or not: a test's own call; nothing else sets it. */
    public synchronized void setVip(String mobile, boolean vip) {
        JsonObject user = userFor(mobile);
        user.addProperty("is_vip", vip ? 1 : 0);
    }

    /** The last code the server "sent" to this number, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public synchronized JsonObject user(String mobile) {
        return users.get(mobile);
    }

    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    /** The newest version the server offers (update.json); a test may change its fields. */
    public synchronized JsonObject update() throws IOException {
        if (update == null) {
            update = readData("update.json").getAsJsonObject();
        }
        return update;
    }

    private JsonObject payload(String path, String data) {
        try {
            JsonElement parsed = data == null || data.isEmpty() ? null : JsonParser.parseString(data);
            if (parsed != null && parsed.isJsonObject()) {
                return parsed.getAsJsonObject();
            }
        } catch (Exception ignored) {
        }
        synchronized (this) {
            String json = readAs.get(path);
            return json == null ? null : JsonParser.parseString(json).getAsJsonObject();
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return parseParams(exchange.getRequestURI().getRawQuery());
    }

    private static String field(JsonObject payload, String name) {
        if (payload == null) {
            return "";
        }
        JsonElement element = payload.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString().trim();
    }

    private synchronized JsonObject userFor(String mobile) {
        JsonObject user = users.get(mobile);
        if (user == null) {
            int number = users.size() + 1;
            user = new JsonObject();
            user.addProperty("uid", String.valueOf(10000 + number));
            user.addProperty("uuid", java.util.UUID.randomUUID().toString());
            user.addProperty("name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("avatar", "");
            user.addProperty("mobile", mobile);
            user.addProperty("is_vip", 0);
            users.put(mobile, user);
        }
        return user;
    }

    private synchronized JsonObject userByUuid(String uuid) {
        for (JsonObject user : users.values()) {
            if (string(user, "uuid").equals(uuid)) {
                return user;
            }
        }
        return null;
    }

    private void sendSms(HttpExchange exchange, JsonObject payload) throws IOException {
        String mobile = field(payload, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            sendJson(exchange, 200, envelope(CODE_PARAM_ERROR, "请输入正确的手机号", null));
            return;
        }
        synchronized (this) {
            // The code is only stored for smsCode(); no text message goes out.
            smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
        }
        sendData(exchange, null);
    }

    private void smsLogin(HttpExchange exchange, JsonObject payload) throws IOException {
        String mobile = field(payload, "mobile");
        String code = field(payload, "code");
        if (mobile.isEmpty() || code.isEmpty()) {
            sendJson(exchange, 200, envelope(CODE_PARAM_ERROR, "参数错误", null));
            return;
        }
        JsonObject result = new JsonObject();
        synchronized (this) {
            if (!code.equals(smsCodes.get(mobile))) {
                sendJson(exchange, 200, envelope(1, "验证码错误", null));
                return;
            }
            smsCodes.remove(mobile);
            String token = java.util.UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, mobile);
            result.add("user", userFor(mobile).deepCopy());
            result.addProperty("token", token);
        }
        sendData(exchange, result);
    }

    private void updateUser(HttpExchange exchange, String uuid, JsonObject payload) throws IOException {
        JsonObject result = new JsonObject();
        synchronized (this) {
            JsonObject user = userByUuid(uuid);
            if (user == null) {
                sendJson(exchange, 200, envelope(401, "请先登录", null));
                return;
            }
            String name = field(payload, "name");
            if (name.isEmpty()) {
                sendJson(exchange, 200, envelope(CODE_PARAM_ERROR, "参数错误", null));
                return;
            }
            user.addProperty("name", name);
            result.add("user", user.deepCopy());
            for (Map.Entry<String, String> token : tokens.entrySet()) {
                if (token.getValue().equals(string(user, "mobile"))) {
                    result.addProperty("token", token.getKey());
                }
            }
        }
        sendData(exchange, result);
    }

    private void purchaseRecord(HttpExchange exchange, String uuid) throws IOException {
        JsonObject result = new JsonObject();
        JsonArray list = new JsonArray();
        synchronized (this) {
            for (JsonObject order : orders) {
                if (string(order, "uuid").equals(uuid)) {
                    list.add(order.deepCopy());
                }
            }
        }
        result.add("list", list);
        sendData(exchange, result);
    }

    /** An order is made unpaid; no payment reaches this server, so none is ever marked paid. */
    private void createOrder(HttpExchange exchange, String uuid, JsonObject payload) throws IOException {
        String productId = field(payload, "product_id");
        String payment = field(payload, "payment");
        JsonObject order = new JsonObject();
        synchronized (this) {
            if (userByUuid(uuid) == null) {
                sendJson(exchange, 200, envelope(401, "请先登录", null));
                return;
            }
            if (productId.isEmpty() || payment.isEmpty()) {
                sendJson(exchange, 200, envelope(CODE_PARAM_ERROR, "参数错误", null));
                return;
            }
            order.addProperty("uuid", uuid);
            order.addProperty("order_no", String.format("%d%04d", System.currentTimeMillis(), orders.size() + 1));
            order.addProperty("product_id", productId);
            order.addProperty("pay_type", payment);
            order.addProperty("status", 0);
            order.addProperty("status_text", "未支付");
            orders.add(order);
        }
        JsonObject result = new JsonObject();
        result.addProperty("order_no", string(order, "order_no"));
        result.addProperty("pay_info", "order_no=" + string(order, "order_no"));
        sendData(exchange, result);
    }

    /**
     * One page of the Douyin products from the cursor in next_data (the index of the page's first
     * product; none or unreadable: the first page). next_data is null on the last page.
     */
    private JsonObject douyinList(JsonObject payload) throws IOException {
        JsonArray products = readData("douyin.json").getAsJsonObject().getAsJsonArray("products");
        int start;
        try {
            start = Math.max(0, Integer.parseInt(field(payload, "next_data")));
        } catch (NumberFormatException e) {
            start = 0;
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(products.size(), start + DOUYIN_PAGE_SIZE); i++) {
            page.add(products.get(i));
        }
        JsonObject result = new JsonObject();
        int next = start + DOUYIN_PAGE_SIZE;
        if (next < products.size()) {
            result.addProperty("next_data", String.valueOf(next));
        } else {
            result.add("next_data", com.google.gson.JsonNull.INSTANCE);
        }
        result.add("list", page);
        return result;
    }

    /** need is 1 when the newest version code is above the one the app names in its query. */
    private synchronized JsonElement newUpdate(String versionCode) throws IOException {
        JsonObject newest = update();
        long current;
        try {
            current = Long.parseLong(versionCode);
        } catch (NumberFormatException e) {
            current = 0;
        }
        JsonObject result = newest.deepCopy();
        result.addProperty("need", newest.get("version_code").getAsLong() > current ? 1 : 0);
        if (!result.has("md5")) {
            result.addProperty("md5", md5(new File(dataDir, string(newest, "file"))));
        }
        result.addProperty("down_address", getBaseUrl() + APK_FILES.substring(1) + string(newest, "file"));
        result.remove("file");
        return result;
    }

    private void submitFeedback(HttpExchange exchange, String uuid, JsonObject payload) throws IOException {
        String content = field(payload, "content");
        if (content.isEmpty()) {
            sendJson(exchange, 200, envelope(CODE_PARAM_ERROR, "参数错误", null));
            return;
        }
        synchronized (this) {
            JsonObject item = new JsonObject();
            item.addProperty("uuid", uuid == null ? "" : uuid);
            item.addProperty("content", content);
            item.addProperty("contact", field(payload, "contact"));
            item.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            item.addProperty("author", "我");
            feedback.add(item);
        }
        sendData(exchange, null);
    }

    private void feedbackList(HttpExchange exchange, String uuid, String isOwner) throws IOException {
        JsonArray list = new JsonArray();
        synchronized (this) {
            for (JsonObject item : feedback) {
                if (!"1".equals(isOwner) || string(item, "uuid").equals(uuid)) {
                    list.add(item.deepCopy());
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("feedback", list);
        result.addProperty("next_data", "");
        sendData(exchange, result);
    }

    private void sendFile(HttpExchange exchange, File dir, String name) throws IOException {
        File file = new File(dir, name);
        if (name.contains("/") || name.contains("..") || !file.isFile()) {
            sendJson(exchange, 404, envelope(404, "not found", null));
            return;
        }
        send(exchange, 200, fileType(name), Files.readAllBytes(file.toPath()));
    }

    private static String md5(File file) throws IOException {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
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
        // {base} in the data files becomes this server's own address, so the links the app follows
        // lead back here.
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

    /**
     * The files of data/files (the downloads page and the files it links) come from a second,
     * plain socket server: the JDK server writes its header names in its own case
     * ("Content-length"), and a download client that looks its headers up by their usual case
     * would find no length. The main server sends /files/ there.
     */
    private void redirectToFiles(HttpExchange exchange, String name) throws IOException {
        exchange.getResponseHeaders().set("Location", getFilesUrl() + name);
        send(exchange, 302, "text/plain", new byte[0]);
    }

    /** Where the files of data/files are served: {@code <files url><name>}. */
    public String getFilesUrl() {
        return "http://127.0.0.1:" + fileServer.getLocalPort() + FILES;
    }

    private void serveFiles() {
        while (!fileServer.isClosed()) {
            try {
                Socket socket = fileServer.accept();
                Thread thread = new Thread(() -> sendFile(socket), "LocalServer-file");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * One GET of a file. A "Range: bytes=a-b" request gets that part (206), so a stopped download
     * goes on where it stopped; "?slow=ms" waits that long after each KiB sent, so a download runs
     * long enough to be stopped.
     */
    private void sendFile(Socket socket) {
        try (Socket s = socket; OutputStream out = s.getOutputStream()) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] requestLine = String.valueOf(in.readLine()).split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            String target = requestLine.length > 1 ? requestLine[1] : "/";
            int queryStart = target.indexOf('?');
            String path = queryStart < 0 ? target : target.substring(0, queryStart);
            Map<String, String> query = parseParams(queryStart < 0 ? null : target.substring(queryStart + 1));
            received.add(new Received(requestLine[0], path, query, headers, new LinkedHashMap<>(), ""));
            String name = path.startsWith(FILES) ? URLDecoder.decode(path.substring(FILES.length()), StandardCharsets.UTF_8) : "";
            File file = new File(new File(dataDir, "files"), name);
            if (!"GET".equals(requestLine[0]) || name.isEmpty() || name.contains("/") || name.contains("..") || !file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            byte[] bytes = Files.readAllBytes(file.toPath());
            int from = 0;
            int to = bytes.length - 1;
            Matcher range = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(headers.getOrDefault("range", ""));
            boolean partial = range.matches();
            if (partial) {
                from = range.group(1).isEmpty() ? 0 : Integer.parseInt(range.group(1));
                to = range.group(2).isEmpty() ? to : Math.min(to, Integer.parseInt(range.group(2)));
                if (from > to) {
                    out.write(("HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + bytes.length
                            + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    return;
                }
            }
            StringBuilder head = new StringBuilder(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
            head.append("Content-Type: ").append(fileType(name)).append("\r\n");
            head.append("Content-Length: ").append(to - from + 1).append("\r\n");
            if (partial) {
                head.append("Content-Range: bytes ").append(from).append('-').append(to).append('/').append(bytes.length).append("\r\n");
            }
            head.append("Accept-Ranges: bytes\r\nConnection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
            String slow = query.get("slow");
            long pause = slow == null || slow.isEmpty() ? 0 : Long.parseLong(slow);
            for (int i = from; i <= to; i += 1024) {
                out.write(bytes, i, Math.min(1024, to - i + 1));
                out.flush();
                if (pause > 0) {
                    Thread.sleep(pause);
                }
            }
        } catch (IOException | InterruptedException | RuntimeException ignored) {
            // The client went away (a stopped download) or sent no request.
        }
    }

    private static String fileType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "html":
                return "text/html; charset=utf-8";
            case "txt":
                return "text/plain; charset=utf-8";
            case "png":
                return "image/png";
            case "mp4":
                return "video/mp4";
            case "wav":
                return "audio/wav";
            case "apk":
                return "application/vnd.android.package-archive";
            default:
                return "application/octet-stream";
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
