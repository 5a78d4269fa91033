// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.widget.loadsir.core

import me.hgj.jetpackmvvm.widget.loadsir.callback.Callback
import android.view.View

/** Holds the app-wide page-state setup [a] and registers target views with it. */
class LoadSir private constructor() {
    var a: Builder = Builder()

    /** Wraps [target] so its page state can be switched; [listener] hears taps on reloading pages. */
    fun b(target: View, listener: Callback.OnReloadListener?): LoadService = LoadService(target, a, listener)

    /** The callbacks [a], and which of them are the empty [b], error [c] and loading [d] pages; [f] is shown first. */
    class Builder {
        val a: MutableList<Callback> = ArrayList()
        var b: Callback? = null
        var c: Callback? = null
        var d: Callback? = null
        var f: Class<out Callback>? = null
    }

    companion object {
        private val instance = LoadSir()

        @JvmStatic
        fun a(): LoadSir = instance
    }
}
