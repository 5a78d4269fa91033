/*
 * Runs a paged keyword search, using the page counter held in SearchViewModel and then advancing
 * it.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.entity.ApiPagerResponse
import com.ly.gym.data.model.entity.ArticleResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun getSearchDataByKey(
    viewModel: SearchViewModel,
    keyword: String
): ApiPagerResponse<ArticleResponse> {
    val data =
        RxHttp.postForm("article/query/%s/json", viewModel.page).add("k", keyword)
            .toAwait<ApiPagerResponse<ArticleResponse>>().await()
    // Reached only when the request succeeds, so a failed call leaves page unchanged. After page 1
    // is fetched, the next call asks for page 2.
    viewModel.page++
    return data
}
