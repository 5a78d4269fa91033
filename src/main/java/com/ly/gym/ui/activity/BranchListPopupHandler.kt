/*
 * Turns a region result into a province/city dropdown under the tvCity view of BranchListActivity.
 * Case 0 only puts a case-1 instance in the observer's a field. Case 1 unpacks a Triple of
 * province list, province index and a third number, then fills the popup and shows it.
 */
package com.ly.gym.ui.activity

import com.ly.gym.data.model.bean.RegionData
import com.ly.gym.ui.dialog.ProvinceCityPopupWindow
import me.hgj.jetpackmvvm.core.data.ApiResultObserver

class BranchListPopupHandler(
    private val popupWindow: ProvinceCityPopupWindow,
    private val activity: BranchListActivity,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                val it = p as ApiResultObserver<Any?>
                it.a = BranchListPopupHandler(popupWindow, activity, 1)
            }
            else -> {
                val it = p as Triple<*, *, *>
                // createPopup is called only while popupWindow is null. If it is still null
                // afterwards, the ?. call below shows nothing.
                if (popupWindow.popupWindow == null) {
                    popupWindow.createPopup()
                }
                @Suppress("UNCHECKED_CAST")
                val provinces = it.first as ArrayList<RegionData>
                val provinceIndex = (it.component2() as Number).toInt()
                // 第三项未使用
                (it.component3() as Number).toInt()
                popupWindow.showRegion(provinces, provinceIndex)

                val binding = activity.L()
                popupWindow.popupWindow?.showAsDropDown(binding.tvCity)
            }
        }
    }
}
