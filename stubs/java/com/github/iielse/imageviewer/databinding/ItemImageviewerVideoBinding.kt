// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.github.iielse.imageviewer.R
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2

/** A video page: layout item_imageviewer_video, with its cover image and video view. */
class ItemImageviewerVideoBinding(val root: FrameLayout) {
    /** imageView: the cover. */
    val e: ImageView = root.findViewById(R.id.imageView)

    /** videoView. */
    val f: ExoVideoView2 = root.findViewById(R.id.videoView)

    companion object {
        fun inflate(parent: ViewGroup) = ItemImageviewerVideoBinding(
            LayoutInflater.from(parent.context).inflate(R.layout.item_imageviewer_video, parent, false) as FrameLayout
        )
    }
}
