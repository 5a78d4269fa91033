// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.core

import androidx.recyclerview.widget.RecyclerView

/** Decorates the viewer's items. */
interface VHCustomizer {
    /** initialize: a new item view. */
    fun b(holder: RecyclerView.ViewHolder) {}

    /** bind: the item view shows photo. */
    fun d(photo: Photo, holder: RecyclerView.ViewHolder) {}
}
