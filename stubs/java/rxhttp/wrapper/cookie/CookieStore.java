// Stand-in for RxHttp (rxhttp, not served here): a cookie jar kept in memory and in a file, so
// cookies outlive the process; written from the app's calls.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CookieStore implements ICookieJar {
    private final File file;
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public CookieStore(File file) {
        this.file = file;
        load();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        List<Cookie> list = cookies.computeIfAbsent(url.host(), h -> new ArrayList<>());
        for (Cookie cookie : received) {
            list.removeIf(c -> c.name().equals(cookie.name()) && c.path().equals(cookie.path()));
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                list.add(cookie);
            }
        }
        save();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> list = cookies.get(url.host());
        if (list != null) {
            for (Cookie cookie : list) {
                if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    @Override
    public synchronized void removeAllCookie() {
        cookies.clear();
        save();
    }

    private void load() {
        if (file == null || !file.isFile()) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            @SuppressWarnings("unchecked")
            Map<String, List<String>> saved = (Map<String, List<String>>) in.readObject();
            for (Map.Entry<String, List<String>> e : saved.entrySet()) {
                HttpUrl url = HttpUrl.parse("http://" + e.getKey() + "/");
                List<Cookie> list = new ArrayList<>();
                for (String header : e.getValue()) {
                    Cookie cookie = url == null ? null : Cookie.parse(url, header);
                    if (cookie != null) {
                        list.add(cookie);
                    }
                }
                cookies.put(e.getKey(), list);
            }
        } catch (IOException | ClassNotFoundException | ClassCastException ignored) {
            // An unreadable file starts an empty store.
        }
    }

    private void save() {
        if (file == null) {
            return;
        }
        HashMap<String, List<String>> out = new HashMap<>();
        for (Map.Entry<String, List<Cookie>> e : cookies.entrySet()) {
            List<String> headers = new ArrayList<>();
            for (Cookie cookie : e.getValue()) {
                if (cookie.persistent()) {
                    headers.add(cookie.toString());
                }
            }
            out.put(e.getKey(), headers);
        }
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (ObjectOutputStream o = new ObjectOutputStream(new FileOutputStream(file))) {
            o.writeObject(out);
        } catch (IOException ignored) {
            // Cookies stay in memory when the file cannot be written.
        }
    }
}
