// Stand-in for the gym app's backend, written from the app's calls: a small HTTP server over an in-memory store.
package stubs.server;

/*
 * Every answer is the envelope that ApiResponse reads: {"code":0,"msg":"success","data":...}; code 401 when a
 * login is needed and the "token" header is missing or unknown, code 1 with a message for other refusals (always
 * HTTP 200, so that the app's ResponseParser sees the code). Strings "{base}" in the store become this server's own
 * address (from the request's Host header) when answered.
 *
 * Paths named by the app's code:
 *   POST /ufcapp/app/sendSmsCode {phone}                       -> null (the code is logged, see smsCode(phone))
 *   POST /ufcapp/app/login {phone, code, deviceType}           -> UserInfo {memMember, registerFlag, token, expiresAt, needBind, bindToken}
 *   POST /ufcapp/app/wechatLogin {code, deviceType}            -> UserInfo (needBind + bindToken until the WeChat code is bound)
 *   POST /ufcapp/app/wechatBindLogin {bindToken, phone, code}  -> UserInfo
 *   GET/PUT/DELETE /ufcapp/app/memMember  (PUT {headerImg, name, sex, birth}) -> UserInfo / {memMember} / null   [login]
 *   GET  /ufcapp/app/memMember/cards?page&pageSize&state        -> page of MemberCard                        [login]
 *   GET  /ufcapp/app/memMember/orders?page&pageSize             -> page of Order                             [login]
 *   GET  /ufcapp/app/memMember/fitness/records?year&month       -> FitnessData {totalDays, totalMinutes, fitnessDayList ["yyyy-MM-dd"]} [login]
 *   GET  /ufcapp/app/memMember/fitness/day/records?date=y-m-d   -> [InOutRecord]                             [login]
 *   POST /ufcapp/app/memMember/feedback {type, info, venueUUID, feedbackFileIDs, problemCategory} -> null [login]
 *   GET  /ufcapp/app/venues?keyword&city                        -> {venues: [Venue]}
 *   GET  /ufcapp/app/venue?uuid                                 -> {venue, equipmentCategories}
 *   GET  /ufcapp/app/wolfCards?venueUUID                        -> {wolfCards: [WolfCard]}  (also the "products" of a venue)
 *   POST /ufcapp/app/order {orderCash, payCash, payMethod, wolfCardUUID, venueUUID} -> {order: OrderData with payment} [login]
 *   POST /ufcapp/app/order/callback {orderUUID, payState}      -> null; a paid order adds a MemberCard     [login]
 *   GET  /ufcapp/app/coach/list?keyword&province&city&venueUUID&page&pageSize -> page of Coach (approved ones)
 *   GET  /ufcapp/app/coach/detail?uuid                          -> {coach}
 *   GET  /ufcapp/app/coach/info                                 -> {coach} (null before certify)          [login]
 *   POST /ufcapp/app/coach/certify, PUT /ufcapp/app/coach/update {name, sex, phone, headerImg, province, city, intro,
 *        coursePrice, availableTime, venueUUIDs, tags, videoUUIDs, imageUUIDs} -> null                      [login]
 *   GET  /ufcapp/app/cooperationPage                            -> {page: {title, items: [{imageURL, sort}]}}
 *   POST /ufcapp/file/upload (multipart, part "file")           -> {file: {ID, uuid, name, url, internalUrl, tag, size}} [login]
 *   GET  /ufcapp/file/{uuid}                                    -> the uploaded bytes (seed pictures under /ufcapp/file/seed/{name})
 *
 * Paths chosen here for calls whose path the app does not name (the missing top-level request functions):
 *   GET  /ufcapp/app/pageConfig?key=KEY                         -> {page: {type, title, content (HTML), items}}
 *        keys: member_privacy_agreement, member_agreement, coach_platform_entry_agreement,
 *        member_cancellation_agreement, cooperation_page, about_us
 *   GET  /ufcapp/app/regions                                    -> {regions: [{name, code, districts: [{name, code}]}]}
 *   GET  /ufcapp/app/appNotifications?venueUUID                 -> {appNotifications: [{uuid, imageUrl, linkUrl, startTime, endTime}]}
 *   GET  /ufcapp/app/appUpgrade?platform=android&version=1.0.0  -> {hasUpdate, notification: {platform, version,
 *        updateContent, downloadUrl, fileName, fileSize, publishedAt}}
 *   POST /ufcapp/app/ticket/check {code, venueUUID}             -> null (the code is checked once, at its venue) [login]
 *   POST /ufcapp/app/memMember/face (multipart, part "file")    -> {file: FileDetail}; kept as the member's face [login]
 *   products: GET /ufcapp/app/wolfCards?venueUUID (above).
 *
 * The framework-demo screens' paths (article/..., hotkey/json, tree/json, navi/json, lg/collect/..., lg/coin/...,
 * coin/rank/..., user/.../share_articles/..., user/lg/private_articles/..., lg/user_article/...) are served by
 * DemoStore over its own store seeded from demo.json; its top comment lists them.
 */

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class GymServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Last SMS code sent to each phone, for tests (the stand-in SMS gateway). */
    static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final GymStore store;

    private GymServer(HttpServer http, GymStore store) {
        this.http = http;
        this.store = store;
    }

    /** Starts a server with freshly seeded data on 127.0.0.1:port (0 = a free port). */
    public static GymServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        GymServer server = new GymServer(http, new GymStore());
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "GymServer");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    /** e.g. http://127.0.0.1:PORT */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to phone, or null. */
    public static String smsCode(String phone) {
        return SMS_CODES.get(phone);
    }

    /** Publishes [version] as the newest Android release (what the app's upgrade check compares with); returns the one before. */
    public String publishAppVersion(String version) {
        return store.publishAppVersion(version);
    }

    public static void main(String[] args) throws IOException {
        GymServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("GymServer listening on " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String base = "http://" + (ex.getRequestHeaders().getFirst("Host") != null
                    ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + http.getAddress().getPort());
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/ufcapp/file/")) {
                GymStore.Blob blob = store.file(path.substring("/ufcapp/file/".length()));
                if (blob == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, blob.contentType, blob.bytes);
                }
                return;
            }
            GymStore.Request req = new GymStore.Request(ex.getRequestMethod(), path, query(ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders().getFirst("token"), base);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                req.parts = Multipart.parse(body, type);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                req.form = query(new String(body, StandardCharsets.UTF_8));
            } else if (body.length > 0) {
                try {
                    JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    req.json = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    reply(ex, 200, envelope(1, "请求体不是 JSON", null), base);
                    return;
                }
            }
            JsonObject answer;
            int status = 200;
            try {
                answer = envelope(0, "success", store.handle(req));
            } catch (GymStore.ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
                status = e.code == 404 ? 404 : 200;
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = envelope(1, "参数错误: " + e.getMessage(), null);
            }
            reply(ex, status, answer, base);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private static void reply(HttpExchange ex, int status, JsonObject answer, String base) throws IOException {
        String text = GSON.toJson(answer).replace("{base}", base);
        send(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(k, v);
        }
        return map;
    }

    /** A multipart/form-data body split into its parts. */
    static final class Multipart {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        private Multipart(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        static Map<String, Multipart> parse(byte[] body, String contentType) {
            Map<String, Multipart> parts = new HashMap<>();
            int b = contentType.indexOf("boundary=");
            if (b < 0) {
                return parts;
            }
            String boundaryValue = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
            byte[] boundary = ("--" + boundaryValue).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, boundary, 0);
            while (pos >= 0) {
                int start = pos + boundary.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2; // CRLF after the boundary
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, boundary, start);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = param(headers, "name");
                if (name != null) {
                    String type = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) {
                            type = line.substring(13).trim();
                        }
                    }
                    parts.put(name, new Multipart(name, param(headers, "filename"), type, data));
                }
                pos = next;
            }
            return parts;
        }

        private static String param(String headers, String key) {
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) {
                    continue;
                }
                for (String item : line.split(";")) {
                    String t = item.trim();
                    if (t.startsWith(key + "=")) {
                        return t.substring(key.length() + 1).replace("\"", "");
                    }
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
