package ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * The default verifier is fetched on every call, so a later setDefaultHostnameVerifier change
 * applies here too.
 */
public final class DelegatingHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Checks the host name against the certificate with the platform's default rules
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
