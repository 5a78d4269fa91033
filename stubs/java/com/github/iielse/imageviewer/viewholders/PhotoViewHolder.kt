// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.databinding.ItemImageviewerPhotoBinding

/** A picture page. */
class PhotoViewHolder(val d: ItemImageviewerPhotoBinding) : RecyclerView.ViewHolder(d.root) {
    constructor(parent: ViewGroup) : this(ItemImageviewerPhotoBinding(parent))
}
