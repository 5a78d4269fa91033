// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.core

import android.widget.ImageView

/** The view on the opening screen that shows an item (hidden while the viewer shows it). */
interface Transformer {
    fun getView(key: Long): ImageView?
}
