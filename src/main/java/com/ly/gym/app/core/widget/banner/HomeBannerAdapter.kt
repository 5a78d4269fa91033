/*
 * Binds a BannerResponse item to a home banner page. It looks up the image view only the first
 * time a holder is used and passes that view, with the item's imagePath, to ImageConfigKt.a.
 */
package com.ly.gym.app.core.widget.banner

import android.view.View
import android.widget.ImageView
import com.ly.gym.R
import com.ly.gym.data.model.entity.BannerResponse
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import me.hgj.jetpackmvvm.ext.util.ImageConfigKt

class HomeBannerAdapter : BaseBannerAdapter<BannerResponse>() {
    override fun b(holder: BaseViewHolder, data: BannerResponse?) {
        val viewId = R.id.bannerhome_img
        // Views are cached per holder to avoid repeated lookups
        val views = holder.d
        var view = views.get(viewId) as View?
        if (view == null) {
            view = holder.itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        val imageView = view as ImageView
        ImageConfigKt.a(imageView, data!!.imagePath)
    }

    /**
     * This layout must contain an ImageView with the id bannerhome_img, or the cast in b fails.
     */
    override fun c(): Int = R.layout.banner_itemhome
}
