/*
 * Shows the name of each Venue2 in a list fed through submitList. DiffUtil pairs old and new rows
 * by uuid and rebinds a paired row only when the two venues are not equal, so unchanged venues
 * keep their views.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.data.model.bean.Venue2
import com.ly.gym.databinding.ItemAvailableBinding

class AvaiableBranchAdapter: ListAdapter<Venue2, AvaiableBranchAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Venue2>() {
            override fun areItemsTheSame(
                oldItem: Venue2,
                newItem: Venue2
            ): Boolean {
                // Rows with the same uuid count as one item even if other fields differ, and two
                // venues that both have a null uuid also match, because == on two nulls is true.
                return oldItem?.uuid == newItem?.uuid
            }

            override fun areContentsTheSame(
                oldItem: Venue2,
                newItem: Venue2
            ): Boolean {

                // Whether a changed field causes a rebind depends on how Venue2 defines equals.
                return oldItem.equals(newItem)
            }
        }
    }
    inner class ViewHolder(val binding: ItemAvailableBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemAvailableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently given to submitList.
        val data: Venue2 = getItem(position)

        data.let {
            holder.binding.name.text = it.name

        }

    }
}
