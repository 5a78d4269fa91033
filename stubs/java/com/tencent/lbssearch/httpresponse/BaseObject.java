// Stand-in for the Tencent LBS web-service SDK (lbssearch; needs a key and network, not served here).
package com.tencent.lbssearch.httpresponse;

/** The envelope of an answer: status and message. */
public class BaseObject {
    public int status;
    public String message;

    public boolean isStatusOk() {
        return status == 0;
    }
}
