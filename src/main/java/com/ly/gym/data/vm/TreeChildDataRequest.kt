/*
 * Fetches one page of articles under a tree category, chosen by cid. The page number comes from
 * the shared TreeViewModel.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.entity.ApiPagerResponse
import com.ly.gym.data.model.entity.ArticleResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

class TreeChildDataRequest(private val viewModel: TreeViewModel, private val cid: Int) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invokeSuspend(): ApiPagerResponse<ArticleResponse> {
        // The view model's page fills %s each time the request runs, so page 0 gives
        // article/list/0/json. The page must be set before invoking, and cid goes out as a query
        // parameter.
        val param = RxHttp.get("article/list/%s/json", viewModel.page).apply {
            add("cid", cid)
        }
        val parser: Parser<ApiPagerResponse<ArticleResponse>> =
            BaseRxHttp.a(typeOf<ApiPagerResponse<ArticleResponse>>().javaType)
        return CallAwait(param, parser).await()
    }
}
