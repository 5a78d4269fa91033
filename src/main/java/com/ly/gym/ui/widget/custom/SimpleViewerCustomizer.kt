/*
 * Customizes an image and video viewer built on RecyclerView holders: when each holder is created
 * it adds extra layouts and click handlers, it fills per-item text, and it builds an indicator
 * overlay whose previous, next and dismiss buttons call the shared viewModel. When a page is
 * selected in a(), it resets the previously selected video and schedules a SelectVideoTask to run
 * 300 ms later on the main thread, keeping that task and holder in selectVideoTask and
 * videoHolder. onStateChanged uses the same videoHolder to react to the activity's resume, pause
 * and destroy events. g() tears this state down, so after it those callbacks find nothing to act
 * on.
 */
package com.ly.gym.ui.widget.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.ImageViewerActionViewModel
import com.github.iielse.imageviewer.core.OverlayCustomizer
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.core.VHCustomizer
import com.github.iielse.imageviewer.core.ViewerCallback
import com.github.iielse.imageviewer.viewholders.PhotoViewHolder
import com.github.iielse.imageviewer.viewholders.SubsamplingViewHolder
import com.github.iielse.imageviewer.viewholders.VideoViewHolder
import com.github.iielse.imageviewer.widgets.video.ExoVideoView
import com.ly.gym.R
import com.ly.gym.app.core.util.ViewerHelper
import com.ly.gym.app.core.util.findLifecycleOwner
import com.ly.gym.app.core.util.setOnClick
import com.ly.gym.data.model.bean.MyData
import com.ly.gym.databinding.ItemVideoCustomLayoutBinding
import com.ly.gym.databinding.LayoutIndicatorBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SimpleViewerCustomizer :
    LifecycleEventObserver,
    VHCustomizer,
    OverlayCustomizer,
    ViewerCallback {
    var viewModel: ImageViewerActionViewModel? = null
    /**
     * Must be set before the overlay buttons are clicked and must be an AppCompatActivity, since
     * e() casts it; g() also unregisters this observer from its lifecycle.
     */
    var activity: FragmentActivity? = null
    var indicatorBinding: LayoutIndicatorBinding? = null

    var videoHolder: VideoViewHolder? = null

    var selectVideoTask: SelectVideoTask? = null

    override fun a(holder: RecyclerView.ViewHolder, position: Int) {
        currentPosition = position
        indicatorBinding?.indicator?.text = "$position"
        // Dispose first so that a timer still pending for the page being left cannot run its
        // onNext after the user has moved on.
        selectVideoTask?.dispose()
        // Reset the previously selected video
        videoHolder?.d?.let {
            it.f.e?.seekTo(0)
            it.f.e?.playWhenReady = false
        }
        // Cleared before the type check so that, on a non-video page, onStateChanged finds no
        // video to act on.
        videoHolder = null

        if (holder is VideoViewHolder) {
            val view = holder.d.f
            // Through ObserverAdapter, the task disposes itself when this lifecycle is destroyed.
            val lifecycle = view.findLifecycleOwner().lifecycle
            val task = SelectVideoTask(view, holder, lifecycle)
            // 250 + 50 = 300 ms; Observable.timer emits a single 0L after that delay, and
            // SelectVideoTask receives it on the main thread.
            val delay = 250L + 50
            Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(task)
            selectVideoTask = task
            videoHolder = holder
        }
    }

    override fun h(holder: RecyclerView.ViewHolder, position: Int) {

    }

    /**
     * Each holder gets item_photo_custom_layout appended to its itemView; if itemView is not a
     * ViewGroup, the let chain yields null and nothing is added.
     */
    override fun b(holder: RecyclerView.ViewHolder) {
        ((holder.itemView as? ViewGroup)?.let {
            LayoutInflater.from(it.context).inflate(
                R.layout.item_photo_custom_layout,
                it,
                false
            )
        })?.let {
            (holder.itemView as ViewGroup).addView(it)
        }
        when (holder) {
            is SubsamplingViewHolder -> {
                holder.d.e.setOnClick {
                    viewModel?.playOrFinish()
                }
            }

            is PhotoViewHolder -> {
                holder.d.e.setOnClick {
                    viewModel?.playOrFinish()
                }
            }

            is VideoViewHolder -> {
                val videoCustomBinding = ItemVideoCustomLayoutBinding.inflate(
                    LayoutInflater.from(
                        holder.d.root.context
                    )
                )
                holder.d.root.addView(videoCustomBinding.root)
                // When ViewerHelper.enabled hides this row, SelectVideoTask takes its other
                // branch and never binds playerControlView.
                videoCustomBinding.playerControl.visibility =
                    if (ViewerHelper.enabled) View.GONE else View.VISIBLE

                // Tapping a video toggles the overlay instead of calling playOrFinish as photos
                // do; the long-click listener returns true, so it consumes long presses.
                holder.d.f.setOnClick {
                    viewModel?.triggerOverlayVisible()
                }
                holder.d.f.setOnLongClickListener { true }
            }

            else -> {}
        }
    }

    override fun c(viewHolder: RecyclerView.ViewHolder, view: View?, progress: Float) {
    }

    override fun d(photo: Photo, holder: RecyclerView.ViewHolder) {
        // Every Photo passed here must be a MyData or the cast throws, and the item must contain
        // an exText view.
        val data = photo as MyData
        holder.itemView.findViewById<TextView>(R.id.exText).text = data.desc
    }

    /**
     * draw show position
     */
    var currentPosition = -1
    /**
     * Stores the binding so that a() can update the indicator text and g() can fade the layout and
     * drop it; the !! cannot fail because the field was just assigned.
     */
    override fun e(container: ViewGroup): View {
        indicatorBinding = LayoutIndicatorBinding.inflate(
            LayoutInflater.from(
                container.context
            ), container, false
        )
        indicatorBinding?.pre?.setOnClick {
            viewModel?.preVideo(activity as AppCompatActivity)
        }
        indicatorBinding?.next?.setOnClick {
            viewModel?.nextVideo(activity as AppCompatActivity)
        }
        indicatorBinding?.dismiss?.setOnClick {
            viewModel?.finish()
        }
        return indicatorBinding!!.root
    }

    override fun f(viewHolder: RecyclerView.ViewHolder, view: View?, progress: Float) {
    }

    /**
     * The task is disposed before selectVideoTask is nulled, otherwise its pending timer could
     * still fire; removing the observer stops further onStateChanged calls.
     */
    override fun g(viewHolder: RecyclerView.ViewHolder, vh: View?) {
        viewHolder.itemView.findViewById<View>(R.id.customizeDecor)
            ?.animate()
            ?.setDuration(200)
            ?.alpha(0f)
            ?.start()
        indicatorBinding?.indicatorLayout?.animate()?.setDuration(200)?.alpha(0f)?.start()
        activity?.lifecycle?.removeObserver(this)
        activity = null
        selectVideoTask?.dispose()
        selectVideoTask = null
        videoHolder = null
        indicatorBinding = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Null when no video page is selected or after g(), which makes every branch below a
        // no-op.
        val videoView = videoHolder?.itemView?.findViewById<ExoVideoView>(R.id.videoView)
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                videoView?.run {
                    ExoVideoView.d(this)
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                videoView?.e?.playWhenReady = false
            }

            Lifecycle.Event.ON_DESTROY -> {
                videoView?.c()
                selectVideoTask?.dispose()
                selectVideoTask = null
            }

            else -> {}
        }
    }
}
