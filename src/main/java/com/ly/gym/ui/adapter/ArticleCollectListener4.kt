/*
 * Handles a collect click on an article row. It reads the ArticleResponse bound to the holder and
 * the CollectView's checked state, then passes both to the callback with a CollectStatusHandler
 * built from the view and 4.
 */
package com.ly.gym.ui.adapter

import com.drake.brv.BindingAdapter
import com.ly.gym.app.core.widget.customview.CollectView
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.ui.fragment.collect.CollectStatusHandler

class ArticleCollectListener4(
    val holder: BindingAdapter.BindingViewHolder,
    val activityCallback: Function3<ArticleResponse, Boolean?, CollectStatusHandler, Unit>
) : CollectView.OnCollectViewClickListener {
    override fun onCollect(v: CollectView?) {
        val data = holder.getModel<ArticleResponse>()
        // The view must be non-null, because the !! throws otherwise.
        val isCancel = v!!.isChecked
        activityCallback.invoke(data, isCancel, CollectStatusHandler(v, 4))
    }
}
