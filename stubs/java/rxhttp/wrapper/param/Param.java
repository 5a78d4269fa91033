// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: one request being put together
// (method, path, query, headers); the subclasses add a body. Without a body, add() goes to the query.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import com.ly.gym.app.core.net.NetUrl;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public class Param {
    final String method;
    final String path;
    private final List<String[]> query = new ArrayList<>();
    private final Headers.Builder headers = new Headers.Builder();

    Param(String method, String path) {
        this.method = method;
        this.path = path;
    }

    void add(String key, Object value) {
        query.add(new String[] {key, value == null ? "" : String.valueOf(value)});
    }

    void addHeader(String key, String value) {
        headers.add(key, value);
    }

    /** The body, or null for a request without one. */
    RequestBody body() {
        return null;
    }

    Request buildRequest() {
        HttpUrl url = HttpUrl.parse(url(path));
        if (url == null) {
            throw new IllegalStateException("bad URL " + url(path) + " (NetUrl.baseUrl = " + NetUrl.INSTANCE.getBaseUrl() + ")");
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (String[] q : query) {
            urlBuilder.addQueryParameter(q[0], q[1]);
        }
        RequestBody body = body();
        Headers.Builder h = headers.build().newBuilder();
        if (body != null && body.contentType() != null) {
            // The body's own type (a multipart one carries its boundary) wins over a header set by hand.
            h.removeAll("Content-Type");
        }
        return new Request.Builder().url(urlBuilder.build()).headers(h.build()).method(method, body).build();
    }

    /** An absolute path is kept; a relative one ("ufcapp/app/login" or "/ufcapp/...") goes under NetUrl.baseUrl. */
    static String url(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = NetUrl.INSTANCE.getBaseUrl();
        if (base.isEmpty()) {
            throw new IllegalStateException("no server address: set the engineering-mode address or -Dgym.baseUrl");
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + (path.startsWith("/") ? path : "/" + path);
    }
}
