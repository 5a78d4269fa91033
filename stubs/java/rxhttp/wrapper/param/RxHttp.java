// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: the class rxhttp-compiler
// generates. Obfuscated names as the app calls them: b = get, c = postForm, d = postJson, e = putJson;
// field a = the underlying Param.
package rxhttp.wrapper.param;

import okhttp3.Request;

public abstract class RxHttp<R extends RxHttp<R>> extends BaseRxHttp {
    public final Param a;

    RxHttp(Param param) {
        this.a = param;
    }

    public static RxHttpNoBodyParam get(String url, Object... formatArgs) {
        return new RxHttpNoBodyParam(new Param("GET", format(url, formatArgs)));
    }

    public static RxHttpNoBodyParam b(String url, Object... formatArgs) {
        return get(url, formatArgs);
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        return new RxHttpFormParam(new FormParam("POST", format(url, formatArgs)));
    }

    public static RxHttpFormParam c(String url, Object... formatArgs) {
        return postForm(url, formatArgs);
    }

    public static RxHttpJsonParam postJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(new JsonParam("POST", format(url, formatArgs)));
    }

    public static RxHttpJsonParam d(String url, Object... formatArgs) {
        return postJson(url, formatArgs);
    }

    public static RxHttpJsonParam putJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(new JsonParam("PUT", format(url, formatArgs)));
    }

    public static RxHttpJsonParam e(String url, Object... formatArgs) {
        return putJson(url, formatArgs);
    }

    public static RxHttpJsonParam deleteJson(String url, Object... formatArgs) {
        return new RxHttpJsonParam(new JsonParam("DELETE", format(url, formatArgs)));
    }

    @SuppressWarnings("unchecked")
    public R add(String key, Object value) {
        a.add(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addHeader(String key, String value) {
        a.addHeader(key, value);
        return (R) this;
    }

    @Override
    public Request buildRequest() {
        return a.buildRequest();
    }

    private static String format(String url, Object... formatArgs) {
        return formatArgs == null || formatArgs.length == 0 ? url : String.format(url, formatArgs);
    }
}
