/*
 * Binds a member's purchased cards into RecyclerView rows inflated from ItemMemberCardBinding. For
 * each row, onBindViewHolder reads the MemberCard and its nested wolfCard, then does four things.
 * It fills in the name and info. It builds the available-branch text from either the grouped
 * children list or the flat venues list. It maps the state string to a label. It picks one of
 * three background and colour schemes from the card type and wolfCard.validTime. Tapping the
 * branch text passes the card and holder to the optional onItemClick callback, and DIFF_CALLBACK
 * matches rows by uuid and compares their contents with equals.
 */
package com.ly.gym.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.R
import com.ly.gym.data.model.bean.CardStatus
import com.ly.gym.data.model.bean.CardType
import com.ly.gym.data.model.bean.MemberCard
import com.ly.gym.databinding.ItemMemberCardBinding
import me.hgj.jetpackmvvm.base.ui.BaseRecyclerAdapter
import me.hgj.jetpackmvvm.ext.util.b

class MemberCardAdapter(
    private val onItemClick: ((MemberCard, ViewHolder) -> Unit)?
) : BaseRecyclerAdapter<MemberCard, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {
    override fun getItemCount(): Int {
        return a.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type; any
        // other holder would throw ClassCastException here.
        holder as ViewHolder
        val item = a[position]
        val wolfCard = item.wolfCard
        holder.binding.run {
            cardName.text = wolfCard.name
            desc.text = wolfCard.info

            // 可用门店
            val venueList = item.children
            // The tip is kept as its own string so that its length can bound the underline span
            // set further down.
            val availableBranchTip = root.context.getString(R.string.look_avaiable_branch)
            val venuesList = item.venues
            // Grouped children take precedence, and the flat venues list is only consulted when
            // children is null or empty.
            if (!venueList.isNullOrEmpty()) {
                // Only one child holding exactly one venue shows that venue's name directly; one
                // child with two venues, or two children with one each, falls through to the
                // counted form.
                if (venueList.size == 1 && venueList[0].venues.size == 1) {
                    // 真实可用门店为1家
                    cardRange.text = venueList[0].venues[0].name
                } else {
                    // 有两家及以上
                    // 所有子门店的数量相加为可用门店数量
                    var size = 0
                    // Counts venues across all children; for example, children holding 2 and 3
                    // venues give a size of 5, shown as the tip followed by "（5）".
                    venueList.forEach { venueList1 ->
                        venueList1.venues.forEach { _ ->
                            size++
                        }
                    }
                    val availableBranch = "$availableBranchTip（$size）"
                    val s = SpannableString(availableBranch)
                    // Only the tip text is underlined, so the full-width brackets and the count
                    // after it stay plain.
                    s.setSpan(
                        UnderlineSpan(),
                        0,
                        availableBranchTip.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    cardRange.text = s
                }
                cardRangeLayout.isVisible = true
            } else if (!venuesList.isNullOrEmpty()){
                cardRangeLayout.isVisible = true
                // 可用门店
                if (venuesList.size == 1) {
                    // 真实可用门店为1家
                    cardRange.text = venuesList[0].name
                } else {
                    // 有两家及以上
                    val availableBranch = "（${venuesList.size}）"
                    // Uses the same layout as the grouped branch, with the count taken straight
                    // from venues.size, for example "（3）" for three venues.
                    val s =
                        SpannableString(availableBranchTip + availableBranch)
                    s.setSpan(
                        UnderlineSpan(),
                        0,
                        availableBranchTip.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    cardRange.text = s
                }
            } else {
                // With neither list populated the whole range layout is hidden, although the click
                // listener below is still attached.
                cardRangeLayout.isVisible = false
            }
            // The listener is replaced on every bind, so a recycled holder reports the card
            // currently bound to it; with a null onItemClick the tap does nothing.
            cardRange.setOnClickListener {
                onItemClick?.invoke(item, holder)
            }
            val usingStatus = CardStatus.USING.displayName
            // item.state is compared against each CardStatus displayName in turn; a state that
            // matches none of them leaves the label empty.
            if (usingStatus == item.state) {
                state.text = b(R.string.using)
                state.setBackgroundResource(R.drawable.bg_btn_blue_corner4)
            } else if (CardStatus.EXPIRED.displayName == item.state) {
                // 过期
                state.text = b(R.string.expired)
                state.setBackgroundResource(R.drawable.bg_btn_gray_corner4)
            } else if (CardStatus.REFUNDED.displayName == item.state) {
                // 已退款
                state.text = b(R.string.card_refunded)
                state.setBackgroundResource(R.drawable.bg_btn_gray_corner4)
            } else if (CardStatus.USED.displayName == item.state) {
                // 已使用
                state.text = b(R.string.used)
                state.setBackgroundResource(R.drawable.bg_btn_gray_corner4)
            } else {
                state.text = ""
                state.setBackgroundResource(R.drawable.bg_btn_gray_corner4)
            }

            // 有效期时间卡
            val isCk = (CardType.CK.value == item.cardType)
            // Every branch below sets the state badge background again, so the status chain above
            // only decides the label text. CardType.CK cards, a null validTime, or a validTime
            // under 30 take the first scheme. For example, 45 falls in the inclusive 30..90 range
            // and takes the second, and 120 takes the third.
            if (isCk || wolfCard.validTime == null || wolfCard.validTime!! < 30) {
                // 都用默认
                root.setBackgroundResource(R.mipmap.ic_online_card1)
                cardName.setTextColor(Color.BLACK)
                timeDesc.setTextColor(root.resources.getColor(R.color.text_gray))
                time.setTextColor(Color.BLACK)
                desc.setTextColor(root.resources.getColor(R.color.text_gray))
                cardRange.setTextColor(Color.parseColor("#00B8E3"))
                time.setTextColor(Color.BLACK)
                cardRangeDesc.setTextColor(root.resources.getColor(R.color.text_gray))
                if (usingStatus == item.state) {
                    state.setBackgroundResource(R.drawable.bg_btn_blue_corner4)
                } else {
                    state.setBackgroundResource(R.drawable.bg_btn_gray_corner4_2)
                }
            } else {
                // The non-null assertion holds here because the null case was already taken by the
                // first branch.
                if (wolfCard.validTime!! in 30..90) {
                    root.setBackgroundResource(R.mipmap.ic_online_card2)
                    cardName.setTextColor(Color.BLACK)
                    timeDesc.setTextColor(root.resources.getColor(R.color.text_gray))
                    time.setTextColor(Color.BLACK)
                    desc.setTextColor(root.resources.getColor(R.color.text_gray))
                    cardRange.setTextColor(Color.parseColor("#00B8E3"))
                    time.setTextColor(Color.BLACK)
                    cardRangeDesc.setTextColor(root.resources.getColor(R.color.text_gray))
                    if (usingStatus == item.state) {
                        state.setBackgroundResource(R.drawable.bg_btn_yellow_corner4)
                    } else {
                        state.setBackgroundResource(R.drawable.bg_btn_gray_corner4_2)
                    }
                } else {
                    // 有效期超过90天的卡
                    root.setBackgroundResource(R.mipmap.ic_online_card3)
                    // The third scheme switches the text to light colours, and its badge uses a
                    // light variant while in use and a dark gray otherwise.
                    cardName.setTextColor(Color.parseColor("#FFFFF0C4"))
                    timeDesc.setTextColor(root.resources.getColor(R.color.white))
                    time.setTextColor(Color.parseColor("#FFFFF0C4"))
                    desc.setTextColor(root.resources.getColor(R.color.white))
                    cardRange.setTextColor(Color.parseColor("#FFFFF0C4"))
                    time.setTextColor(Color.parseColor("#FFFFF0C4"))
                    cardRangeDesc.setTextColor(root.resources.getColor(R.color.white))
                    if (usingStatus == item.state) {
                        state.setBackgroundResource(R.drawable.bg_btn_yellow_light_corner4)
                    }else {
                        state.setBackgroundResource(R.drawable.bg_btn_gray_dark_corner4)
                    }
                }
            }
            // This check reads wolfCard.cardType, while the scheme choice above reads
            // item.cardType. CardType.CK shows the remaining-times layout and any other type shows
            // the validity-range layout.
            val isMonthCard = CardType.CK.value == wolfCard.cardType
            if (isMonthCard) {
                timeCardExpireLayout.isVisible = false
                countCardExpireLayout.isVisible = true
                count.text = item.remainTimes
            } else {
                countCardExpireLayout.isVisible = false
                timeCardExpireLayout.isVisible = true
                // Joins validStartTime and validTime with a tilde, so the row reads as start and
                // end of the range.
                time.text = "${item.validStartTime}~${item.validTime}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemMemberCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views directly.
     */
    inner class ViewHolder(val binding: ItemMemberCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        const val ITEM_TYPE = 0
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MemberCard>() {
            override fun areItemsTheSame(oldItem: MemberCard, newItem: MemberCard): Boolean {
                // An equal uuid marks the same card, letting DiffUtil move or update the existing
                // row instead of removing and inserting it.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: MemberCard, newItem: MemberCard): Boolean {
                // Relies on MemberCard's equals; any difference it reports makes DiffUtil rebind
                // that row.
                return oldItem == newItem
            }
        }
    }
}
