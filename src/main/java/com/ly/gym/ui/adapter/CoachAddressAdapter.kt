/*
 * Shows WolfCard offers as rows with a name, a price and a description. It is driven by
 * ListAdapter, so each new list passed to submitList is diffed against the current one in the
 * background. Two cards count as the same row when their uuid matches, and as unchanged when they
 * compare equal, so only changed rows are rebound.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.app.core.util.ToastUtils
import com.ly.gym.data.model.bean.WolfCard
import com.ly.gym.databinding.ItemWolfCardBinding

class CoachAddressAdapter :
    ListAdapter<WolfCard,RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WolfCard>() {
            override fun areItemsTheSame(old: WolfCard, new: WolfCard) = old.uuid == new.uuid
            override fun areContentsTheSame(old: WolfCard, new: WolfCard) = old == new
        }
    }

    inner class ViewHolder(val binding: ItemWolfCardBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWolfCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // getItem reads from the list most recently committed through submitList.
        val item = getItem(position)
        val holder = holder as CoachAddressAdapter.ViewHolder

        holder.binding.apply {
            cardName.text = item.name
            // The price is shown through plain string interpolation, with no currency or decimal
            // formatting.
            price.text = "${item.price}"
            description.text = item.info
            // 充值按钮点击处理
            buyButton.setOnClickListener { view ->
                ToastUtils.showInfoToast(
                    view,
                    null,
                    "先不充123"
                )

            }
        }

    }
}
