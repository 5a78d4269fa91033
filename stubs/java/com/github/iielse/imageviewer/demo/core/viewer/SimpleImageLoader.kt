// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
// (its demo app's loader, as the app uses it: items are the app's MyData).
package com.github.iielse.imageviewer.demo.core.viewer

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.iielse.imageviewer.core.ImageLoader
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.viewholders.VideoViewHolder
import com.github.iielse.imageviewer.widgets.video.ExoVideoView
import com.ly.gym.data.model.bean.MyData

/** Loads pictures with Glide; a video gets its url and, as cover, its first frame. */
class SimpleImageLoader : ImageLoader {
    override fun load(view: ImageView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        Glide.with(view).load((data as? MyData)?.url).into(view)
    }

    override fun loadVideo(view: ExoVideoView, data: Photo, viewHolder: RecyclerView.ViewHolder) {
        view.url = (data as? MyData)?.url
        (viewHolder as? VideoViewHolder)?.d?.e?.let {
            view.cover = it
            Glide.with(it).load(view.url).into(it)
        }
    }
}
