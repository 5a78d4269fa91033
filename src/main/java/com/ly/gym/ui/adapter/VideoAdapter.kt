/*
 * Shows MyData items as images in a RecyclerView, marks video entries with a play icon and passes
 * taps to the listener given by the caller. Submitted lists are diffed by DIFF_CALLBACK, which
 * matches rows by id and then compares whole items with equals to decide whether a row must be
 * rebound. Each bind loads the item's url into the image with Glide and sets a new click listener.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ly.gym.data.model.bean.MyData
import com.ly.gym.databinding.ItemImageBinding
import com.ly.gym.ui.widget.OnItemClickInterface

class VideoAdapter(
    private val listener: OnItemClickInterface,
) : ListAdapter<MyData, VideoAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MyData>() {
            override fun areItemsTheSame(oldItem: MyData, newItem: MyData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MyData, newItem: MyData): Boolean {
                return oldItem.equals(newItem)
            }
        }
    }

    inner class ViewHolder(val binding: ItemImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        // Only a url ending exactly in ".mp4" counts as video; the check is case-sensitive, so
        // "clip.MP4" hides the icon.
        val videoUrl = data.url.endsWith(".mp4")

        // Both branches set visibility because holders are recycled, and a reused row would
        // otherwise keep the previous item's icon state.
        if (videoUrl) {
            holder.binding.playIcon.visibility = View.VISIBLE
        } else {
            holder.binding.playIcon.visibility = View.GONE
        }

        Glide.with(holder.binding.image)
            .load(data.url)
            .into(holder.binding.image)


        // The lambda captures this bind's item, and rebinding replaces it, so a recycled row never
        // reports an old item.
        holder.binding.image.setOnClickListener {
            listener.onItemClick(data)
        }
    }


}
