// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import me.hgj.jetpackmvvm.core.a as appContext

/** The colour [id] of the app's resources. */
fun a(@ColorRes id: Int): Int = ContextCompat.getColor(appContext(), id)

/** The string [id] of the app's resources. */
fun b(@StringRes id: Int): String = appContext().getString(id)

/** [text] read as HTML. */
fun c(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** The facade name under which callers reach the functions above. */
object CommonExtKt {
    @JvmStatic
    fun a(@ColorRes id: Int): Int = me.hgj.jetpackmvvm.ext.util.a(id)

    @JvmStatic
    fun b(@StringRes id: Int): String = me.hgj.jetpackmvvm.ext.util.b(id)

    @JvmStatic
    fun c(text: String): CharSequence = me.hgj.jetpackmvvm.ext.util.c(text)
}
