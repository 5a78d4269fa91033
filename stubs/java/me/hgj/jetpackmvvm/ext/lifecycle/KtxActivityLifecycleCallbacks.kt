// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the stack of live activities in [KtxActivityLifecycleCallbacks.stack]. */
class KtxActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        stack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        stack.remove(activity)
    }

    companion object {
        /** Live activities, oldest first. */
        @JvmField
        val stack: MutableList<Activity> = ArrayList()

        /** The activity on top, if any. */
        @JvmStatic
        fun top(): Activity? = stack.lastOrNull()
    }
}
