/*
 * Builds a Flow for one page of a given user's shared articles.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.entity.ShareResponse
import kotlinx.coroutines.flow.Flow
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp

//获取用户分享的文章
fun getShareUserData(viewModel: SearchViewModel, userId: String): Flow<ShareResponse> =
    RxHttp.get("user/%s/share_articles/%s/json", userId, viewModel.page).toFlow<ShareResponse>()
        .also {
            // Runs when the Flow is built, before anything collects it, so page has already
            // advanced even if the request later fails.
            viewModel.page++
        }
