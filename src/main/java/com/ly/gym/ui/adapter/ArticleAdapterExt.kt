/*
 * Sets up this RecyclerView for an article list by giving an ArticleClickWrapper the collect
 * callback, an optional list callback, a boolean taken from flags and the view itself.
 */
package com.ly.gym.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setup
import com.ly.gym.app.core.base.ArticleListCallback
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.ui.fragment.collect.CollectStatusHandler
import tag.ArticleClickWrapper

/**
 * 绑定文章列表
 * @param collectListener: 点击收藏
 * @param flags 第 8 位为 1 时不传 callback，第 2 位决定传入的布尔值
 */
fun RecyclerView.bindArticleList(
    collectListener: Function3<ArticleResponse, Boolean?, CollectStatusHandler, Unit>,
    callback: ArticleListCallback?,
    flags: Int,
) {
    // Example: flags 10 (8 + 2) gives a null callback and true, while flags 2 keeps the callback
    // and still gives true.
    val listCallback = if ((flags and 8) != 0) null else callback
    setup(ArticleClickWrapper(collectListener, false, listCallback, (flags and 2) != 0, this))
}
