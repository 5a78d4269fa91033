/*
 * Loads one page of the user's own shared articles and unwraps them from the ShareResponse.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.entity.ApiPagerResponse
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.data.model.entity.ShareResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

//获取自己分享的文字
suspend fun getShareArticleData(viewModel: ShareViewModel): ApiPagerResponse<ArticleResponse>? {
    return RxHttp.get("user/lg/private_articles/%s/json", viewModel.page)
        .toAwait<ShareResponse>().await().shareArticles.also {
            // Runs only after await returns, so page advances only when a response arrived, even
            // if shareArticles is null.
            viewModel.page++
        }
}
