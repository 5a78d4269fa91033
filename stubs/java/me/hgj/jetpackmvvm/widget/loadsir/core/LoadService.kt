// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.widget.loadsir.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import me.hgj.jetpackmvvm.widget.loadsir.callback.Callback
import me.hgj.jetpackmvvm.widget.loadsir.callback.SuccessCallback

/**
 * Puts [target] into a frame [a] (in target's place, if it has a parent) and shows one state page
 * at a time over it: loading [b], error [c], empty [d], content [e].
 */
class LoadService(target: View, private val builder: LoadSir.Builder, private val listener: Callback.OnReloadListener?) {
    val a: FrameLayout = FrameLayout(target.context)
    private var stateView: View? = null
    var current: Class<out Callback> = SuccessCallback::class.java
        private set

    init {
        val parent = target.parent as? ViewGroup
        val params = target.layoutParams
        if (parent != null) {
            val index = parent.indexOfChild(target)
            parent.removeViewAt(index)
            if (params != null) parent.addView(a, index, params) else parent.addView(a, index)
        } else if (params != null) {
            a.layoutParams = params
        }
        a.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val first = builder.f
        if (first != null) show(first)
    }

    fun b() = show(builder.d)
    fun c() = show(builder.c)
    fun d() = show(builder.b)
    fun e() = show(SuccessCallback::class.java)

    /** Ends the loading page: the content shows, unless an empty or error page took its place. */
    fun loaded() {
        if (current == builder.d?.javaClass) e()
    }

    /** Shows the registered callback of class [type] (the content for [SuccessCallback]). */
    fun show(type: Class<out Callback>) {
        show(builder.a.firstOrNull { it.javaClass == type } ?: if (type == SuccessCallback::class.java) null else return)
    }

    private fun show(callback: Callback?) {
        stateView?.let { a.removeView(it) }
        stateView = null
        if (callback == null || callback is SuccessCallback || callback.d() == 0) {
            current = SuccessCallback::class.java
            return
        }
        current = callback.javaClass
        val view = callback.createView(a.context, a)
        if (callback.reloadOnClick() && listener != null) {
            view.setOnClickListener {
                b()
                listener.onReload()
            }
        } else {
            view.isClickable = true
        }
        a.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        stateView = view
    }
}
