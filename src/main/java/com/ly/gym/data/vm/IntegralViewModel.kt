/*
 * Fetches the user's points summary, points history and points ranking as cold flows, sending one
 * request per collection, with errors thrown to the collector. History and ranking share one page
 * counter, so interleaved calls advance each other's position.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.entity.ApiPagerResponse
import com.ly.gym.data.model.entity.IntegralHistoryResponse
import com.ly.gym.data.model.entity.IntegralResponse

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

import me.hgj.jetpackmvvm.base.vm.BaseViewModel

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

class IntegralViewModel : BaseViewModel() {

    /**
     * Next page to request; it is raised only after a successful response, so a failed call asks
     * for the same page again.
     */
    var page = 1

    fun getIntegralData() = flow {
        val result = coroutineScope {
            RxHttp.get("lg/coin/userinfo/json")
                .toAwaitResponse<IntegralResponse>()
                .await()
        }
        emit(result)
    }

    fun getIntegralHistoryData() = flow {
        val result = coroutineScope {
            // %s is filled with page, so the first call requests lg/coin/list/1/json and leaves
            // page at 2.
            RxHttp.get("lg/coin/list/%s/json", page)
                .toAwaitResponse<ApiPagerResponse<IntegralHistoryResponse>>()
                .await()
                .also {
                    page++
                }
        }
        emit(result)
    }

    fun getIntegralRankData() = flow {
        val result = coroutineScope {
            RxHttp.get("coin/rank/%s/json",page)
                .toAwaitResponse<ApiPagerResponse<IntegralResponse>>()
                .await().also {
                    page++
                }
        }
        emit(result)
    }
}
