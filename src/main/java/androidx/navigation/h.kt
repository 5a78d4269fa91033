package androidx.navigation

import android.view.View
import com.ly.gym.ui.adapter.BranchPopAdapter

/**
 * Row tap of BranchPopAdapter (kind 1): the venue at position becomes the only selected one, and
 * the position goes to the adapter's helper, which picks that venue and closes the popup.
 */
class h(val position: Int, val kind: Int, val adapter: BranchPopAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.venues.forEachIndexed { index, venue -> venue.isSelect = index == position }
        adapter.notifyDataSetChanged()
        adapter.helper.invoke(position)
    }
}
