// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Viewer events. */
interface ViewerCallback {
    /** onPageSelected. */
    fun a(holder: RecyclerView.ViewHolder, position: Int) {}

    /** onDrag (this viewer has no drag gesture). */
    fun c(viewHolder: RecyclerView.ViewHolder, view: View?, progress: Float) {}

    /** onRestore (this viewer has no drag gesture). */
    fun f(viewHolder: RecyclerView.ViewHolder, view: View?, progress: Float) {}

    /** onRelease: the viewer closes on this item. */
    fun g(viewHolder: RecyclerView.ViewHolder, vh: View?) {}

    /** onInit: the first item is shown. */
    fun h(holder: RecyclerView.ViewHolder, position: Int) {}
}
