// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.adapter

/** Kinds of items. */
object ItemType {
    const val PHOTO = 1
    const val SUBSAMPLING = 2
    const val VIDEO = 3
}
