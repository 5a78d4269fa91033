// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util

import android.view.View

/** Adds the status bar's height to the top padding of [view], for content drawn under the bar. */
fun a(view: View) {
    val res = view.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) res.getDimensionPixelSize(id) else 0
    view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
}

/** The facade name under which callers reach [a]. */
object StatusBarKt {
    @JvmStatic
    fun a(view: View) = me.hgj.jetpackmvvm.ext.util.a(view)
}
