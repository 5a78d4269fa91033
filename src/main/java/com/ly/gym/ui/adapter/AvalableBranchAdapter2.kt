/*
 * Lists Venue2 branches with name, address, distance from the current location, a valid-time range
 * and the first poster image, and reports taps through onItemClick. DiffUtil identity here is full
 * equality rather than uuid, so a venue whose fields change is reported as removed and inserted,
 * not as changed in place.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.app.core.util.DistanceUtils
import com.ly.gym.data.model.bean.Venue2
import com.ly.gym.databinding.ItemAvailablebranch2Binding
import me.hgj.jetpackmvvm.ext.util.ImageConfigKt

class AvalableBranchAdapter2(val onItemClick: (Venue2?) -> Unit): ListAdapter<Venue2, AvalableBranchAdapter2.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Venue2>() {
            override fun areItemsTheSame(
                oldItem: Venue2,
                newItem: Venue2
            ): Boolean {
                // Because identity is equals, areContentsTheSame is reached only for pairs that
                // are already equal.
                return oldItem.equals(newItem)
            }

            override fun areContentsTheSame(
                oldItem: Venue2,
                newItem: Venue2
            ): Boolean {
                return oldItem.equals(newItem)
            }
        }
    }
    inner class ViewHolder(val binding: ItemAvailablebranch2Binding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemAvailablebranch2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Venue2 = getItem(position)
        data.let {
            holder.binding.branchName.text = it.name
            holder.binding.address.text = it.address
            val distance = DistanceUtils.distanceToCurrentLocation(it.latitude, it.longitude)
            holder.binding.distance.text = DistanceUtils.formatDistance(distance)
            // Example: validStartTime "08:00" and validTime "22:00" give "08:00~22:00". A null
            // field shows as the word null, because the string template prints it.
            holder.binding.time.text = "${it.validStartTime}~${it.validTime}"

            // firstOrNull passes null when posters is null or empty.
            ImageConfigKt.a(holder.binding.branchImage, it.posters?.firstOrNull())
            // 设置点击事件
            holder.binding.root.setOnClickListener {
                // data is the same object as it, taken from this bind.
                onItemClick(data)
            }
        }

    }
}
