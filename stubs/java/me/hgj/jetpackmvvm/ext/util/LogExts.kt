// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util

import android.util.Log

/** The facade name under which callers reach the debug log. */
object LogExtKt {
    /** Logs [message] at debug level when logging is on. */
    @JvmStatic
    fun a(message: String?) = XLog.a(Log.DEBUG, "JetpackMvvm", message)
}
