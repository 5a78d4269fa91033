// Stand-in for LogX (com.github.jenly1314:logx, com.king.logx, not served here), written from the app's calls.
package com.king.logx

import android.util.Log

/** Warning log under the tag "LogX". */
object LogX {
    @JvmStatic
    fun w(t: Throwable?) {
        Log.w("LogX", t)
    }

    @JvmStatic
    fun w(message: String?) {
        Log.w("LogX", message ?: "null")
    }
}
