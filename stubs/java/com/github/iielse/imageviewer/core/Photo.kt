// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.core

/** An item the viewer shows. */
interface Photo {
    fun id(): Long

    /** One of [com.github.iielse.imageviewer.adapter.ItemType]. */
    fun itemType(): Int
}
