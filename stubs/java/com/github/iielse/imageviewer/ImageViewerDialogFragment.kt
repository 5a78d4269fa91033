// Stand-in for imageviewer (JitPack com.github.iielse:imageviewer, not served here), written from the app's calls.
package com.github.iielse.imageviewer

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.iielse.imageviewer.adapter.ItemType
import com.github.iielse.imageviewer.core.Photo
import com.github.iielse.imageviewer.viewholders.PhotoViewHolder
import com.github.iielse.imageviewer.viewholders.SubsamplingViewHolder
import com.github.iielse.imageviewer.viewholders.VideoViewHolder
import com.github.iielse.imageviewer.widgets.video.ExoVideoView

/**
 * A full-screen dialog paging through the builder's items (ViewPager2), starting at the initial
 * one, with the overlay on top; ImageViewerActionViewModel's actions steer it.
 */
open class ImageViewerDialogFragment : DialogFragment() {
    /** Makes the dialog that a builder shows. */
    open class Factory {
        /** build. */
        open fun a(): ImageViewerDialogFragment = ImageViewerDialogFragment()
    }

    private var builder: ImageViewerBuilder? = null
    private var pager: ViewPager2? = null
    private var overlay: View? = null
    private val items = mutableListOf<Photo>()
    private val videos = mutableSetOf<VideoViewHolder>()
    private var initialized = false
    private var hidden: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext()).apply { setBackgroundColor(Color.BLACK) }
        val builder = ImageViewerBuilder.current
        if (builder == null) {
            // Recreated without its builder: nothing to show.
            dismissAllowingStateLoss()
            return root
        }
        this.builder = builder
        val pager = ViewPager2(requireContext())
        this.pager = pager
        root.addView(pager, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = builder.g?.e(root)?.also { root.addView(it) }
        items.addAll(builder.dataProvider.b())
        pager.adapter = Adapter(builder)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pager.post { holder(position)?.let { select(it, position) } }
            }
        })
        items.firstOrNull()?.let { first ->
            hidden = builder.transformer.getView(first.id())?.also { it.visibility = View.INVISIBLE }
            builder.dataProvider.d(first.id()) { before ->
                if (before.isNotEmpty() && this.pager != null) {
                    val current = pager.currentItem
                    items.addAll(0, before)
                    pager.adapter?.notifyItemRangeInserted(0, before.size)
                    pager.setCurrentItem(current + before.size, false)
                }
            }
            builder.dataProvider.a(first.id()) { after ->
                if (after.isNotEmpty() && this.pager != null) {
                    val start = items.size
                    items.addAll(after)
                    pager.adapter?.notifyItemRangeInserted(start, after.size)
                }
            }
        }
        ViewModelProvider(requireActivity())[ImageViewerActionViewModel::class.java].a.observe(viewLifecycleOwner) {
            onAction(it ?: return@observe)
        }
        return root
    }

    private fun select(holder: RecyclerView.ViewHolder, position: Int) {
        val callback = builder?.f ?: return
        if (!initialized) {
            initialized = true
            callback.h(holder, position)
        }
        callback.a(holder, position)
    }

    private fun holder(position: Int): RecyclerView.ViewHolder? =
        (pager?.getChildAt(0) as? RecyclerView)?.findViewHolderForAdapterPosition(position)

    private fun onAction(action: Pair<String, Any?>) {
        val pager = pager ?: return
        when (action.first) {
            DISMISS -> dismiss()
            SET_CURRENT_ITEM -> (action.second as? Int)?.let { pager.currentItem = it.coerceIn(0, (items.size - 1).coerceAtLeast(0)) }
            NEXT -> if (pager.currentItem < items.size - 1) pager.currentItem += 1
            PREVIOUS -> if (pager.currentItem > 0) pager.currentItem -= 1
            OVERLAY -> overlay?.let { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
            PLAY_OR_FINISH -> {
                val video = (holder(pager.currentItem) as? VideoViewHolder)?.d?.f
                if (video == null) {
                    dismiss()
                } else {
                    val player = ExoVideoView.b(video)
                    player?.playWhenReady = player?.playWhenReady != true
                }
            }
        }
    }

    override fun onDestroyView() {
        pager?.let { pager -> holder(pager.currentItem)?.let { builder?.f?.g(it, it.itemView) } }
        videos.forEach { it.d.f.c() }
        videos.clear()
        hidden?.visibility = View.VISIBLE
        hidden = null
        pager = null
        overlay = null
        super.onDestroyView()
    }

    private inner class Adapter(private val builder: ImageViewerBuilder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = items[position].itemType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = when (viewType) {
                ItemType.VIDEO -> VideoViewHolder(parent).also { videos.add(it) }
                ItemType.SUBSAMPLING -> SubsamplingViewHolder(parent)
                else -> PhotoViewHolder(parent)
            }
            // ViewPager2's pages must fill it.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            builder.e?.b(holder)
            return holder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            when (holder) {
                is VideoViewHolder -> builder.imageLoader.loadVideo(holder.d.f, item, holder)
                is SubsamplingViewHolder -> builder.imageLoader.load(holder.d.e, item, holder)
                is PhotoViewHolder -> builder.imageLoader.load(holder.d.e, item, holder)
            }
            builder.e?.d(item, holder)
        }
    }

    companion object {
        const val DISMISS = "dismiss"
        const val SET_CURRENT_ITEM = "setCurrentItem"
        const val NEXT = "next"
        const val PREVIOUS = "previous"
        const val OVERLAY = "overlay"
        const val PLAY_OR_FINISH = "playOrFinish"
    }
}
