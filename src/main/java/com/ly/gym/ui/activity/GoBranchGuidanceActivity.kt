/*
 * Shows the user's current venue as a guide page: name, address and distance text, a banner of
 * guidance images fetched through the view model, and a map centred on the venue. The map's marker
 * shows a custom info window built from the marker title. initView sets everything up once, and
 * each lifecycle callback calls super and then passes the same event on to the map view.
 */
package com.ly.gym.ui.activity

import android.os.Bundle
import android.view.View
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.DistanceUtils
import com.ly.gym.app.core.util.ImageUtils
import com.ly.gym.app.core.util.StatusBarUtil
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.databinding.ActivityGoBranchGuidanceBinding
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.b

/**
 * 去分店引导页
 *
 */
class GoBranchGuidanceActivity : BaseActivity<CommonViewModel, ActivityGoBranchGuidanceBinding>() {

  fun isEdgeToEdge(): Boolean {
    return true
  }

  /**
   * Evaluated once when the activity object is constructed; toolbarTitle returns this cached value
   * on every read.
   */
  private val titleText = b(R.string.go_branch_guidance)

  override val toolbarTitle: String
    get() = titleText


  var map: TencentMap? = null

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun initView(savedInstanceState: Bundle?) {
    StatusBarUtil.setMiuiDarkStatusBarIcon(this, false)
    StatusBarUtil.setMeizuDarkStatusBarIcon(this, false)
    // Lets the layout draw under the status bar; plain assignment replaces any system UI flags set
    // earlier.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    L().apply {
      branchNameText.text = UserManager.getVenue()?.name
      addressText.text = UserManager.getVenue()?.address
      // With no known current location there is nothing to measure from, so the distance line is
      // hidden.
      L().distanceText.visibility = if (Constants.currentLocation == null) {
        View.GONE
      } else {
        View.VISIBLE
      }
      val formatDistance = DistanceUtils.formatDistance(UserManager.getVenue()?.distance)
      distanceText.text = formatDistance
      // Both actions share BranchGuidanceClickListener. Index 0 (DEFAULT_INDEX) is go-here and 1 is chat.
      goHereText.setOnClickListener(BranchGuidanceClickListener(this@GoBranchGuidanceActivity, DEFAULT_INDEX))
      chatLayout.setOnClickListener(BranchGuidanceClickListener(this@GoBranchGuidanceActivity, 1))
    }

    //设置轮播图数据
    L().banner.apply {
      indicator = RectangleIndicator(baseContext)
      setIndicatorSelectedWidth(
        64
      )
      setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
    }
    // The venue's arrival-guide pictures fill the banner, which is tied to this activity's lifecycle.
    vm.getBranchImages(UserManager.getVenue()?.uuid ?: "")
      .a(this, GoBranchGuidanceLambda(this, 0))
    // Stored in the map field so later code reaches the same instance; the info window adapter is
    // set before any marker exists so the marker uses the custom layout.
    val tencentMap = L().mapView.map!!
    map = tencentMap
    tencentMap.setInfoWindowAdapter(GoBranchInfoWindowAdapter(this))
    val venue = UserManager.getVenue()
    // Without a venue the map stays at its default view and no marker is drawn.
    if (venue != null) {
      val point = LatLng(venue.latitude, venue.longitude)
      val marker = map?.addMarker(
        MarkerOptions(point)
          .icon(ImageUtils.loadScaledMarkerIcon(resources, R.mipmap.ic_location_marker))
      )
      // Centres the camera on the venue at zoom level 16, animating the move.
      val update = CameraUpdateFactory.newLatLngZoom(point, 16f)
      map?.animateCamera(update)
      // This distance runs from the device's current location to the venue coordinates, unlike the
      // text above, which formats the venue's own distance field.
      val formatDistance = DistanceUtils.formatDistance(
        DistanceUtils.distanceToCurrentLocation(
          venue.latitude,
          venue.longitude
        )
      )
      // The title is the venue name, four spaces, then the formatted distance; the info window
      // adapter copies it into its text view, and showInfoWindow opens it right away.
      marker?.title = "${venue.name}    $formatDistance"
      marker?.showInfoWindow()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    L().mapView?.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    L().mapView?.onPause()
  }

  override fun onResume() {
    super.onResume()
    L().mapView?.onResume()
  }

  override fun onStart() {
    super.onStart()
    L().mapView?.onStart()
  }

  override fun onStop() {
    super.onStop()
    L().mapView?.onStop()
  }
}
