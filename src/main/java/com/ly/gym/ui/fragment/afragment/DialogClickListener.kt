/*
 * Handles clicks in the home screen's advertisement dialog and its follow-up dialog, choosing one
 * of three behaviours by caseId. Cases 0 and 1 close the dialog, advance
 * HomeFragment.currentAdIndex and ask the fragment for the next advertisement for this venue. Case
 * 1 first marks the current advertisement skipShow and saves the fragment's per-venue map as JSON
 * under "show_advertisement". Any other id closes the dialog and loads the venue's main data.
 */
package com.ly.gym.ui.fragment.afragment

import android.view.View
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.data.model.bean.Notification
import com.ly.gym.data.model.bean.Venue
import java.util.HashMap

class DialogClickListener(
    private val dialog: CustomDialog,
    private val fragment: HomeFragment,
    private val venue: Venue,
    private val caseId: Int
) : View.OnClickListener {
    /**
     * Leaves caseId at 1, the branch that marks the advertisement as skipped before moving on.
     */
    constructor(fragment: HomeFragment, venue: Venue, dialog: CustomDialog) : this(dialog,fragment, venue, 1)

    override fun onClick(v: View?) {
        when (caseId) {
            0->{
                dialog.dismiss()
                fragment.currentAdIndex++
                fragment.showAdvertisementDialog(venue)
            }
            1->{
                // 去掉这个广告ID
                if (fragment.currentAdIndex < fragment.advertisements!!.size) {
                    val currentAd = fragment.advertisements!![fragment.currentAdIndex]
                    currentAd.skipShow = true


                    if (fragment.paramMap == null){
                        fragment.paramMap = HashMap<String, List<Notification>>()
                    }
                    // Replaces the venue's saved list with the whole current list, flags included,
                    // keyed by the venue uuid.
                    fragment.paramMap!![venue.uuid] = fragment.advertisements!!

                    // The whole map is written, so other venues' saved entries are kept;
                    // HomeDataCallback case 1 reads it back.
                    val advertisementLocal = Gson().toJson(fragment.paramMap)
                    SPUtil.putString2("show_advertisement",advertisementLocal)
                }
                dialog.dismiss()
                // 显示下一个广告
                fragment.currentAdIndex++
                fragment.showAdvertisementDialog(venue)
            }
            else ->{
                dialog.dismiss()
                fragment.getMainData(venue)
            }
        }


    }
}
