/*
 * Loads the home feed by fetching the pinned articles and the first page of the article list at
 * the same time. It then merges them into a single page response that is emitted once per
 * collection.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.entity.ApiPagerResponse
import com.ly.gym.data.model.entity.ArticleResponse

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class HomeViewModel() : CommonViewModel() {

    val articles = mutableListOf<ArticleResponse>()

    fun getHomeData() = flow {
        val result: ApiPagerResponse<ArticleResponse> = coroutineScope {
            val topDeferred = async {
                RxHttp.get("article/top/json").toAwait<ArrayList<ArticleResponse>>().await()
            }
            // Both requests start before either is awaited; if one throws, coroutineScope cancels
            // the other and the exception leaves the flow body into catchAndEmitError.
            val pageDeferred = async {
                RxHttp.get("article/list/0/json").toAwait<ApiPagerResponse<ArticleResponse>>().await()
            }
            // The pinned articles go before the first page's.
            pageDeferred.await().apply { datas.addAll(0, topDeferred.await()) }
        }
        emit(result)
    }.catchAndEmitError()

}
