// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.core

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.widgets.video.ExoVideoView

/** Loads an item into its view. */
interface ImageLoader {
    fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder)

    fun loadVideo(view: ExoVideoView, data: Photo, viewHolder: RecyclerView.ViewHolder)
}
