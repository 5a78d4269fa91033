/*
 * Gives the map a custom info window: getInfoWindow inflates a new layout on each call and puts
 * the marker's title in it, while getInfoContents returns null.
 */
package com.ly.gym.ui.activity

import android.view.View
import android.widget.TextView
import com.ly.gym.R
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.Marker

class GoBranchInfoWindowAdapter (private val activity: GoBranchGuidanceActivity): TencentMap.InfoWindowAdapter {
  override fun getInfoWindow(marker: Marker): View? {
    val customView = activity.layoutInflater.inflate(R.layout.custom_info_window, null)
    customView.findViewById<TextView>(R.id.tvTitle).text = marker.title // 设置标题文本
    return customView
  }

  override fun getInfoContents(marker: Marker): View? {
    return null
  }

}
