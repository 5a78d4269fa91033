/*
 * A banner adapter that treats each String as an image URL and loads it with Glide into the
 * holder's image view.
 */
package com.ly.gym.ui.fragment.afragment

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerIndicatorAdapter(
    private val fragment: HomeFragment,
    list: List<String>?
) : BannerImageAdapter<String>(list) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        // The fragment's context is used, so requireContext throws if a page binds after detach; a
        // null holder also throws.
        Glide.with(fragment.requireContext())
            .load(data)
            .into(holder!!.imageView)
    }
}
