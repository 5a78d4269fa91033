/*
 * Shows each Tag as a Chip whose label and checked state come from the tag, and gives every chip a
 * click listener and a close-icon listener that both hold the tag and this adapter. The adapter
 * reads the tags list it was given directly, so changes to that list appear only after the owner
 * notifies the adapter.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.ly.gym.R
import com.ly.gym.data.model.bean.Tag
import com.ly.gym.ui.activity.ErrorToastAndBindDispatcher
import com.ly.gym.ui.activity.RegisterCoachCallback
import tag.TagClickListener

class AddTagAdapter(
    val tags: ArrayList<Tag>,
    val tagListener: ErrorToastAndBindDispatcher?,
    val activityCallback: RegisterCoachCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    override fun getItemCount(): Int {
        return tags.size
    }
    class TagViewHolder(
        val chip: Chip
    ): RecyclerView.ViewHolder(chip)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false)
        /**
         * The cast requires item_tag to have a Chip as its root view; any other root throws
         * ClassCastException here.
         */
        return TagViewHolder(itemView as Chip)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TagViewHolder
        val tag = tags[position]
        val tagName = tag.name
        holder.chip.text = tagName
        holder.chip.isChecked = tag.isSelected
        // Both listeners are set again on every bind, so a recycled chip never keeps an earlier
        // tag's listener; the two TagClickListener instances get the same values in opposite
        // order.
        holder.chip.setOnClickListener(TagClickListener(tag, this))
        holder.chip.setOnCloseIconClickListener(TagClickListener(this, tag))
    }


}
