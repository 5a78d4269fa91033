// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer.widgets.video

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

/** Plays a video url on a texture; the player is made when first needed and ends with [c]. */
open class ExoVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs) {
    /** The player, null until needed and after release. */
    var e: ExoPlayer? = null

    /** The video; a new one releases the player of the old. */
    internal var url: String? = null
        set(value) {
            if (value != field) {
                c()
                field = value
            }
        }

    /** Hidden once the first frame shows. */
    internal var cover: View? = null

    private fun player(): ExoPlayer? {
        val url = url ?: return e
        return e ?: ExoPlayer.Builder(context).build().also {
            e = it
            it.setVideoTextureView(this)
            it.addListener(object : Player.Listener {
                override fun onRenderedFirstFrame() {
                    cover?.visibility = View.GONE
                }
            })
            it.setMediaItem(MediaItem.fromUri(url))
            it.prepare()
        }
    }

    /** release. */
    fun c() {
        e?.release()
        e = null
        cover?.visibility = View.VISIBLE
    }

    companion object {
        /** resume: plays the video. */
        @JvmStatic
        fun d(view: ExoVideoView) {
            view.player()?.playWhenReady = true
        }

        /** The player, made if needed. */
        @JvmStatic
        fun b(view: ExoVideoView): ExoPlayer? = view.player()
    }
}
