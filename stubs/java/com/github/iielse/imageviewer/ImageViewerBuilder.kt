// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer

import androidx.fragment.app.FragmentActivity
import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Transformer
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback

/** Collects what a viewer needs and opens it. */
class ImageViewerBuilder(
    val context: FragmentActivity,
    val imageLoader: ImageLoader,
    val dataProvider: DataProvider,
    val transformer: Transformer,
) {
    var e: VHCustomizer? = null
    var f: ViewerCallback? = null
    var g: OverlayCustomizer? = null
    var h: ImageViewerDialogFragment.Factory? = null

    /** show: opens the viewer (one at a time). */
    fun a() {
        current = this
        (h ?: ImageViewerDialogFragment.Factory()).a()
            .show(context.supportFragmentManager, ImageViewerDialogFragment::class.java.simpleName)
    }

    companion object {
        /** The builder of the viewer last opened. */
        internal var current: ImageViewerBuilder? = null
    }
}
