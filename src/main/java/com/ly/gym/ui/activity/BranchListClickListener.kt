/*
 * Handles two clicks on the branch-list screen, chosen by kind. Kind 0 shows or hides the map
 * container and swaps the toggle label to match. Any other kind passes every selected branch to
 * UserManager.setVenue, or shows a toast when none is selected.
 */
package com.ly.gym.ui.activity

import android.view.View
import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.app.core.util.UserManager
import me.hgj.jetpackmvvm.ext.util.ActivityMangerExtKt
import me.hgj.jetpackmvvm.ext.util.CommonExtKt

class BranchListClickListener(val activity: BranchListActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val mapContainer = activity.L().mapContainer
                // Any state other than VISIBLE, including INVISIBLE, counts as hidden and becomes
                // VISIBLE.
                if (mapContainer.visibility == View.VISIBLE) {
                    activity.L().mapContainer.visibility = View.GONE
                    activity.L().tvChangeMapVisible.text =
                        CommonExtKt.b(R.string.show_map)
                } else {
                    activity.L().mapContainer.visibility = View.VISIBLE
                    activity.L().tvChangeMapVisible.text =
                        CommonExtKt.b(R.string.hide_map)
                }
            }
            else -> {
                var flag = false
                // The loop does not stop at a match, so with several selected items setVenue and
                // ActivityMangerExtKt.a run once for each.
                activity.branchAdapter.currentList.forEach {
                    when {
                        it.isSelect -> {
                            flag = true
                            UserManager.setVenue(it)
                            ActivityMangerExtKt.a(BranchListActivity::class.java)
                        }
                    }
                }
                // flag stays false only when no item is selected, which includes an empty list.
                if (!flag) Toaster.b(R.string.hint_please_select_branch_first)
            }
        }
    }
}
