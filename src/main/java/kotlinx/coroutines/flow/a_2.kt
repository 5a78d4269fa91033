/*
 * Binds one list row according to the kind fixed at construction. The holder's item is read as the
 * model type that kind implies, and its fields are copied into the view binding bound on the row's
 * itemView. The list's items must match the kind, because the item is taken as that type without a
 * check.
 */
package kotlinx.coroutines.flow

import com.drake.brv.BindingAdapter
import com.ly.gym.data.model.entity.BannerResponse
import com.ly.gym.data.model.entity.IntegralHistoryResponse
import com.ly.gym.data.model.entity.IntegralResponse
import com.ly.gym.databinding.ItemIntegralBinding
import com.ly.gym.databinding.ItemIntegralHistoryBinding
import com.ly.gym.databinding.LayoutOpenSourceProjectItemBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Row binders of the demo lists (BindingAdapter.e, set by
 * androidx.camera.camera2.internal.compat.workaround.a_2): 6 an integral rank row, 7 an integral
 * history row, any other kind an open-source project row.
 */
class a_2(val kind: Int) : (BindingAdapter.BindingViewHolder) -> Any? {
    override fun invoke(holder: BindingAdapter.BindingViewHolder): Any? {
        when (kind) {
            6 -> {
                // Kind 6 shows rank, username and coinCount, with the count turned to text.
                val item = holder.d<IntegralResponse>()
                val binding = ItemIntegralBinding.bind(holder.itemView)
                binding.rankText.text = item.rank
                binding.nameText.text = item.username
                binding.countText.text = item.coinCount.toString()
            }
            7 -> {
                val item = holder.d<IntegralHistoryResponse>()
                val binding = ItemIntegralHistoryBinding.bind(holder.itemView)
                binding.titleText.text = item.desc
                // item.date is read as epoch milliseconds and formatted in the default time zone,
                // with a new formatter on every bind.
                binding.dateText.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(item.date))
                binding.countText.text = item.coinCount.toString()
            }
            else -> {
                // Any kind other than 6 or 7 is treated as a BannerResponse, and only its title is
                // shown.
                val item = holder.d<BannerResponse>()
                LayoutOpenSourceProjectItemBinding.bind(holder.itemView).projectName.text = item.title
            }
        }
        // Unit is returned because the declared result type is Any?.
        return Unit
    }
}
