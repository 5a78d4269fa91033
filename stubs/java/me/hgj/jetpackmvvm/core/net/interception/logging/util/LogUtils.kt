// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.core.net.interception.logging.util

import android.util.Log

/** Network log output, on only while [a] is true. */
object LogUtils {
    @JvmField
    var a: Boolean = false

    fun d(tag: String, message: String) {
        if (a) Log.d(tag, message)
    }

    fun a(tag: String, message: String) = d(tag, message)
}
