// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: a request with a JSON object body.
package rxhttp.wrapper.param;

import com.google.gson.JsonObject;

public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {
    RxHttpJsonParam(JsonParam param) {
        super(param);
    }

    /** add, in its obfuscated static form. */
    public static RxHttpJsonParam b(RxHttpJsonParam rxHttp, String key, Object value) {
        return rxHttp.add(key, value);
    }

    public RxHttpJsonParam addAll(JsonObject jsonObject) {
        ((JsonParam) a).addAll(jsonObject);
        return this;
    }

    /** addAll(String): the fields of a JSON object text. */
    public RxHttpJsonParam c(String jsonObject) {
        ((JsonParam) a).addAll(jsonObject);
        return this;
    }

    public RxHttpJsonParam setJsonString(String jsonObject) {
        return c(jsonObject);
    }
}
