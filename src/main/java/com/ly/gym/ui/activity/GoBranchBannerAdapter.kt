/*
 * Loads each banner entry, an image address string, into its holder's ImageView with Glide, scoped
 * to the guidance activity so each request follows that activity's lifecycle.
 */
package com.ly.gym.ui.activity

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class GoBranchBannerAdapter(
  private val activity: GoBranchGuidanceActivity,
  list: MutableList<String>
) : BannerImageAdapter<String>(list) {

  override fun onBindView(
    holder: BannerImageHolder?,
    data: String?,
    position: Int,
    size: Int
  ) {
    Glide.with(activity).load(data).into(holder!!.imageView)
  }
}
