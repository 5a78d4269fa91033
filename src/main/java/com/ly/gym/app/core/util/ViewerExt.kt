package com.ly.gym.app.core.util

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

// Small view and lifecycle helpers of the picture/video viewer.

/** The lifecycle owner of this view: its view tree's, else its activity, else the process. */
fun View.findLifecycleOwner(): LifecycleOwner =
    findViewTreeLifecycleOwner() ?: context.lifecycleOwner() ?: ProcessLifecycleOwner.get()

private fun Context.lifecycleOwner(): LifecycleOwner? = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext.lifecycleOwner()
    else -> null
}

/** Runs [block] on a click of this view. */
fun View.setOnClick(block: (View) -> Unit) = setOnClickListener { block(it) }

/** Runs [block] once, when this lifecycle is destroyed. */
fun Lifecycle.observeOnDestroy(block: () -> Unit) {
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                block()
            }
        }
    })
}
