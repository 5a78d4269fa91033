/*
 * Serves the arrival-guidance screen's venue request. Kind 0 binds kind 1 as the success handler
 * of an ApiResultObserver, with an ErrorToastAndBindDispatcher for failures. Kind 1 fills the
 * banner with the venue's guide images and opens a full-screen viewer when one is tapped.
 */
package com.ly.gym.ui.activity

import com.ly.gym.app.core.util.ViewerHelper
import com.ly.gym.data.model.bean.MyData
import com.ly.gym.data.model.bean.VenueResponse
import kotlin.jvm.internal.Ref
import me.hgj.jetpackmvvm.core.data.ApiResultObserver

class GoBranchGuidanceLambda(
    val activity: GoBranchGuidanceActivity,
    val kind: Int
) : Function1<Any?, Any?> {

    private fun bindObserver(activity: GoBranchGuidanceActivity, apiResultObserver: ApiResultObserver<Any?>) {
        apiResultObserver.a = GoBranchGuidanceLambda(activity, 1)
        apiResultObserver.b = ErrorToastAndBindDispatcher(8)
    }

    private fun showVenue(activity: GoBranchGuidanceActivity, venueResponse: VenueResponse) {
        // Shared with the banner click listener
        val dataList = Ref.ObjectRef<ArrayList<MyData>>()
        dataList.element = ArrayList()
        // Each image is wrapped in MyData with its list index as id, so a banner position matches
        // the same position in dataList. A null venue or image list leaves both lists empty.
        venueResponse.venue?.arrivalGuideImgs?.forEachIndexed { index, s ->
            dataList.element.add(MyData(index.toLong(), s))
        }
        activity.L().banner
            .setAdapter(
                GoBranchBannerAdapter(activity, (venueResponse.venue?.arrivalGuideImgs ?: listOf()).toMutableList())
            ).addBannerLifecycleObserver(activity)
        activity.L().banner.setOnBannerListener { _, position ->
            ViewerHelper.provideImageViewerBuilder(activity, dataList.element[position], dataList.element).a()
        }
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> bindObserver(activity, value as ApiResultObserver<Any?>)
            else -> showVenue(activity, value as VenueResponse)
        }
    }
}
