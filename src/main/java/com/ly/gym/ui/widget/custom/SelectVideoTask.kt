package com.ly.gym.ui.widget.custom

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.widgets.video.ExoVideoView
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2
import com.google.android.exoplayer2.ui.PlayerControlView
import com.ly.gym.R
import com.ly.gym.app.core.util.ViewerHelper
import com.ly.gym.ui.widget.viewer.ObserverAdapter

/**
 * Delayed start for the selected video page: hands the view to ExoVideoView.d when
 * ViewerHelper.enabled, otherwise binds the item's playerControlView.
 */
class SelectVideoTask(
    private val videoView: ExoVideoView2,
    private val viewHolder: RecyclerView.ViewHolder,
    lifecycle: Lifecycle
) : ObserverAdapter<Long>(lifecycle) {
    override fun onNext(t: Long) {
        if (ViewerHelper.enabled) {
            ExoVideoView.d(videoView)
        } else {
            viewHolder.itemView.findViewById<PlayerControlView>(R.id.playerControlView)?.player =
                ExoVideoView.b(videoView)
        }
    }
}
