// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
@file:JvmName("JetpackMvvmCore")

package me.hgj.jetpackmvvm.core

import android.app.Application

/** Holds the application; the app sets [a] first thing in Application.onCreate. */
object JetpackMvvm {
    lateinit var a: Application
}

/** The application context. */
fun a(): Application = JetpackMvvm.a

/** The facade name under which callers reach [a]. */
object JetpackMvvmKt {
    @JvmStatic
    fun a(): Application = JetpackMvvm.a
}
