// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.databinding

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

/** A picture page: the picture, fitted in the page. */
class ItemImageviewerPhotoBinding(parent: ViewGroup) {
    val root = FrameLayout(parent.context)

    /** photoView. */
    val e = ImageView(parent.context).also {
        it.scaleType = ImageView.ScaleType.FIT_CENTER
        root.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
