// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: a form / multipart request.
package rxhttp.wrapper.param;

import java.io.File;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {
    RxHttpFormParam(FormParam param) {
        super(param);
    }

    /** add, in its obfuscated static form. */
    public static RxHttpFormParam b(RxHttpFormParam rxHttp, String key, Object value) {
        return rxHttp.add(key, value);
    }

    public RxHttpFormParam addFile(String key, String fileName, File file) {
        ((FormParam) a).addFile(key, fileName, file);
        return this;
    }
}
