/*
 * Lists Venue2 branches with name, address, distance from the current location and an image, and
 * reports a tap on a row through onItemClick. DiffUtil pairs rows by uuid and rebinds when equals
 * fails. The distance is worked out only at bind time.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.app.core.util.DistanceUtils
import com.ly.gym.data.model.bean.Venue2
import com.ly.gym.databinding.ItemAvailablebranchBinding
import me.hgj.jetpackmvvm.ext.util.ImageConfigKt

class AvalableBranchAdapter(val onItemClick: (Venue2?) -> Unit): ListAdapter<Venue2, AvalableBranchAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Venue2>() {
            override fun areItemsTheSame(
                oldItem: Venue2,
                newItem: Venue2
            ): Boolean {
                // Rows with the same uuid count as one item, and two null uuids also match.
                return oldItem?.uuid == newItem?.uuid
            }

            override fun areContentsTheSame(
                oldItem: Venue2,
                newItem: Venue2
            ): Boolean {

                return oldItem.equals(newItem)
            }
        }
    }
    inner class ViewHolder(val binding: ItemAvailablebranchBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemAvailablebranchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Venue2 = getItem(position)
        data.let {dataExt->
            holder.binding.branchName.text = dataExt.name
            holder.binding.address.text = dataExt.address
            // The distance is computed from the venue's coordinates when the row is bound, so a
            // row that is not rebound keeps its old distance text after the location changes.
            val distance = DistanceUtils.distanceToCurrentLocation(dataExt.latitude, dataExt.longitude)

            holder.binding.distance.text = DistanceUtils.formatDistance(distance)
            ImageConfigKt.a(holder.binding.branchImage, dataExt.infoImg)
            // The listener holds the venue from this bind and is replaced on every bind, so a
            // recycled row reports the venue it now shows; the venue passed is never null here.
            holder.binding.root.setOnClickListener {
                onItemClick(dataExt)
            }
        }

    }
}
