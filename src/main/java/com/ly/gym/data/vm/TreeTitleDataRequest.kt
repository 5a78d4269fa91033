/*
 * Fetches the list of tree categories with a GET that has no parameters, then suspends until the
 * body is parsed.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.entity.SystemResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

class TreeTitleDataRequest {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invokeSuspend(): ArrayList<SystemResponse> {
        val param = RxHttp.get("tree/json")
        // The whole ArrayList<SystemResponse> type is passed, so the element type is kept.
        val parser: Parser<ArrayList<SystemResponse>> =
            BaseRxHttp.a(typeOf<ArrayList<SystemResponse>>().javaType)
        return CallAwait(param, parser).await()
    }
}
