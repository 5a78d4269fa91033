/*
 * Lists entry and exit records: each InOutRecord shows its time, its venue name and a success
 * label chosen by type. Rows are matched by id and compared in full with equals.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.data.model.bean.InOutRecord
import com.ly.gym.databinding.ItemTrainingRecordBinding
import me.hgj.jetpackmvvm.ext.util.b

class TrainingRecordAdapter : ListAdapter<InOutRecord, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<InOutRecord>() {
            override fun areItemsTheSame(oldItem: InOutRecord, newItem: InOutRecord): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: InOutRecord, newItem: InOutRecord): Boolean {
                return oldItem == newItem
            }
        }
    }

    class ViewHolder(val binding: ItemTrainingRecordBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemTrainingRecordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        getItem(position).let {
            holder.binding.run {
                // Keeps the text after the first space in recordTime, so "x 18:30:00" shows
                // "18:30:00". A recordTime without a space has no index 1 and throws.
                time.text = it.recordTime.split(" ")[1]
                location.text = it.venue.name
                // Only type 1 picks in_success; any other value, not just one specific exit code,
                // shows out_success.
                description.text = if (it.type == 1) b(R.string.in_success) else b(R.string.out_success)
            }
        }
    }
}
