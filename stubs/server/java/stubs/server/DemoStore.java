// Stand-in for the backend of the app's framework-demo screens (articles, search, collections, points, system
// tree, shared articles), written from the app's calls: an in-memory store seeded from demo.json.
package stubs.server;

/*
 * Paths (answers in GymServer's envelope; [login] = code 401 without a known token; "p" is the page in the path,
 * 0-based where the app starts at 0, 1-based where it starts at 1):
 *   GET  /article/top/json                         -> [Article]
 *   GET  /article/list/{p}/json?cid                -> page (0-based) of Article, of category cid when given
 *   POST /article/query/{p}/json (form k)          -> page (0-based) of Article whose title holds k
 *   GET  /hotkey/json                              -> [{id, name, link, order, visible}]
 *   GET  /tree/json                                -> [{id, name, order, children: [{id, name, parentChapterId}]}]
 *   GET  /navi/json                                -> [{cid, name, articles}] (one per category)
 *   GET  /lg/collect/list/{p}/json                 -> page (0-based) of {id, originId, title, ...}     [login]
 *   POST /lg/collect/{articleId}/json              -> null; the member collects the article              [login]
 *   POST /lg/uncollect_originId/{articleId}/json   -> null; drops the member's collect of that article   [login]
 *   POST /lg/uncollect/{collectId}/json (form originId) -> null; drops that collect                      [login]
 *   GET  /lg/collect/usertools/json                -> [{id, name, link, icon, order, userId}]           [login]
 *   POST /lg/collect/addtool/json (form name, link) -> the collected URL                                 [login]
 *   POST /lg/collect/deletetool/json (form id)     -> null                                               [login]
 *   GET  /lg/coin/userinfo/json                    -> {coinCount, level, rank, userId, username}         [login]
 *   GET  /lg/coin/list/{p}/json                    -> page (1-based) of {id, coinCount, date, desc, type, userId, userName} [login]
 *   GET  /coin/rank/{p}/json                       -> page (1-based) of {coinCount, level, rank, userId, username}
 *   GET  /user/{userId}/share_articles/{p}/json    -> {coinInfo, shareArticles: page (1-based) of Article}
 *   GET  /user/lg/private_articles/{p}/json        -> {coinInfo, shareArticles: page (0-based)}          [login]
 *   POST /lg/user_article/add/json (form title, link) -> null; the member shares it (+2 points)          [login]
 *   POST /lg/user_article/delete/{articleId}/json  -> null; only the member's own share                  [login]
 * Articles carry collect=true for the requesting member's collected ones.
 */

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class DemoStore {
    /** What the demo store needs to know of the gym store's members. */
    interface Members {
        /** The logged-in member, or ApiError 401. */
        int member(GymStore.Request r);

        /** The logged-in member, or null. */
        Integer memberOrNull(GymStore.Request r);

        String name(int id);
    }

    private static final Pattern PAGED = Pattern.compile("^/(article/list|article/query|lg/collect/list|lg/coin/list|coin/rank|user/lg/private_articles)/(\\d+)/json$");
    private static final Pattern WITH_ID = Pattern.compile("^/(lg/collect|lg/uncollect_originId|lg/uncollect|lg/user_article/delete)/(\\d+)/json$");
    private static final Pattern SHARES = Pattern.compile("^/user/(\\d+)/share_articles/(\\d+)/json$");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.of("Asia/Shanghai"));
    private static final int PAGE_SIZE = 20;

    private final Members members;
    private final JsonArray tree;
    private final JsonArray hotkeys;
    private final List<Integer> top = new ArrayList<>();
    private final Map<Integer, JsonObject> articles = new LinkedHashMap<>();
    private final Map<Integer, String> userNames = new HashMap<>();
    private final Map<Integer, Integer> coins = new HashMap<>();
    private final Map<Integer, List<JsonObject>> coinHistory = new HashMap<>();
    private final Map<Integer, List<JsonObject>> collects = new HashMap<>();
    private final Map<Integer, List<JsonObject>> tools = new HashMap<>();
    private int nextArticleId = 1000;
    private int nextCollectId = 1;
    private int nextToolId = 1;
    private int nextCoinId = 1;

    DemoStore(Members members) {
        this.members = members;
        JsonObject seed;
        try (InputStream in = DemoStore.class.getResourceAsStream("/stubs/server/demo.json")) {
            if (in == null) {
                throw new IllegalStateException("stubs/server/demo.json is not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        tree = seed.getAsJsonArray("tree");
        hotkeys = seed.getAsJsonArray("hotkeys");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            userNames.put(u.get("id").getAsInt(), u.get("name").getAsString());
            coins.put(u.get("id").getAsInt(), u.get("coinCount").getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            articles.put(a.get("id").getAsInt(), article(a));
        }
        for (JsonElement e : seed.getAsJsonArray("topArticleIds")) {
            top.add(e.getAsInt());
        }
    }

    static boolean serves(String path) {
        return path.startsWith("/article/") || path.startsWith("/lg/") || path.startsWith("/user/")
                || path.startsWith("/coin/") || path.equals("/hotkey/json") || path.equals("/tree/json") || path.equals("/navi/json");
    }

    JsonElement handle(GymStore.Request r) {
        String key = r.method + " " + r.path;
        switch (key) {
            case "GET /article/top/json": return list(top.stream().map(articles::get).toList(), r);
            case "GET /hotkey/json": return hotkeys.deepCopy();
            case "GET /tree/json": return tree.deepCopy();
            case "GET /navi/json": return navi(r);
            case "GET /lg/collect/usertools/json": return tools(members.member(r));
            case "POST /lg/collect/addtool/json": return addTool(r);
            case "POST /lg/collect/deletetool/json": return deleteTool(r);
            case "GET /lg/coin/userinfo/json": return coinInfo(members.member(r));
            case "POST /lg/user_article/add/json": return share(r);
            default: break;
        }
        Matcher m = PAGED.matcher(r.path);
        if (m.matches()) {
            int p = Integer.parseInt(m.group(2));
            switch (r.method + " " + m.group(1)) {
                case "GET article/list": return page(articlesOf(r.q("cid")), p, 0, r);
                case "POST article/query": return page(search(form(r, "k")), p, 0, r);
                case "GET lg/collect/list": return page(new ArrayList<>(collectsOf(members.member(r))), p, 0, null);
                case "GET lg/coin/list": return page(new ArrayList<>(historyOf(members.member(r))), p, 1, null);
                case "GET coin/rank": return page(rank(), p, 1, null);
                case "GET user/lg/private_articles": return shares(members.member(r), p, 0, r);
                default: break;
            }
        }
        m = WITH_ID.matcher(r.path);
        if (m.matches() && "POST".equals(r.method)) {
            int id = Integer.parseInt(m.group(2));
            switch (m.group(1)) {
                case "lg/collect": return collect(members.member(r), id);
                case "lg/uncollect_originId": return uncollect(members.member(r), c -> c.get("originId").getAsInt() == id);
                case "lg/uncollect": return uncollect(members.member(r), c -> c.get("id").getAsInt() == id);
                case "lg/user_article/delete": return deleteShare(members.member(r), id);
                default: break;
            }
        }
        m = SHARES.matcher(r.path);
        if (m.matches() && "GET".equals(r.method)) {
            return shares(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), 1, r);
        }
        throw new GymStore.ApiError(404, "没有这个接口: " + key);
    }

    // ---- articles

    private JsonObject article(JsonObject a) {
        JsonObject out = new JsonObject();
        int chapterId = a.has("chapterId") ? a.get("chapterId").getAsInt() : 0;
        long time = a.has("publishTime") ? a.get("publishTime").getAsLong() : System.currentTimeMillis();
        out.addProperty("id", a.get("id").getAsString());
        out.addProperty("title", a.get("title").getAsString());
        out.addProperty("author", a.has("author") ? a.get("author").getAsString() : "");
        out.addProperty("shareUser", a.has("shareUser") ? a.get("shareUser").getAsString() : "");
        out.addProperty("chapterId", chapterId);
        out.addProperty("chapterName", chapterName(chapterId, false));
        out.addProperty("superChapterName", chapterName(chapterId, true));
        out.addProperty("desc", a.has("desc") ? a.get("desc").getAsString() : "");
        out.addProperty("envelopePic", "");
        out.addProperty("link", a.get("link").getAsString());
        out.addProperty("niceDate", DAY.format(Instant.ofEpochMilli(time)));
        out.addProperty("publishTime", time);
        out.addProperty("fresh", false);
        out.addProperty("collect", false);
        out.addProperty("type", 0);
        out.addProperty("userId", a.has("userId") ? a.get("userId").getAsInt() : 0);
        out.add("tags", new JsonArray());
        return out;
    }

    private String chapterName(int id, boolean parent) {
        for (JsonElement e : tree) {
            JsonObject top = e.getAsJsonObject();
            for (JsonElement c : top.getAsJsonArray("children")) {
                if (c.getAsJsonObject().get("id").getAsInt() == id) {
                    return (parent ? top : c.getAsJsonObject()).get("name").getAsString();
                }
            }
        }
        return "";
    }

    private List<JsonObject> articlesOf(String cid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles.values()) {
            if (cid.isEmpty() || a.get("chapterId").getAsString().equals(cid)) {
                out.add(a);
            }
        }
        out.sort(Comparator.comparingLong((JsonObject a) -> a.get("publishTime").getAsLong()).reversed());
        return out;
    }

    private List<JsonObject> search(String k) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articlesOf("")) {
            if (!k.isEmpty() && a.get("title").getAsString().toLowerCase().contains(k.toLowerCase())) {
                out.add(a);
            }
        }
        return out;
    }

    private JsonElement navi(GymStore.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : tree) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                JsonObject item = new JsonObject();
                int cid = c.getAsJsonObject().get("id").getAsInt();
                item.addProperty("cid", cid);
                item.addProperty("name", c.getAsJsonObject().get("name").getAsString());
                item.add("articles", list(articlesOf(String.valueOf(cid)), r));
                out.add(item);
            }
        }
        return out;
    }

    /** Copies of the articles, with collect set for the requesting member. */
    private JsonArray list(List<JsonObject> items, GymStore.Request r) {
        Integer member = r == null ? null : members.memberOrNull(r);
        JsonArray out = new JsonArray();
        for (JsonObject a : items) {
            JsonObject copy = a.deepCopy();
            if (member != null) {
                int id = a.get("id").getAsInt();
                copy.addProperty("collect", collectsOf(member).stream().anyMatch(c -> c.get("originId").getAsInt() == id));
            }
            out.add(copy);
        }
        return out;
    }

    /** {datas, curPage, pageSize, total, pageCount, over} of page p, counted from base. */
    private JsonElement page(List<JsonObject> all, int p, int base, GymStore.Request r) {
        int index = Math.max(0, p - base);
        List<JsonObject> slice = all.subList(Math.min(all.size(), index * PAGE_SIZE), Math.min(all.size(), (index + 1) * PAGE_SIZE));
        JsonArray items = r == null ? new JsonArray() : list(slice, r);
        if (r == null) {
            slice.forEach(o -> items.add(o.deepCopy()));
        }
        int pageCount = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonObject out = new JsonObject();
        out.add("datas", items);
        out.add("list", items);
        out.addProperty("curPage", index + 1);
        out.addProperty("pageSize", PAGE_SIZE);
        out.addProperty("total", all.size());
        out.addProperty("pageCount", pageCount);
        out.addProperty("over", index + 1 >= pageCount);
        return out;
    }

    private static String form(GymStore.Request r, String key) {
        String v = r.form.get(key);
        return v == null ? "" : v.trim();
    }

    // ---- collections

    private List<JsonObject> collectsOf(int member) {
        return collects.computeIfAbsent(member, k -> new ArrayList<>());
    }

    private JsonElement collect(int member, int articleId) {
        JsonObject a = articles.get(articleId);
        if (a == null) {
            throw new GymStore.ApiError(1, "文章不存在");
        }
        if (collectsOf(member).stream().noneMatch(c -> c.get("originId").getAsInt() == articleId)) {
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(nextCollectId++));
            c.addProperty("originId", String.valueOf(articleId));
            for (String k : new String[] {"title", "author", "chapterId", "chapterName", "desc", "envelopePic", "link", "niceDate", "publishTime"}) {
                c.add(k, a.get(k));
            }
            c.addProperty("userId", member);
            collectsOf(member).add(0, c);
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement uncollect(int member, java.util.function.Predicate<JsonObject> which) {
        collectsOf(member).removeIf(which);
        return JsonNull.INSTANCE;
    }

    private JsonElement tools(int member) {
        JsonArray out = new JsonArray();
        tools.computeIfAbsent(member, k -> new ArrayList<>()).forEach(t -> out.add(t.deepCopy()));
        return out;
    }

    private JsonElement addTool(GymStore.Request r) {
        int member = members.member(r);
        String name = form(r, "name");
        String link = form(r, "link");
        if (name.isEmpty() || link.isEmpty()) {
            throw new GymStore.ApiError(1, "名称和链接不能为空");
        }
        List<JsonObject> mine = tools.computeIfAbsent(member, k -> new ArrayList<>());
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(nextToolId++));
        t.addProperty("name", name);
        t.addProperty("link", link);
        t.addProperty("icon", "");
        t.addProperty("order", mine.size());
        t.addProperty("userId", member);
        mine.add(t);
        return t.deepCopy();
    }

    private JsonElement deleteTool(GymStore.Request r) {
        int member = members.member(r);
        String id = form(r, "id");
        tools.computeIfAbsent(member, k -> new ArrayList<>()).removeIf(t -> t.get("id").getAsString().equals(id));
        return JsonNull.INSTANCE;
    }

    // ---- points

    private String userName(int id) {
        String name = userNames.get(id);
        return name != null ? name : members.name(id);
    }

    private List<JsonObject> historyOf(int member) {
        return coinHistory.computeIfAbsent(member, k -> new ArrayList<>());
    }

    private void addCoins(int member, int count, String desc) {
        coins.merge(member, count, Integer::sum);
        JsonObject h = new JsonObject();
        h.addProperty("id", String.valueOf(nextCoinId++));
        h.addProperty("coinCount", count);
        h.addProperty("date", System.currentTimeMillis());
        h.addProperty("desc", desc);
        h.addProperty("type", 1);
        h.addProperty("userId", member);
        h.addProperty("userName", userName(member));
        historyOf(member).add(0, h);
    }

    private List<JsonObject> rank() {
        List<Map.Entry<Integer, Integer>> all = new ArrayList<>(coins.entrySet());
        all.sort(Map.Entry.<Integer, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            out.add(coinJson(all.get(i).getKey(), i + 1));
        }
        return out;
    }

    private JsonObject coinJson(int user, int rank) {
        int count = coins.getOrDefault(user, 0);
        JsonObject o = new JsonObject();
        o.addProperty("coinCount", count);
        o.addProperty("level", count / 100 + 1);
        o.addProperty("rank", String.valueOf(rank));
        o.addProperty("userId", user);
        o.addProperty("username", userName(user));
        return o;
    }

    private JsonElement coinInfo(int member) {
        coins.putIfAbsent(member, 0);
        for (JsonObject o : rank()) {
            if (o.get("userId").getAsInt() == member) {
                return o;
            }
        }
        return coinJson(member, 0);
    }

    // ---- shares

    private JsonElement shares(int user, int p, int base, GymStore.Request r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : articlesOf("")) {
            if (a.get("userId").getAsInt() == user) {
                mine.add(a);
            }
        }
        JsonObject out = new JsonObject();
        out.add("coinInfo", coinInfo(user));
        out.add("shareArticles", page(mine, p, base, r));
        return out;
    }

    private JsonElement share(GymStore.Request r) {
        int member = members.member(r);
        String title = form(r, "title");
        String link = form(r, "link");
        if (title.isEmpty() || link.isEmpty()) {
            throw new GymStore.ApiError(1, "标题和链接不能为空");
        }
        JsonObject a = new JsonObject();
        int id = nextArticleId++;
        a.addProperty("id", id);
        a.addProperty("title", title);
        a.addProperty("author", "");
        a.addProperty("shareUser", userName(member));
        a.addProperty("link", link);
        a.addProperty("publishTime", System.currentTimeMillis());
        a.addProperty("userId", member);
        articles.put(id, article(a));
        addCoins(member, 2, "分享文章 " + title);
        return JsonNull.INSTANCE;
    }

    private JsonElement deleteShare(int member, int id) {
        JsonObject a = articles.get(id);
        if (a == null || a.get("userId").getAsInt() != member) {
            throw new GymStore.ApiError(1, "只能删除自己分享的文章");
        }
        articles.remove(id);
        for (List<JsonObject> list : collects.values()) {
            list.removeIf(c -> c.get("originId").getAsInt() == id);
        }
        return JsonNull.INSTANCE;
    }
}
