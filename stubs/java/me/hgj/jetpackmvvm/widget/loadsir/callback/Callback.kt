// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.widget.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** One page state (loading, empty, error, ...) shown over a target view; its layout is [d]. */
abstract class Callback {
    /** The layout of this state; 0 for none. */
    open fun d(): Int = 0

    /** True: tapping this page asks for a reload. */
    open fun reloadOnClick(): Boolean = false

    internal fun createView(context: Context, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(d(), parent, false)

    /** Called when the user taps a page that reloads. */
    fun interface OnReloadListener {
        fun onReload()
    }
}
