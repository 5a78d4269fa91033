/*
 * Binds Coach items into ItemCoachBinding rows showing the nickname, an hourly price string, a sex
 * icon, a row of tag views and a click callback. It extends BaseRecyclerAdapter with a DiffUtil
 * callback, while the item count and the item lookup read the inherited a. Each bind rebuilds the
 * tag views from scratch because rows are recycled.
 */
package com.ly.gym.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.app.core.util.StringConvertUtils
import com.ly.gym.data.model.bean.Coach
import com.ly.gym.databinding.ItemCoachBinding
import com.ly.gym.ui.fragment.afragment.CoachListFragment
import me.hgj.jetpackmvvm.base.ui.BaseRecyclerAdapter
import me.hgj.jetpackmvvm.ext.util.a

class CoachAdapter(
    fragment: CoachListFragment,
    private val onCoachClick: (Coach) -> Unit
) : BaseRecyclerAdapter<Coach, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Coach>() {
            override fun areItemsTheSame(oldItem: Coach, newItem: Coach) = true
            override fun areContentsTheSame(oldItem: Coach, newItem: Coach) = oldItem == newItem
        }
    }

    inner class ViewHolder(val binding: ItemCoachBinding) : RecyclerView.ViewHolder(binding.root)




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCoachBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount() = a.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = holder as ViewHolder
        val item = a[position]
        holder.binding.apply {
            // 基础信息绑定
            name.text = item.nickname
            // coursePrice is passed through StringConvertUtils.formatDecimal before being inserted
            // into the price_per_hour format string.
            price.text = root.context.resources.getString(
                R.string.price_per_hour,StringConvertUtils.formatDecimal(item.coursePrice)
            )

            // 处理标签
            tags.removeAllViews() // 先清空旧标签
            // 绑定图片
            avatar.a(item.headerImg)
            // 绑定性别图标
            val sex = item.sex
            // Only a sex value of 1 selects the man icon; every other value, 0 included, falls
            // through to the woman icon.
            if (sex.toInt() == 1) {//男
                sexImage.a(R.mipmap.ic_man)
            } else {
                //女
                sexImage.a(R.mipmap.ic_woman)
            }
            // Without the earlier removeAllViews, a recycled row would keep the previous coach's
            // tags and append these to them. A null tags list leaves the row with no tag views.
            val tagList = item.tags
            // Each tag view is inflated with attachToRoot false so the TextView itself is
            // returned, and it is then added to tags explicitly.
            tagList?.forEach { tagName ->
                val tagView = LayoutInflater.from(root.context)
                    .inflate(R.layout.tag_item, tags, false) as TextView
                tagView.text = tagName
                tags.addView(tagView)
            }
            // 设置点击事件（通过根布局监听）
            root.setOnClickListener {
                // item is captured on each bind, so the callback receives the coach currently
                // shown in this row.
                onCoachClick(item)
            }
        }
    }
}
