// Stand-in for the gym app's backend, written from the app's calls: the in-memory store behind GymServer.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** All state of one server; every operation runs under the store's lock. */
final class GymStore {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long TOKEN_DAYS = 30;

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final String token;
        final String base;
        JsonObject json = new JsonObject();
        Map<String, String> form = new HashMap<>();
        Map<String, GymServer.Multipart> parts = new HashMap<>();

        Request(String method, String path, Map<String, String> query, String token, String base) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.token = token;
            this.base = base;
        }

        String q(String key) {
            String v = query.get(key);
            return v == null ? "" : v.trim();
        }

        String s(String key) {
            JsonElement e = json.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Blob {
        final String contentType;
        final byte[] bytes;

        Blob(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<String, JsonObject> pages = new LinkedHashMap<>();
    private final Map<String, JsonObject> venues = new LinkedHashMap<>();
    private final Map<String, JsonObject> wolfCards = new LinkedHashMap<>();
    private final Map<String, JsonObject> coaches = new LinkedHashMap<>();
    private final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final Map<String, Integer> wechatBindings = new HashMap<>();
    private final Map<String, String> bindTokens = new HashMap<>();
    private final Map<Integer, List<JsonObject>> records = new HashMap<>();
    private final Map<Integer, List<JsonObject>> cards = new HashMap<>();
    private final Map<Integer, List<JsonObject>> orders = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, JsonObject> files = new LinkedHashMap<>();
    private final Map<String, Blob> blobs = new HashMap<>();
    /** The framework-demo screens' articles, collections, points and shares (DemoStore). */
    private final DemoStore demo = new DemoStore(new DemoStore.Members() {
        @Override
        public int member(Request r) {
            return GymStore.this.member(r);
        }

        @Override
        public Integer memberOrNull(Request r) {
            try {
                return GymStore.this.member(r);
            } catch (ApiError e) {
                return null;
            }
        }

        @Override
        public String name(int id) {
            JsonObject m = members.get(id);
            return m == null ? "" : str(m, "name");
        }
    });
    private int nextMemberId = 1;
    private int nextFileId = 1;
    private int nextRecordId = 1;

    GymStore() {
        try (InputStream in = GymStore.class.getResourceAsStream("/stubs/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("stubs/server/seed.json is not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
            pages.put(e.getKey(), e.getValue().getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("venues")) {
            venues.put(str(e.getAsJsonObject(), "uuid"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("wolfCards")) {
            wolfCards.put(str(e.getAsJsonObject(), "uuid"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("tickets")) {
            tickets.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("coaches")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject coach = coachFrom(c, null);
            coach.addProperty("uuid", str(c, "uuid"));
            JsonArray images = new JsonArray();
            for (JsonElement f : c.getAsJsonArray("imageFiles")) {
                JsonObject img = new JsonObject();
                img.addProperty("uuid", "seed-" + f.getAsString());
                img.addProperty("name", f.getAsString());
                img.addProperty("url", "{base}/ufcapp/file/seed/" + f.getAsString());
                images.add(img);
            }
            coach.add("introImages", images);
            coach.addProperty("auditStatus", c.get("auditStatus").getAsInt());
            coaches.put(str(coach, "uuid"), coach);
        }
        for (JsonElement e : seed.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            int id = newMember(str(m, "phone"), "seed");
            JsonObject member = members.get(id);
            member.addProperty("name", str(m, "name"));
            member.addProperty("sex", m.get("sex").getAsInt());
            member.addProperty("birth", str(m, "birth"));
            for (JsonElement r : m.getAsJsonArray("records")) {
                records.get(id).add(r.getAsJsonObject());
            }
            if (m.has("cards")) {
                for (JsonElement e2 : m.getAsJsonArray("cards")) {
                    JsonObject c = e2.getAsJsonObject();
                    cards.get(id).add(memberCard(cardJson(wolfCards.get(str(c, "wolfCardUUID"))), venue(str(c, "venueUUID")),
                            str(c, "validStartTime"), str(c, "validTime"), str(c, "state")));
                }
            }
        }
    }

    synchronized JsonElement handle(Request r) {
        String key = r.method + " " + r.path;
        switch (key) {
            case "GET /ufcapp/app/pageConfig": return pageConfig(r);
            case "GET /ufcapp/app/cooperationPage": return cooperationPage();
            case "GET /ufcapp/app/regions": return wrap("regions", seed.get("regions").deepCopy());
            case "GET /ufcapp/app/appNotifications": return adverts(r);
            case "GET /ufcapp/app/appUpgrade": return appUpgrade(r);
            case "POST /ufcapp/app/sendSmsCode": return sendSmsCode(r);
            case "POST /ufcapp/app/login": return login(r);
            case "POST /ufcapp/app/wechatLogin": return wechatLogin(r);
            case "POST /ufcapp/app/wechatBindLogin": return wechatBindLogin(r);
            case "GET /ufcapp/app/memMember": return userInfo(member(r), r.token, false);
            case "PUT /ufcapp/app/memMember": return updateMember(r);
            case "DELETE /ufcapp/app/memMember": return deleteMember(r);
            case "POST /ufcapp/app/memMember/face": return face(r);
            case "GET /ufcapp/app/memMember/cards": return memberCards(r);
            case "GET /ufcapp/app/memMember/orders": return page(r, new ArrayList<>(orders.get(member(r)).stream().map(this::orderJson).toList()));
            case "GET /ufcapp/app/memMember/fitness/records": return fitnessMonth(r);
            case "GET /ufcapp/app/memMember/fitness/day/records": return fitnessDay(r);
            case "POST /ufcapp/app/memMember/feedback": return feedback(r);
            case "GET /ufcapp/app/venues": return venues(r);
            case "GET /ufcapp/app/venue": return venue(r);
            case "GET /ufcapp/app/wolfCards": return wolfCards(r);
            case "POST /ufcapp/app/order": return createOrder(r);
            case "POST /ufcapp/app/order/callback": return orderCallback(r);
            case "GET /ufcapp/app/coach/list": return coachList(r);
            case "GET /ufcapp/app/coach/detail": return wrap("coach", coach(r.q("uuid")).deepCopy());
            case "GET /ufcapp/app/coach/info": return coachInfo(r);
            case "POST /ufcapp/app/coach/certify": return saveCoach(r, true);
            case "PUT /ufcapp/app/coach/update": return saveCoach(r, false);
            case "POST /ufcapp/app/ticket/check": return checkTicket(r);
            case "POST /ufcapp/file/upload": return wrap("file", upload(r, member(r)));
            default:
                if (DemoStore.serves(r.path)) {
                    return demo.handle(r);
                }
                throw new ApiError(404, "没有这个接口: " + key);
        }
    }

    // ---- pages, regions, adverts, upgrade

    private JsonElement pageConfig(Request r) {
        JsonObject page = pages.get(r.q("key"));
        if (page == null) {
            throw new ApiError(1, "页面配置不存在: " + r.q("key"));
        }
        JsonObject out = page.deepCopy();
        if (!out.has("items")) {
            out.add("items", new JsonArray());
        }
        return wrap("page", out);
    }

    private JsonElement cooperationPage() {
        JsonObject page = pages.get("cooperation_page");
        JsonObject out = new JsonObject();
        out.add("title", page.get("title"));
        out.add("items", page.get("items").deepCopy());
        return wrap("page", out);
    }

    private JsonElement adverts(Request r) {
        String now = LocalDateTime.now().format(TIME);
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("adverts")) {
            JsonObject a = e.getAsJsonObject();
            String venue = str(a, "venueUUID");
            if ((venue.isEmpty() || venue.equals(r.q("venueUUID")))
                    && str(a, "startTime").compareTo(now) <= 0 && now.compareTo(str(a, "endTime")) <= 0) {
                JsonObject n = a.deepCopy();
                n.remove("venueUUID");
                list.add(n);
            }
        }
        return wrap("appNotifications", list);
    }

    synchronized String publishAppVersion(String version) {
        JsonObject v = seed.getAsJsonObject("appVersion");
        String before = str(v, "version");
        v.addProperty("version", version);
        return before;
    }

    private JsonElement appUpgrade(Request r) {
        JsonObject v = seed.getAsJsonObject("appVersion").deepCopy();
        v.addProperty("downloadUrl", "{base}/ufcapp/file/seed/" + str(v, "fileName"));
        JsonObject out = new JsonObject();
        boolean platform = r.q("platform").isEmpty() || r.q("platform").equalsIgnoreCase(str(v, "platform"));
        out.addProperty("hasUpdate", platform && !r.q("version").isEmpty() && compareVersions(str(v, "version"), r.q("version")) > 0);
        out.add("notification", v);
        return out;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int num(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // ---- SMS, login, member

    private JsonElement sendSmsCode(Request r) {
        String phone = phone(r.s("phone"));
        String code = String.format("%06d", random.nextInt(1_000_000));
        GymServer.SMS_CODES.put(phone, code);
        System.out.println("[GymServer SMS] " + phone + " code " + code);
        return JsonNull.INSTANCE;
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(1, "手机号格式不正确");
        }
        return phone;
    }

    private void checkSms(String phone, String code) {
        String sent = GymServer.SMS_CODES.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError(1, "验证码错误");
        }
        GymServer.SMS_CODES.remove(phone);
    }

    private JsonElement login(Request r) {
        String phone = phone(r.s("phone"));
        checkSms(phone, r.s("code"));
        Integer id = memberByPhone(phone);
        boolean created = id == null;
        if (created) {
            id = newMember(phone, platform(r));
        }
        members.get(id).addProperty("lastLoginPlatform", platform(r));
        return userInfo(id, newToken(id), created);
    }

    private JsonElement wechatLogin(Request r) {
        String code = r.s("code");
        if (code.isEmpty()) {
            throw new ApiError(1, "缺少微信授权码");
        }
        // Any non-empty code is accepted as given, with no exchange at WeChat for the user's
        // identity. The same code string therefore keeps logging in the member it was bound to, as
        // often as it is sent.
        Integer id = wechatBindings.get(code);
        if (id != null && members.containsKey(id)) {
            return userInfo(id, newToken(id), false);
        }
        String bindToken = UUID.randomUUID().toString().replace("-", "");
        bindTokens.put(bindToken, code);
        JsonObject out = new JsonObject();
        out.add("memMember", JsonNull.INSTANCE);
        out.addProperty("registerFlag", false);
        out.addProperty("token", "");
        out.addProperty("expiresAt", 0);
        out.addProperty("needBind", true);
        out.addProperty("bindToken", bindToken);
        return out;
    }

    private JsonElement wechatBindLogin(Request r) {
        String wechat = bindTokens.get(r.s("bindToken"));
        if (wechat == null) {
            throw new ApiError(1, "绑定已失效，请重新微信登录");
        }
        String phone = phone(r.s("phone"));
        checkSms(phone, r.s("code"));
        Integer id = memberByPhone(phone);
        boolean created = id == null;
        if (created) {
            id = newMember(phone, platform(r));
        }
        bindTokens.remove(r.s("bindToken"));
        wechatBindings.put(wechat, id);
        return userInfo(id, newToken(id), created);
    }

    private static String platform(Request r) {
        return r.s("deviceType").isEmpty() ? "android" : r.s("deviceType");
    }

    private Integer memberByPhone(String phone) {
        for (Map.Entry<Integer, JsonObject> e : members.entrySet()) {
            if (phone.equals(str(e.getValue(), "phone"))) {
                return e.getKey();
            }
        }
        return null;
    }

    private int newMember(String phone, String platform) {
        int id = nextMemberId++;
        JsonObject m = new JsonObject();
        m.addProperty("memNum", String.format("M%08d", id));
        m.addProperty("name", "会员" + phone.substring(phone.length() - 4));
        m.addProperty("headerImg", "");
        m.addProperty("sex", 0);
        m.addProperty("birth", "");
        m.addProperty("phone", phone);
        m.addProperty("height", 0.0);
        m.addProperty("weight", 0.0);
        m.addProperty("info", "");
        m.addProperty("studentFlag", 0);
        m.addProperty("trainerFlag", 0);
        m.addProperty("registerTime", LocalDateTime.now().format(TIME));
        m.addProperty("lastFitnessTime", "");
        m.addProperty("appPlatform", platform);
        m.addProperty("lastLoginPlatform", platform);
        members.put(id, m);
        records.put(id, new ArrayList<>());
        cards.put(id, new ArrayList<>());
        orders.put(id, new ArrayList<>());
        return id;
    }

    private String newToken(int id) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        tokens.put(token.toString(), id);
        tokenExpiry.put(token.toString(), System.currentTimeMillis() + TOKEN_DAYS * 86_400_000L);
        return token.toString();
    }

    /** The logged-in member of the request, or code 401. */
    private int member(Request r) {
        Integer id = r.token == null ? null : tokens.get(r.token);
        if (id == null || !members.containsKey(id) || tokenExpiry.get(r.token) < System.currentTimeMillis()) {
            throw new ApiError(401, "登录已过期，请重新登录");
        }
        return id;
    }

    private JsonElement userInfo(int id, String token, boolean created) {
        JsonObject out = new JsonObject();
        out.add("memMember", members.get(id).deepCopy());
        out.addProperty("registerFlag", created);
        out.addProperty("token", token);
        out.addProperty("expiresAt", tokenExpiry.getOrDefault(token, 0L));
        out.addProperty("needBind", false);
        out.addProperty("bindToken", "");
        return out;
    }

    private JsonElement updateMember(Request r) {
        JsonObject m = members.get(member(r));
        if (r.json.has("headerImg")) {
            m.addProperty("headerImg", r.s("headerImg"));
        }
        if (r.json.has("name")) {
            if (r.s("name").isEmpty()) {
                throw new ApiError(1, "昵称不能为空");
            }
            m.addProperty("name", r.s("name"));
        }
        if (r.json.has("sex")) {
            m.addProperty("sex", r.json.get("sex").getAsInt());
        }
        if (r.json.has("birth")) {
            m.addProperty("birth", r.s("birth"));
        }
        return wrap("memMember", m.deepCopy());
    }

    private JsonElement deleteMember(Request r) {
        int id = member(r);
        members.remove(id);
        records.remove(id);
        cards.remove(id);
        orders.remove(id);
        tokens.values().removeIf(v -> v == id);
        wechatBindings.values().removeIf(v -> v == id);
        coaches.values().removeIf(c -> c.has("memberID") && !c.get("memberID").isJsonNull() && c.get("memberID").getAsInt() == id);
        return JsonNull.INSTANCE;
    }

    private JsonElement face(Request r) {
        int id = member(r);
        JsonObject file = upload(r, id);
        members.get(id).addProperty("faceImg", str(file, "url"));
        return wrap("file", file);
    }

    // ---- files

    private JsonObject upload(Request r, int memberId) {
        GymServer.Multipart part = r.parts.get("file");
        if (part == null || part.bytes.length == 0) {
            throw new ApiError(1, "没有上传文件");
        }
        String uuid = UUID.randomUUID().toString();
        String name = part.fileName == null || part.fileName.isEmpty() ? uuid : part.fileName;
        JsonObject file = new JsonObject();
        file.addProperty("ID", nextFileId++);
        file.addProperty("uuid", uuid);
        file.addProperty("name", name);
        file.addProperty("url", "{base}/ufcapp/file/" + uuid);
        file.addProperty("internalUrl", "/ufcapp/file/" + uuid);
        file.addProperty("tag", "member-" + memberId);
        file.addProperty("size", part.bytes.length);
        files.put(uuid, file);
        blobs.put(uuid, new Blob(part.contentType, part.bytes));
        return file.deepCopy();
    }

    /** An uploaded file by uuid, or a generated picture for seed/NAME. */
    synchronized Blob file(String id) {
        if (id.startsWith("seed/")) {
            String name = id.substring(5);
            if (name.endsWith(".png")) {
                return new Blob("image/png", png(name.hashCode() & 0xffffff));
            }
            if (name.equals(str(seed.getAsJsonObject("appVersion"), "fileName"))) {
                // These bytes are plain text, not the ZIP archive that an Android package is. An
                // installer given this download cannot open it, whereas a published release file
                // would install.
                return new Blob("application/vnd.android.package-archive", "stand-in package".getBytes(StandardCharsets.UTF_8));
            }
            return null;
        }
        return blobs.get(id);
    }

    private JsonObject fileById(int id) {
        for (JsonObject f : files.values()) {
            if (f.get("ID").getAsInt() == id) {
                return f;
            }
        }
        throw new ApiError(1, "文件不存在: " + id);
    }

    private JsonObject fileByUuid(String uuid) {
        JsonObject f = files.get(uuid);
        if (f == null) {
            for (JsonObject c : coaches.values()) {
                for (String list : new String[] {"introImages", "introVideos"}) {
                    for (JsonElement e : c.getAsJsonArray(list)) {
                        if (uuid.equals(str(e.getAsJsonObject(), "uuid"))) {
                            return e.getAsJsonObject();
                        }
                    }
                }
            }
            throw new ApiError(1, "文件不存在: " + uuid);
        }
        return f;
    }

    // ---- venues, cards, orders

    private JsonElement venues(Request r) {
        String keyword = r.q("keyword"), city = r.q("city");
        JsonArray list = new JsonArray();
        for (JsonObject v : venues.values()) {
            boolean kw = keyword.isEmpty() || str(v, "name").contains(keyword) || str(v, "address").contains(keyword);
            if (kw && place(city, str(v, "city"))) {
                list.add(venueJson(v));
            }
        }
        return wrap("venues", list);
    }

    /** An empty filter matches all; "深圳" matches "深圳市". */
    private static boolean place(String filter, String value) {
        return filter.isEmpty() || value.equals(filter) || value.startsWith(filter) || filter.startsWith(value) && !value.isEmpty();
    }

    private JsonObject venueJson(JsonObject v) {
        JsonObject out = v.deepCopy();
        out.remove("ID");
        out.remove("equipmentCategories");
        return out;
    }

    private JsonObject venue(String uuid) {
        JsonObject v = venues.get(uuid);
        if (v == null) {
            throw new ApiError(1, "门店不存在");
        }
        return v;
    }

    private JsonElement venue(Request r) {
        JsonObject out = new JsonObject();
        JsonObject v = venue(r.q("uuid"));
        out.add("venue", venueJson(v));
        out.add("equipmentCategories", v.get("equipmentCategories").deepCopy());
        return out;
    }

    private JsonObject venue2(JsonObject v, String validStart, String validEnd) {
        JsonObject out = new JsonObject();
        for (String k : new String[] {"uuid", "name", "address", "longitude", "latitude", "infoImg", "posters"}) {
            out.add(k, v.get(k).deepCopy());
        }
        out.addProperty("validStartTime", validStart);
        out.addProperty("validTime", validEnd);
        return out;
    }

    private JsonObject cardJson(JsonObject card) {
        JsonObject out = card.deepCopy();
        out.remove("venueUUIDs");
        return out;
    }

    private JsonElement wolfCards(Request r) {
        String venue = r.q("venueUUID");
        if (!venue.isEmpty()) {
            venue(venue);
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : wolfCards.values()) {
            JsonArray at = c.getAsJsonArray("venueUUIDs");
            if (venue.isEmpty() || at.isEmpty() || at.contains(new com.google.gson.JsonPrimitive(venue))) {
                list.add(cardJson(c));
            }
        }
        return wrap("wolfCards", list);
    }

    private JsonElement createOrder(Request r) {
        int id = member(r);
        JsonObject card = wolfCards.get(r.s("wolfCardUUID"));
        if (card == null) {
            throw new ApiError(1, "会员卡不存在");
        }
        venue(r.s("venueUUID"));
        JsonArray at = card.getAsJsonArray("venueUUIDs");
        if (!at.isEmpty() && !at.contains(new com.google.gson.JsonPrimitive(r.s("venueUUID")))) {
            throw new ApiError(1, "该门店不售此卡");
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject order = new JsonObject();
        order.addProperty("uuid", UUID.randomUUID().toString());
        order.addProperty("orderNum", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", random.nextInt(10000)));
        order.addProperty("payState", "unpaid");
        order.addProperty("orderState", "unCompleted");
        order.addProperty("payMethod", r.s("payMethod").isEmpty() ? "weChatApp" : r.s("payMethod"));
        order.addProperty("orderCash", r.json.has("orderCash") ? r.json.get("orderCash").getAsDouble() : card.get("price").getAsDouble());
        order.addProperty("payCash", r.json.has("payCash") ? r.json.get("payCash").getAsDouble() : card.get("price").getAsDouble());
        order.add("wolfCard", cardJson(card));
        order.addProperty("venueUUID", r.s("venueUUID"));
        JsonObject payment = seed.getAsJsonObject("payment").deepCopy();
        payment.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        payment.addProperty("packageValue", "Sign=WXPay");
        payment.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        payment.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // prepayid and sign are random hex here. No WeChat Pay order was placed, and sign is not
        // the signature over the other payment fields that WeChat Pay checks. Opening this payment
        // in the WeChat app would therefore fail. An order only becomes paid through orderCallback
        // with payState "paid".
        payment.addProperty("sign", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        order.add("payment", payment);
        order.add("payTime", JsonNull.INSTANCE);
        order.addProperty("orderTime", now.format(TIME));
        orders.get(id).add(0, order);
        return wrap("order", orderJson(order));
    }

    private JsonObject orderJson(JsonObject order) {
        JsonObject out = order.deepCopy();
        out.remove("venueUUID");
        out.remove("orderCash");
        return out;
    }

    private JsonElement orderCallback(Request r) {
        int id = member(r);
        JsonObject order = null;
        for (JsonObject o : orders.get(id)) {
            if (str(o, "uuid").equals(r.s("orderUUID"))) {
                order = o;
            }
        }
        if (order == null) {
            throw new ApiError(1, "订单不存在");
        }
        if (!"paid".equals(r.s("payState")) || "paid".equals(str(order, "payState"))) {
            return JsonNull.INSTANCE;
        }
        LocalDateTime now = LocalDateTime.now();
        order.addProperty("payState", "paid");
        order.addProperty("orderState", "completed");
        order.addProperty("payTime", now.format(TIME));
        JsonObject wolfCard = order.getAsJsonObject("wolfCard");
        int days = wolfCard.get("validTime").isJsonNull() ? 30 : wolfCard.get("validTime").getAsInt();
        cards.get(id).add(0, memberCard(wolfCard, venue(str(order, "venueUUID")), now.format(TIME), now.plusDays(days).format(TIME), "sxz"));
        return JsonNull.INSTANCE;
    }

    /** A member card of [wolfCard] for [venue], valid from [start] to [end], in [state] (sxz, ydq, ytk, ysy). */
    private JsonObject memberCard(JsonObject wolfCard, JsonObject venue, String start, String end, String state) {
        JsonObject card = new JsonObject();
        card.addProperty("uuid", UUID.randomUUID().toString());
        card.add("wolfCard", wolfCard.deepCopy());
        card.addProperty("validStartTime", start);
        card.addProperty("validTime", end);
        card.addProperty("cardType", str(wolfCard, "cardType"));
        card.addProperty("remainTimes", "ck".equals(str(wolfCard, "cardType")) ? String.valueOf(wolfCard.get("buyTimes").getAsInt()) : null);
        card.addProperty("state", state);
        JsonArray ids = new JsonArray();
        ids.add(venue.get("ID").getAsInt());
        card.add("venueIDs", ids);
        JsonArray vs = new JsonArray();
        vs.add(venue2(venue, start, end));
        card.add("venues", vs);
        card.add("children", JsonNull.INSTANCE); // no child cards: the app then lists the card's own venues
        return card;
    }

    private JsonElement memberCards(Request r) {
        String now = LocalDateTime.now().format(TIME);
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject c : cards.get(member(r))) {
            if ("sxz".equals(str(c, "state")) && str(c, "validTime").compareTo(now) < 0) {
                c.addProperty("state", "ydq");
            }
            if (r.q("state").isEmpty() || r.q("state").equals(str(c, "state"))) {
                list.add(c.deepCopy());
            }
        }
        return page(r, list);
    }

    // ---- fitness records

    private JsonElement fitnessMonth(Request r) {
        int year = Integer.parseInt(r.q("year")), month = Integer.parseInt(r.q("month"));
        TreeSet<String> days = new TreeSet<>();
        double minutes = 0;
        for (JsonObject rec : records.get(member(r))) {
            LocalDateTime in = LocalDateTime.parse(str(rec, "in"), TIME), out = LocalDateTime.parse(str(rec, "out"), TIME);
            if (in.getYear() == year && in.getMonthValue() == month) {
                days.add(in.toLocalDate().toString());
                minutes += java.time.Duration.between(in, out).toMinutes();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalDays", days.size());
        data.addProperty("totalMinutes", minutes);
        JsonArray list = new JsonArray();
        days.forEach(list::add);
        data.add("fitnessDayList", list);
        return data;
    }

    private JsonElement fitnessDay(Request r) {
        String[] ymd = r.q("date").split("-");
        if (ymd.length != 3) {
            throw new ApiError(1, "日期格式应为 年-月-日");
        }
        LocalDate date = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        int id = member(r);
        JsonObject wolfCard = cards.get(id).isEmpty() ? new JsonObject() : cards.get(id).get(0).getAsJsonObject("wolfCard");
        JsonArray list = new JsonArray();
        for (JsonObject rec : records.get(id)) {
            if (!LocalDateTime.parse(str(rec, "in"), TIME).toLocalDate().equals(date)) {
                continue;
            }
            JsonObject venue = venue(str(rec, "venueUUID"));
            for (int type = 1; type <= 2; type++) {
                String time = str(rec, type == 1 ? "in" : "out");
                JsonObject o = new JsonObject();
                o.addProperty("ID", nextRecordId++);
                o.addProperty("CreatedAt", time);
                o.addProperty("UpdatedAt", time);
                o.addProperty("createUID", 0);
                o.addProperty("updateUID", 0);
                o.addProperty("uuid", UUID.nameUUIDFromBytes((id + time + type).getBytes(StandardCharsets.UTF_8)).toString());
                o.addProperty("venueID", venue.get("ID").getAsInt());
                o.add("venue", venueJson(venue));
                o.addProperty("deviceID", 1);
                o.addProperty("memberID", id);
                o.addProperty("recordTime", time);
                o.addProperty("type", type);
                o.addProperty("wolfCardID", 0);
                o.add("wolfCard", wolfCard.deepCopy());
                o.addProperty("cardID", 0);
                o.addProperty("fileID", 0);
                list.add(o);
            }
        }
        return list;
    }

    // ---- feedback, tickets

    private JsonElement feedback(Request r) {
        int id = member(r);
        String info = r.s("info");
        if (info.isEmpty()) {
            throw new ApiError(1, "反馈内容不能为空");
        }
        JsonObject f = new JsonObject();
        f.addProperty("memberID", id);
        f.addProperty("type", r.s("type"));
        f.addProperty("info", info);
        f.addProperty("venueUUID", r.s("venueUUID"));
        f.addProperty("problemCategory", r.s("problemCategory"));
        JsonArray fileIds = new JsonArray();
        if (r.json.has("feedbackFileIDs")) {
            for (JsonElement e : r.json.getAsJsonArray("feedbackFileIDs")) {
                fileById(e.getAsInt());
                fileIds.add(e.getAsInt());
            }
        }
        f.add("feedbackFileIDs", fileIds);
        f.addProperty("createdAt", LocalDateTime.now().format(TIME));
        feedback.add(f);
        return JsonNull.INSTANCE;
    }

    private JsonElement checkTicket(Request r) {
        int id = member(r);
        JsonObject t = tickets.get(r.s("code"));
        if (t == null) {
            throw new ApiError(1, "券码不存在");
        }
        if (t.has("checkedAt")) {
            throw new ApiError(1, "券码已使用");
        }
        String venue = str(t, "venueUUID");
        if (!venue.isEmpty() && !venue.equals(r.s("venueUUID"))) {
            throw new ApiError(1, "该券不适用于当前门店");
        }
        t.addProperty("checkedAt", LocalDateTime.now().format(TIME));
        t.addProperty("memberID", id);
        t.addProperty("checkedVenueUUID", r.s("venueUUID"));
        // No data: the app reads this answer as a String (MyFragmentCallback), and null data reads as "".
        return JsonNull.INSTANCE;
    }

    // ---- coaches

    private JsonObject coach(String uuid) {
        JsonObject c = coaches.get(uuid);
        if (c == null) {
            throw new ApiError(1, "教练不存在");
        }
        return c;
    }

    private JsonElement coachList(Request r) {
        String keyword = r.q("keyword"), venue = r.q("venueUUID");
        List<JsonElement> list = new ArrayList<>();
        for (JsonObject c : coaches.values()) {
            if (c.get("auditStatus").getAsInt() != 3 || !place(r.q("province"), str(c, "province")) || !place(r.q("city"), str(c, "city"))) {
                continue;
            }
            if (!keyword.isEmpty() && !str(c, "nickname").contains(keyword) && !str(c, "intro").contains(keyword)
                    && !c.getAsJsonArray("tags").toString().contains(keyword)) {
                continue;
            }
            boolean atVenue = venue.isEmpty();
            for (JsonElement v : c.getAsJsonArray("availableVenues")) {
                atVenue |= venue.equals(str(v.getAsJsonObject(), "uuid"));
            }
            if (atVenue) {
                list.add(c.deepCopy());
            }
        }
        return page(r, list);
    }

    private JsonElement coachInfo(Request r) {
        int id = member(r);
        JsonObject out = new JsonObject();
        out.add("coach", JsonNull.INSTANCE);
        for (JsonObject c : coaches.values()) {
            if (c.get("memberID").isJsonPrimitive() && c.get("memberID").getAsInt() == id) {
                out.add("coach", c.deepCopy());
            }
        }
        return out;
    }

    private JsonElement saveCoach(Request r, boolean certify) {
        int id = member(r);
        JsonObject existing = null;
        for (JsonObject c : coaches.values()) {
            if (c.get("memberID").isJsonPrimitive() && c.get("memberID").getAsInt() == id) {
                existing = c;
            }
        }
        if (certify && existing != null) {
            throw new ApiError(1, "已提交过教练认证");
        }
        if (!certify && existing == null) {
            throw new ApiError(1, "尚未提交教练认证");
        }
        if (r.s("name").isEmpty()) {
            throw new ApiError(1, "请填写姓名");
        }
        JsonObject body = r.json.deepCopy();
        body.addProperty("nickname", r.s("name"));
        if (!certify) {
            body.addProperty("phone", str(existing, "phone"));
        }
        JsonObject coach = coachFrom(body, id);
        coach.addProperty("uuid", certify ? UUID.randomUUID().toString() : str(existing, "uuid"));
        if (!certify) {
            coach.add("createdAt", existing.get("createdAt"));
        }
        for (String[] kind : new String[][] {{"imageUUIDs", "introImages"}, {"videoUUIDs", "introVideos"}}) {
            JsonArray list = new JsonArray();
            if (r.json.has(kind[0])) {
                for (JsonElement e : r.json.getAsJsonArray(kind[0])) {
                    JsonObject f = fileByUuid(e.getAsString());
                    JsonObject item = new JsonObject();
                    for (String k : new String[] {"uuid", "name", "url"}) {
                        item.add(k, f.get(k));
                    }
                    list.add(item);
                }
            }
            coach.add(kind[1], list);
        }
        coach.addProperty("auditStatus", 1);
        coaches.put(str(coach, "uuid"), coach);
        return JsonNull.INSTANCE;
    }

    /** A Coach (the app's bean) from a seed entry or a certify/update body. */
    private JsonObject coachFrom(JsonObject c, Integer memberId) {
        JsonObject coach = new JsonObject();
        coach.addProperty("createdAt", LocalDateTime.now().format(TIME));
        coach.addProperty("sort", 0);
        coach.addProperty("nickname", str(c, "nickname"));
        coach.addProperty("sex", c.has("sex") ? c.get("sex").getAsInt() : 1);
        coach.addProperty("phone", str(c, "phone"));
        coach.add("tags", c.has("tags") ? c.get("tags").deepCopy() : new JsonArray());
        coach.addProperty("intro", str(c, "intro"));
        coach.addProperty("headerImg", str(c, "headerImg"));
        coach.addProperty("province", str(c, "province"));
        coach.addProperty("city", str(c, "city"));
        JsonArray available = new JsonArray();
        if (c.has("venueUUIDs")) {
            for (JsonElement e : c.getAsJsonArray("venueUUIDs")) {
                available.add(venue2(venue(e.getAsString()), "", ""));
            }
        }
        coach.add("availableVenues", available);
        coach.addProperty("coursePrice", c.has("coursePrice") ? c.get("coursePrice").getAsDouble() : 0.0);
        coach.addProperty("availableTime", str(c, "availableTime"));
        coach.add("introImages", new JsonArray());
        coach.add("introVideos", new JsonArray());
        coach.addProperty("auditRemark", "");
        coach.addProperty("memberID", memberId);
        JsonObject header = new JsonObject();
        header.addProperty("headerImg", str(c, "headerImg"));
        coach.add("headerImage", header);
        return coach;
    }

    // ---- helpers

    /** A page of list: {list, datas, curPage, pageSize, total, pageCount, over}. */
    private static JsonElement page(Request r, List<JsonElement> all) {
        int page = r.q("page").isEmpty() ? 1 : Math.max(1, Integer.parseInt(r.q("page")));
        int size = r.q("pageSize").isEmpty() ? 10 : Math.max(1, Integer.parseInt(r.q("pageSize")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            items.add(all.get(i));
        }
        int pageCount = (all.size() + size - 1) / size;
        JsonObject out = new JsonObject();
        out.add("list", items);
        out.add("datas", items);
        out.addProperty("curPage", page);
        out.addProperty("pageSize", size);
        out.addProperty("total", all.size());
        out.addProperty("pageCount", pageCount);
        out.addProperty("over", page >= pageCount);
        return out;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A 64x64 picture of one colour, as PNG. */
    private static byte[] png(int rgb) {
        int w = 64, h = 64;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16 & 0xff);
                        z.write(rgb >> 8 & 0xff);
                        z.write(rgb & 0xff);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[] {(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
