// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.core

import android.view.View
import android.view.ViewGroup

/** Gives a view shown over the pages. */
interface OverlayCustomizer {
    /** provideView. */
    fun e(container: ViewGroup): View?
}
