package com.ly.gym.data.vm

import com.ly.gym.app.core.net.retrofit.RetrofitClient
import com.ly.gym.data.model.entity.ApiPagerResponse
import com.ly.gym.data.model.entity.ArticleResponse

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class HomeViewModel() : CommonViewModel() {

    val articles = mutableListOf<ArticleResponse>()

    /**
     * The requests start only when this flow is collected; coroutineScope waits for the async
     * child before returning.
     */
    fun getHomeData() = flow {
        val result: ApiPagerResponse<ArticleResponse> = coroutineScope {
            val topDeferred = async {
                RetrofitClient.apiServiceLazy.value.getTopArticles()
            }
            TODO()
        }
        emit(result)
    }.catchAndEmitError()

}
