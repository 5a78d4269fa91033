/*
 * Shows welcome banner pages whose items are drawable resource ids. Each id is set directly on the
 * page's image view, which is looked up once per holder.
 */
package com.ly.gym.app.core.widget.banner

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.ly.gym.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class WelcomeBannerAdapter : BaseBannerAdapter<Int>() {
    /**
     * Each Int item must be a valid drawable id, and banner_img must be an AppCompatImageView.
     */
    override fun b(holder: BaseViewHolder, data: Int) {
        val viewId = R.id.banner_img
        // Views are cached per holder to avoid repeated lookups
        val views = holder.d
        var view = views.get(viewId) as View?
        if (view == null) {
            view = holder.itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        (view as AppCompatImageView).setImageResource(data)
    }

    override fun c(): Int = R.layout.banner_itemwelcome
}
