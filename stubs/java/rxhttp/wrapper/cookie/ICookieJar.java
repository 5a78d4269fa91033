// Stand-in for RxHttp (rxhttp, not served here), written from the app's calls: a cookie jar that can be emptied.
package rxhttp.wrapper.cookie;

import okhttp3.CookieJar;

public interface ICookieJar extends CookieJar {
    /** Forgets every cookie (UserManager.logout). */
    void removeAllCookie();
}
