// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util

import android.app.Activity
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityLifecycleCallbacks

/** Finishes every live activity of this class. */
fun Class<out Activity>.a() {
    KtxActivityLifecycleCallbacks.stack.filter { it.javaClass == this }.forEach { it.finish() }
}

/** The facade name under which callers reach the activity stack. */
object ActivityMangerExtKt {
    @JvmStatic
    fun a(type: Class<out Activity>) = type.a()

    /** The activity on top of the stack. */
    @JvmStatic
    fun b(): Activity? = KtxActivityLifecycleCallbacks.top()
}
