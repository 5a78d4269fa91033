// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
@file:JvmName("ActivityMessengerFns")

package me.hgj.jetpackmvvm.ext.util.intent

import android.content.Intent
import androidx.core.os.bundleOf

/** Puts [params] into this intent's extras; returns the intent. */
fun Intent.a(vararg params: Pair<String, Any?>): Intent {
    if (params.isNotEmpty()) putExtras(bundleOf(*params))
    return this
}

/** The facade name under which callers reach [a]. */
object ActivityMessengerKt {
    @JvmStatic
    fun a(intent: Intent, vararg params: Pair<String, Any?>): Intent = intent.a(*params)
}
