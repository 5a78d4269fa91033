/*
 * Builds a callback whose kind selects its step. Kind 0 receives a result observer and assigns a
 * new kind-1 instance, bound to the same activity, to its field a. Kind 1 takes a venues response
 * and adds one marker per venue to the activity's map. It flags the venue whose uuid equals the
 * stored user venue's uuid and zooms the camera to it. It then submits the whole list to the
 * branch adapter.
 */
package com.ly.gym.ui.activity

import com.ly.gym.R
import com.ly.gym.app.core.util.ImageUtils
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.VenuesResponse
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import me.hgj.jetpackmvvm.core.data.ApiResultObserver

class BranchListVenueCallback(private val activity: BranchListActivity, private val kind: Int) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		return when (kind) {
			0 -> {
				val loadState = value as ApiResultObserver<Any?>
				// Kind 0 does no work of its own; it only hands the observer a kind-1 callback and
				// returns Unit.
				loadState.a = BranchListVenueCallback(activity, 1)
				Unit
			}
			else -> {
				val venues = (value as VenuesResponse).venues
				venues.forEach { venue ->

					val latLng = LatLng(venue.latitude, venue.longitude)
					val markerOptions = MarkerOptions(latLng)
						.icon(ImageUtils.loadScaledMarkerIcon(activity.resources, R.mipmap.ic_location_marker))

					// 场馆信息放入地图
					activity.tencentMap?.addMarker(markerOptions)

					// 选中的场馆绘制到地图中
					UserManager.getVenue()?.uuid?.run {
						// If there is no stored venue or its uuid is null, this block is skipped,
						// so no venue is flagged or zoomed to. Each venue still gets a marker
						// either way.
						if (equals(venue.uuid)) {
							venue.isSelect = true
							activity.tencentMap?.run {
								animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
							}
						}
					}
				}
				// This runs after the loop, so the isSelect flags are already set on the list the
				// adapter receives.
				activity.branchAdapter.submitList(venues)
				Unit
			}
		}
	}
}
