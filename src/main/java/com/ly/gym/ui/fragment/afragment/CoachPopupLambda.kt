/*
 * Loads region data for the coach list and shows it in a ProvinceCityPopupWindow anchored below
 * the city label. Kind 0 must run first: it receives an ApiResultObserver and installs a kind-1
 * instance and ErrorToastAndBindDispatcher(17) on it. Kind 1 then receives a Triple made of a
 * region list and two ints, and passes the first two of these to showRegion.
 */
package com.ly.gym.ui.fragment.afragment

import com.ly.gym.data.model.bean.RegionData
import com.ly.gym.ui.activity.ErrorToastAndBindDispatcher
import com.ly.gym.ui.dialog.ProvinceCityPopupWindow

import me.hgj.jetpackmvvm.core.data.ApiResultObserver

@Suppress("UNCHECKED_CAST")
class CoachPopupLambda(
    val popup: ProvinceCityPopupWindow,
    val fragment: CoachListFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val observer = p1 as ApiResultObserver<Any?>
                observer.a = CoachPopupLambda(popup, fragment, 1)
                observer.b = ErrorToastAndBindDispatcher(17)
            }
            else -> {
                val triple = p1 as Triple<ArrayList<RegionData>, Int, Int>
                val regionPopupWindow: ProvinceCityPopupWindow = popup
                // The popup is created lazily on the first result, so later results reuse the same
                // window.
                if (regionPopupWindow.popupWindow == null) {
                    regionPopupWindow.createPopup()
                }

                regionPopupWindow.showRegion(triple.first, triple.second)
                val anchor = fragment.binding.tvCity
                val popupWindow = regionPopupWindow.popupWindow
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(anchor)
                }
            }
        }
    }
}
