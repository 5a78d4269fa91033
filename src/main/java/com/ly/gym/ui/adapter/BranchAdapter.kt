/*
 * Lists Venue branches with name, address, specification, a stored distance, an open or closed
 * badge and a selection highlight, and reports a tap as the venue plus its current adapter
 * position. DiffUtil pairs rows by uuid and rebinds them when equals fails. Every visual state is
 * set in both branches on each bind, so recycled rows never keep another venue's badge or
 * highlight.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.DistanceUtils
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.databinding.ItemBranchBinding
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.util.ImageConfigKt

/**
 * The callback may return null, and its result is ignored.
 */
class BranchAdapter(val onItemClick: (Venue?, Int?) -> Unit?): ListAdapter<Venue, BranchAdapter.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Venue>() {
            override fun areItemsTheSame(
                oldItem: Venue,
                newItem: Venue
            ): Boolean {
                // Rows with the same uuid count as one item, and two null uuids also match.
                return oldItem?.uuid == newItem?.uuid
            }

            override fun areContentsTheSame(
                oldItem: Venue,
                newItem: Venue
            ): Boolean {

                return oldItem.equals(newItem)
            }
        }
    }
    inner class ViewHolder(val binding: ItemBranchBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemBranchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Venue = getItem(position)

        data.let {dataExt->
            holder.binding.branchName.text = dataExt.name
            holder.binding.address.text = dataExt.address
            holder.binding.district.text = dataExt.specification
            // The distance comes already stored on Venue rather than being computed from
            // coordinates as the Venue2 adapters do.
            holder.binding.distance.text = DistanceUtils.formatDistance(dataExt.distance)
            val distance =Constants.currentLocation

            // Only the exact lowercase string "in" counts as open; any other value, including
            // null, takes the closed branch.
            val isOpen = "in".equals(dataExt.status)
            if(isOpen){
                // Text, background and text color are all set in each branch so that a recycled
                // badge does not mix the two states.
                holder.binding.state.setText(CommonExtKt.b(R.string.open))
                holder.binding.state.setBackgroundResource(R.drawable.bg_white_corner4_blue_line)
                holder.binding.state.setTextColor(CommonExtKt.a(R.color.colorPrimary))
            }else{//未营业
                holder.binding.state.setText(CommonExtKt.b(R.string.notin))
                holder.binding.state.setBackgroundResource(R.drawable.bg_white_corner4_gray_line)
                holder.binding.state.setTextColor(CommonExtKt.a(R.color.text_gray))
            }

            ImageConfigKt.a(holder.binding.branchImage, dataExt.infoImg)
            val uuid = UserManager.venue?.uuid
            if(uuid!=null) {
                if (uuid.equals(dataExt.uuid)){
                    holder.binding.contentLayout.setBackgroundResource(R.drawable.bg_white_corner10_select)
                }else{
                    holder.binding.contentLayout.setBackgroundResource(R.drawable.bg_white_corner10)
                }
            }
            // The highlight follows isSelect on every bind, so a recycled row loses an earlier
            // highlight when its new venue is not selected.
            if (dataExt.isSelect){
                holder.binding.contentLayout.setBackgroundResource(R.drawable.bg_white_corner10_select)
            }else{
                holder.binding.contentLayout.setBackgroundResource(R.drawable.bg_white_corner10)
            }

            // 设置点击事件
            holder.binding.root.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it follows
                // moves; it can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                onItemClick(data, holder.bindingAdapterPosition)
            }

        }

    }
}
