// Stand-in for the Tencent LBS web-service SDK (lbssearch; needs a key and network, not served here).
package com.tencent.lbssearch.httpresponse;

/** Receives the answer of one request. */
public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T response);

    void onFailure(int errorCode, String message, Throwable throwable);
}
