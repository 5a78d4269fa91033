// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: a JSON object body kept as a map
// (field h).
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonParam extends Param {
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** The body's fields; null until the first one. */
    public Map<String, Object> h;

    JsonParam(String method, String path) {
        super(method, path);
    }

    @Override
    void add(String key, Object value) {
        if (h == null) {
            h = new LinkedHashMap<>();
        }
        h.put(key, value);
    }

    void addAll(JsonObject object) {
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            add(e.getKey(), e.getValue());
        }
    }

    /** Adds the fields of a JSON object text. */
    void addAll(String jsonObject) {
        addAll(JsonParser.parseString(jsonObject).getAsJsonObject());
    }

    @Override
    RequestBody body() {
        return RequestBody.create(h == null ? "{}" : GSON.toJson(h), JSON);
    }
}
