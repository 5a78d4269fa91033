// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.ext.util

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/** This colour resource id as a colour. */
fun @receiver:ColorRes Int.a(): Int = a(this)

/** This string resource id as a string. */
fun @receiver:StringRes Int.b(): String = b(this)

/** This text read as HTML. */
fun String.c(): CharSequence = c(this)

/** This string resource id as a string. */
val @receiver:StringRes Int.b: String
    get() = b(this)
