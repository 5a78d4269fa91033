/*
 * Fetches the hot search keyword list with one suspending GET.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.entity.SearchResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

//热搜
suspend fun getHotSearchData(): ArrayList<SearchResponse> {
    return RxHttp.get("hotkey/json").toAwait<ArrayList<SearchResponse>>().await()
}
