/*
 * Shows each order as a styled card row: the bind step fills in the card name, order number, time,
 * a payment-method label, the paid amount and a state label from an Order. It then picks a
 * background and text colours from the card's validTime. The diff callback below is handed to the
 * base adapter, and rows are read from `a` by position. Long-pressing the order number copies it
 * to the clipboard. Style values start as defaults, may be overwritten by one validTime band, and
 * are then applied all together at the end of the bind.
 */
package com.ly.gym.ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.ly.gym.R
import com.ly.gym.app.core.util.StringConvertUtils
import com.ly.gym.data.model.bean.CardType
import com.ly.gym.data.model.bean.Order
import com.ly.gym.data.model.bean.OrderStatus
import com.ly.gym.databinding.ItemOrderBinding
import me.hgj.jetpackmvvm.base.ui.BaseRecyclerAdapter
import me.hgj.jetpackmvvm.ext.util.b

class OrderAdapter : BaseRecyclerAdapter<Order, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Two orders count as the same row when their uuid matches; the row is redrawn only when
         * equals reports a difference.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Order>() {
            override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemCount(): Int {
        return a.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ViewHolder
        val order = a[position]
        val card = order.wolfCard
        holder.binding.apply {
            cardName.text = card.name
            val resources = root.resources
            // The order_num and order_time format strings each receive the raw field as their
            // single argument.
            orderNum.text = resources.getString(R.string.order_num,order.orderNum)
            orderTime.text = resources.getString(R.string.order_time,order.orderTime)
            // payMethod codes are matched exactly and case-sensitively, so an unknown or
            // differently cased code falls into else and shows the same label as "systemopen".
            val buyWayName = when (order.payMethod) {
                "aliPay" -> {
                    b(R.string.ali_pay)
                }
                "weChatPay" -> {
                    b(R.string.we_chat_mini_app_pay)
                }
                "weChatApp" -> {
                    b(R.string.we_chat_pay)
                }
                "meituanGroup" -> {
                    b(R.string.meituan_group)
                }
                "douyinGroup" -> {
                    b(R.string.douyin_group)
                }
                "unionPay" -> {
                    b(R.string.union_pay)
                }
                "systemopen" -> {
                    b(R.string.system_open)
                }
                else ->{
                    b(R.string.system_open)
                }
            }
            buyWay.text = resources.getString(R.string.buy_by_way,buyWayName)
            // Only the text is set here; the price colour is set further down, together with the
            // currency symbol.
            price.text =
                StringConvertUtils.formatDecimal(order.payCash)

            // Same fallback as for payMethod: any unmatched orderState shows the system_open
            // label.
            val stateName = when(order.orderState){
                "needToConfirm" -> b(R.string.need_to_confirm)
                "completed" -> b(R.string.completed)
                "unCompleted" -> b(R.string.un_completed)
                "cancelled" -> b(R.string.cancelled)
                else -> b(R.string.system_open)
            }
            state.text = stateName

            // Returning true consumes the long press so it does not also count as a click; the
            // clip is labelled "orderNum" and holds the order number text.
            orderNum.setOnLongClickListener {
                val data = ClipData.newPlainText("orderNum",order.orderNum)
                val cmb = it!!.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(data)
                ToastUtils.showShort(com.ly.gym.R.string.order_num_copy_success)
                true
            }

            // Count (ck) cards always keep the default style below, whatever their validTime.
            val isOnlineCard = CardType.CK.value == card.cardType

            // Card style depends on the validity period of non-"CK" cards
            var cardLevelBgRes = R.mipmap.ic_online_card1
            var priceCompColorRes = R.color.colorPrimary
            var cardNameColorRes = android.R.color.black
            var orderNumColorRes = R.color.text_gray
            var orderTimeColorRes = R.color.text_gray
            var buyWayColorRes = R.color.text_gray
            var realPayDescColorRes = R.color.text_gray5
            // The state badge starts blue for a completed order and gray otherwise; a validTime
            // band below may replace it.
            var buyBtnBgRes = if (OrderStatus.COMPLETED.displayName == order.orderState) R.drawable.bg_btn_blue_corner4 else R.drawable.bg_btn_gray_corner4_2
            // Both ends of 30..90 are included: validTime 30 or 90 gives the second style, 91
            // gives the third, and 29 or null keeps the defaults.
            if (!isOnlineCard && card.validTime != null) {
                val validTime = card.validTime!!

                if (validTime >=30 && validTime <= 90){
                    cardLevelBgRes = R.mipmap.ic_online_card2
                    cardNameColorRes = android.R.color.black
                    priceCompColorRes = R.color.text_month_card_money
                    orderNumColorRes = R.color.text_gray
                    orderTimeColorRes = R.color.text_gray
                    buyWayColorRes = R.color.text_gray
                    realPayDescColorRes = R.color.text_gray5
                    buyBtnBgRes = if (OrderStatus.COMPLETED.displayName == order.orderState) R.drawable.bg_btn_yellow_corner4 else R.drawable.bg_btn_gray_corner4_2
                }else if (validTime >90){
                    cardLevelBgRes = R.mipmap.ic_online_card3
                    cardNameColorRes = R.color.text_gold
                    priceCompColorRes = R.color.text_gold
                    orderNumColorRes = R.color.white
                    orderTimeColorRes = R.color.white
                    buyWayColorRes = R.color.white
                    realPayDescColorRes = R.color.white
                    buyBtnBgRes = if (OrderStatus.COMPLETED.displayName == order.orderState) R.drawable.bg_btn_yellow_light_corner4 else R.drawable.bg_btn_gray_dark_corner4
                }
            }
            // Every colour and background is set on every bind, defaults included, because holders
            // are recycled and a row would otherwise keep the style of the card it showed before.
            priceSymbol.setTextColor(root.resources.getColor(priceCompColorRes))
            price.setTextColor(root.resources.getColor(priceCompColorRes))
            cardName.setTextColor(root.resources.getColor(cardNameColorRes))
            root.setBackgroundResource(cardLevelBgRes)
            orderNum.setTextColor(root.resources.getColor(orderNumColorRes))
            orderTime.setTextColor(root.resources.getColor(orderTimeColorRes))
            buyWay.setTextColor(root.resources.getColor(buyWayColorRes))
            realPayDesc.setTextColor(root.resources.getColor(realPayDescColorRes))
            state.setBackgroundResource(buyBtnBgRes)
        }

        holder.itemView.setOnClickListener { }
    }

    class ViewHolder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_INDEX = 0
        }
    }

}
