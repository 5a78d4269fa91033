/*
 * Shows purchasable cards as RecyclerView rows through a ListAdapter, so the data arrives by
 * submitList and is diffed by DIFF_CALLBACK using uuid and equals. onBindViewHolder fills in the
 * name, the price formatted by StringConvertUtils and the info. It then picks one of three
 * background and colour schemes from cardType and validTime, and writes either a times line or a
 * days line depending on the card type. The range view is shown only for CardCategory.PT, and
 * tapping a row passes the holder and card to the optional onItemClick callback.
 */
package com.ly.gym.ui.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.app.core.util.StringConvertUtils
import com.ly.gym.data.model.bean.CardCategory
import com.ly.gym.data.model.bean.CardType
import com.ly.gym.data.model.bean.WolfCard
import com.ly.gym.databinding.ItemOnlineCardBinding
import me.hgj.jetpackmvvm.ext.util.b

class OnlineCardAdapter(
    private val onItemClick: ((RecyclerView.ViewHolder, WolfCard) -> Unit)?
) : ListAdapter<WolfCard, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder returning only this ViewHolder type.
        holder as ViewHolder
        val item = getItem(position)
        holder.binding.run {
            cardName.text = item.name
            price.text = StringConvertUtils.formatDecimal(item.price)
            desc.text = item.info

            // 有效期时间卡
            val isCk = (CardType.CK.value == item.cardType)
            // Uses the same thresholds as MemberCardAdapter: CardType.CK, a null validTime, or
            // under 30 take the first scheme, and 30 to 90 inclusive takes the second. For
            // example, a validTime of 91 takes the third.
            if (isCk || item.validTime == null || item.validTime!! < 30) {
                root.setBackgroundResource(R.mipmap.ic_online_card1)
                cardName.setTextColor(Color.BLACK)
                time.setTextColor(Color.BLACK)
                desc.setTextColor(Color.parseColor("#aaaaaa"))
                price.setTextColor(Color.parseColor("#00B8E3"))
                priceDesc.setTextColor(Color.parseColor("#00B8E3"))
            } else {
                // validTime is non-null here because the null case was taken by the first branch.
                if (item.validTime!! in 30..90) {
                    root.setBackgroundResource(R.mipmap.ic_online_card2)
                    cardName.setTextColor(Color.BLACK)
                    time.setTextColor(Color.BLACK)
                    desc.setTextColor(Color.parseColor("#aaaaaa"))
                    price.setTextColor(root.resources.getColor(R.color.text_month_card_money))
                    priceDesc.setTextColor(root.resources.getColor(R.color.text_month_card_money))
                } else {
                    // 有效期超过90天的卡
                    root.setBackgroundResource(R.mipmap.ic_online_card3)
                    cardName.setTextColor(Color.parseColor("#FFFFF0C4"))
                    time.setTextColor(Color.parseColor("#FFFFF0C4"))
                    desc.setTextColor(Color.parseColor("#CCCCCC"))
                    price.setTextColor(Color.parseColor("#FFFFF0C4"))
                    priceDesc.setTextColor(Color.parseColor("#FFFFF0C4"))
                }
            }
            if (CardType.CK.value == item.cardType) {
                Log.e(
                    "TAG",
                    "------>CardType.CK.name:" + CardType.CK.value + CardType.CK.ordinal
                )
                // A validFrequency of exactly 1 reads as available for the current day; any other
                // value is written as its text followed by the time-unit string, for example 10
                // gives "10" and then the R.string.time text.
                if (item.validFrequency != null && item.validFrequency == 1) {
                    time.text = b(R.string.current_day_available)
                } else {
                    time.text = item.validFrequency.toString() + b(R.string.time)
                }
            } else {
                Log.e(
                    "TAG",
                    "------>CardType.CK.name:CK" + CardType.CK.ordinal
                )
                // Cards of other types show validTime followed by the day string; for example, 30
                // gives "30" and then the R.string.day text.
                time.text = item.validTime.toString() + b(R.string.day)
            }
            val isPt = CardCategory.PT.value == item.cardCategory
            if (isPt) {
                // The range view is visible only when cardCategory equals CardCategory.PT's value
                // and is hidden otherwise, so a recycled row never keeps a stale visibility.
                cardRange.isVisible = true
            } else {
                cardRange.isVisible = false
            }
            // 点击
            root.setOnClickListener {
                // The listener is set on every bind, so a recycled row reports the card now bound
                // to it; a null onItemClick makes the tap a no-op.
                onItemClick?.invoke(holder, item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemOnlineCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class ViewHolder(val binding: ItemOnlineCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        const val ITEM_TYPE = 0
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WolfCard>() {
            override fun areItemsTheSame(oldItem: WolfCard, newItem: WolfCard): Boolean {
                // An equal uuid marks the same card, so ListAdapter updates the row in place
                // rather than removing and inserting it.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: WolfCard, newItem: WolfCard): Boolean {
                // Relies on WolfCard's equals; any reported difference makes the row rebind.
                return oldItem == newItem
            }
        }
    }
}
