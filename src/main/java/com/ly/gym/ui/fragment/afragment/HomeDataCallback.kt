/*
 * Handles the home screen's startup responses as function objects chosen by caseId. Cases 0 and 2
 * receive an ApiResultObserver and fill its a (and b) slots with further HomeDataCallback
 * instances for the same venue. Case 1 stores the advertisements on the fragment, reapplies skip
 * flags saved by DialogClickListener and starts showing advertisements. Case 3 shows an upgrade
 * dialog when an update exists and otherwise loads main data. Any other id, including the b slot
 * from case 2, also loads main data.
 */
package com.ly.gym.ui.fragment.afragment

import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.ly.gym.R
import com.ly.gym.app.core.util.CustomDialogMaskClickListener
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.data.model.bean.AppNotifications
import com.ly.gym.data.model.bean.Notification
import com.ly.gym.data.model.bean.UpdateNotificationResponse
import com.ly.gym.data.model.bean.Venue
import me.hgj.jetpackmvvm.core.data.ApiResultObserver

class HomeDataCallback(
    private val fragment: HomeFragment,
    private val venue: Venue,
    private val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                (p1 as ApiResultObserver<Any?>).run {
                    // The advertisement response is routed to case 1.
                    a = HomeDataCallback(fragment, venue, 1)
                }
            }
            1 -> {
                val data = p1 as AppNotifications
                fragment.advertisements = data.appNotifications
                val list = fragment.advertisements

                val advertisementLocal = SPUtil.getString("show_advertisement")
                Log.d(fragment.logTag, "advertisementLocal:$advertisementLocal")
                // paramMap may come back null when nothing usable is stored; the ?. below then
                // skips the merge.
                fragment.paramMap = Gson().fromJson(advertisementLocal, AdvertisementTypeToken().type)

                val localVenueAdvertisement = fragment.paramMap?.get(venue.uuid)
                // Saved items are matched by imageUrl, and flags are only ever set, never cleared.
                // For example, if the saved list has an item with imageUrl X and skipShow true,
                // the new item X becomes skipped, while an item Y with no match keeps the server's
                // value.
                if (localVenueAdvertisement != null && list != null) {
                    for (item in list) {
                        for (i2 in localVenueAdvertisement) {
                            if(i2.imageUrl == item.imageUrl){
                                if(i2.skipShow){
                                    item.skipShow = true
                                }
                            }
                        }


                    }
                }

                fragment.showAdvertisementDialog(venue)
            }
            2 -> {
                (p1 as ApiResultObserver<Any?>).run {
                    a = HomeDataCallback(fragment, venue, 3)
                    // Slot b goes to the else branch, so main data still loads when the update
                    // response goes there.
                    b = HomeDataCallback(fragment, venue, 4)
                }
            }
            3 -> {
                (p1 as UpdateNotificationResponse).run {
                    if (hasUpdate && notification != null) {
                        // The binder receives the fragment, the non-null notification and the
                        // venue along with the layout to inflate.
                        val dialog = CustomDialog.build(UpgradeDialogBinder(
                            fragment,
                            notification!!,
                            venue,
                            R.layout.dialog_upgrade
                        ))
                        dialog.maskColor = ContextCompat.getColor(fragment.requireContext(), com.kongzue.dialogx.R.color.black50)
                        dialog.show()
                        dialog.onBackgroundMaskClickListener = CustomDialogMaskClickListener()
                        dialog.dialogLifecycleCallback = UpgradeDialogLifecycle(fragment)
                    }else{
                        fragment.getMainData(venue)
                    }
                }
            }
            else -> {
                fragment.getMainData(venue)
            }
        }
    }
}
