package com.ly.gym.data.model.bean

import com.github.iielse.imageviewer.adapter.ItemType
import com.github.iielse.imageviewer.core.Photo

/**
 * A picture or video (url ending in .mp4) of a coach or venue, as the viewer and the lists show it;
 * desc is the text shown under it in the viewer.
 */
data class MyData(val id: Long, val url: String, val desc: String = "") : Photo {
    override fun id(): Long = id

    override fun itemType(): Int = if (url.endsWith(".mp4")) ItemType.VIDEO else ItemType.PHOTO
}
