// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: reads a response body as JSON
// into the given type with Gson.
package rxhttp.wrapper.utils;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class Converter {
    private static final Gson GSON = new Gson();

    private Converter() {
    }

    /** convert: the body of a 2xx response as an instance of type. */
    public static Object a(Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.request().url() + ": " + text);
        }
        try {
            Object value = GSON.fromJson(text, type);
            if (value == null) {
                throw new IOException("empty body from " + response.request().url());
            }
            return value;
        } catch (JsonParseException e) {
            throw new IOException("unreadable body from " + response.request().url() + ": " + text, e);
        }
    }
}
