// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [source] (a URL, file, URI, resource id, bitmap or drawable) into this view with Glide. */
fun ImageView.a(source: Any?) {
    Glide.with(this).load(source).into(this)
}

/** The facade name under which callers reach [a]. */
object ImageConfigKt {
    @JvmStatic
    fun a(view: ImageView, source: Any?) = view.a(source)
}
