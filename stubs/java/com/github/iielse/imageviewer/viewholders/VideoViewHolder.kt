// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.databinding.ItemImageviewerVideoBinding

/** A video page. */
class VideoViewHolder(val d: ItemImageviewerVideoBinding) : RecyclerView.ViewHolder(d.root) {
    constructor(parent: ViewGroup) : this(ItemImageviewerVideoBinding.inflate(parent))
}
