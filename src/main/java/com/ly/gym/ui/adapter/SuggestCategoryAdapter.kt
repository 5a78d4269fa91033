/*
 * Shows category chips, one of which is highlighted through Category.isSelect. The position field
 * holds the index treated as selected and starts at 0. A tap on another row clears the flag at
 * that index, sets it on the tapped row and redraws only those two rows. On tablets, as reported
 * by Utils.isPad, chips wrap their text and get extra padding and margins.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.app.core.util.Utils
import com.ly.gym.data.model.bean.Category
import com.ly.gym.databinding.ItemSuggestCategoryBinding
import me.hgj.jetpackmvvm.core.a

class SuggestCategoryAdapter : ListAdapter<Category, RecyclerView.ViewHolder>(diffCallback) {


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Category>() {
            override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Starts at 0 whatever the isSelect flags in the submitted list say.
     */
    var position = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSuggestCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Values are scaled by screen density: at density 2.0 the padding is 12 px and the margin
        // 16 px. Margins are applied only when layoutParams is a MarginLayoutParams.
        if (Utils.isPad(parent.context)) {
            binding.containerLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            (6 * parent.context.resources.displayMetrics.density).toInt().let {
                binding.containerLayout.setPadding(it, 0, it, 0)
            }
            val margin = (8 * parent.context.resources.displayMetrics.density).toInt()
            (binding.containerLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                0,
                0,
                margin,
                margin
            )
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        val category = getItem(position)
        holder.binding.apply {
            categoryName.text = category.category
            // The selected chip gets the solid background with black text; every other chip gets
            // the gray background with gray text.
            if (category.isSelect) {
                containerLayout.setBackgroundResource(
                    R.drawable.bg_btn_solid_c4
                )
                categoryName.setTextColor(
                    a().resources.getColor(
                        R.color.black
                    )
                )
            } else {
                containerLayout.setBackgroundResource(
                    R.drawable.bg_gray_radius4
                )
                categoryName.setTextColor(a().resources.getColor(R.color.text_gray))
            }
            containerLayout.setOnClickListener { }
        }

        holder.itemView.setOnClickListener {
            // Tapping the chip already at position does nothing. Otherwise isSelect is changed
            // directly on the items in currentList, and notifyItemChanged makes just those two
            // rows rebind.
            if (position != this@SuggestCategoryAdapter.position) {
                currentList[this@SuggestCategoryAdapter.position].isSelect = false
                notifyItemChanged(this@SuggestCategoryAdapter.position)
                currentList[position].isSelect = true
                notifyItemChanged(position)
                this@SuggestCategoryAdapter.position = position
            }
        }
    }

    /**
     * The holder's root is containerLayout, which is the view the tablet branch resizes.
     */
    class ViewHolder(val binding: ItemSuggestCategoryBinding) : RecyclerView.ViewHolder(binding.containerLayout) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

}
