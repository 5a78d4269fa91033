/*
 * Fetches navigation entries with a GET that has no parameters, then suspends until the body is
 * parsed as an ArrayList of NavigationResponse.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.entity.NavigationResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

class NavigationDataRequest {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun invokeSuspend(): ArrayList<NavigationResponse>{
        val param = RxHttp.get("navi/json")
        // The type passed here names ArrayList with its element type, so the element type survives
        // erasure.
        val parser: Parser<ArrayList<NavigationResponse>> =
            BaseRxHttp.a(typeOf<ArrayList<NavigationResponse>>().javaType)
        return CallAwait(param, parser).await()
    }
}
