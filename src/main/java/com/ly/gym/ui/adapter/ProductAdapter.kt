package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.app.core.util.StringConvertUtils
import com.ly.gym.data.model.bean.WolfCard
import com.ly.gym.databinding.ItemWolfCardBinding

/**
 * onItemClick receives the bound card and the row's item view, not the inner view with id root that was
 * tapped.
 */
class ProductAdapter(private val onItemClick :((WolfCard?, View?) -> Unit?) ) : ListAdapter<WolfCard, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<WolfCard>() {
            override fun areItemsTheSame(oldItem: WolfCard, newItem: WolfCard): Boolean {
                // Cards are matched by uuid, so an edited card is updated in place.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: WolfCard, newItem: WolfCard): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemWolfCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        val card = getItem(position)
        holder.binding.apply {
            cardName.text = card.name
            price.text = StringConvertUtils.formatDecimal(card.price)
            description.text = card.info
            // Only taps on the inner view with id root reach the callback. The listener is set again on each bind,
            // so it always refers to the card currently shown.
            root.setOnClickListener {
                onItemClick.invoke(card,holder.itemView)
            }
        }
    }

    inner class ViewHolder(val binding: ItemWolfCardBinding) : RecyclerView.ViewHolder(binding.root)
}
