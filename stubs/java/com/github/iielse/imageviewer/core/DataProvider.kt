// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.core

/** Gives the viewer its items: the initial ones, then those before and after an item. */
interface DataProvider {
    /** loadAfter: the items after id. */
    fun a(id: Long, callback: (List<Photo>) -> Unit)

    /** loadInitial. */
    fun b(): List<Photo>

    /** Makes photo current and drops list. */
    fun c(list: List<Photo>, photo: Photo)

    /** loadBefore: the items before id. */
    fun d(id: Long, callback: (List<Photo>) -> Unit)
}
