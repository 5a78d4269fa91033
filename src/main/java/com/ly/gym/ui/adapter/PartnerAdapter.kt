/*
 * Shows partner images in a list: for each Item, the row's image view and imageURL are passed to
 * `a`. Rows are diffed by sort and compared in full with equals.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.data.model.bean.Item
import com.ly.gym.databinding.ItemPartnerBinding
import me.hgj.jetpackmvvm.base.ui.BaseRecyclerAdapter
import me.hgj.jetpackmvvm.ext.util.a

class PartnerAdapter : BaseRecyclerAdapter<Item, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
                // Items with equal sort values are treated as one row by DiffUtil, so sort needs
                // to be unique across the list for updates to animate correctly.
                return oldItem.sort == newItem.sort
            }

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemCount(): Int {
        return a.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemPartnerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        val item = a[position]
        // Runs on every bind, so a recycled row gets the URL of the item it now shows.
        holder.binding.image.a(item.imageURL)
        holder.itemView.setOnClickListener { }
    }

    class ViewHolder(val binding: ItemPartnerBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }
}
