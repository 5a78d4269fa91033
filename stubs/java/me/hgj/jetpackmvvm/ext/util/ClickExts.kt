// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util

import android.view.View

private const val CLICK_INTERVAL = 500L

/** The facade name under which callers reach the click helpers. */
object ClickExtKt {
    /** Runs [action] on taps of [view], ignoring taps within 500 ms of the last one. */
    @JvmStatic
    fun a(view: View, action: (View) -> Unit) = onClick(view, action)

    /** As [a], for a listener whose result is ignored. */
    @JvmStatic
    @JvmName("aAny")
    fun a(view: View, action: Function1<View, Any?>) = onClick(view, action)

    private fun onClick(view: View, action: (View) -> Any?) {
        var last = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - last >= CLICK_INTERVAL) {
                last = now
                action(it)
            }
        }
    }

    /** Runs [action] on taps of any of [views]. */
    @JvmStatic
    fun b(views: Array<out View>, action: (View) -> Unit) {
        for (v in views) onClick(v, action)
    }
}

/** Runs [action] on taps of any of [views]. */
fun b(vararg views: View, action: (View) -> Unit) = ClickExtKt.b(views, action)
