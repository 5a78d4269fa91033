// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util

import android.util.Log

/** Log output through android.util.Log, on only while [c] is true. */
object XLog {
    @JvmField
    var c: Boolean = false

    /** Logs [message] at [level] (a Log priority such as Log.WARN) under [tag]. */
    @JvmStatic
    fun a(level: Int, tag: String?, message: String?) {
        if (c) Log.println(level, tag ?: "XLog", message ?: "null")
    }
}
