/*
 * Fetches coach lists and coach details through RxHttp, using suspend functions that await the
 * response. The list request reads the mutable page field at call time. Callers set page before
 * calling getCoachs to pick which page is fetched.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.bean.Coach
import com.ly.gym.data.model.bean.CoachResponse
import com.ly.gym.data.model.entity.ApiPagerResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class CoachListViewModel : CommonViewModel() {

    /**
     * The page number sent by getCoachs; nothing here changes it, so callers must advance or reset
     * it.
     */
    var page = 1
    suspend fun getCoachs(
        keyword: String,
        city: String,
        region: String,
        venueUUID: String
    ): ApiPagerResponse<Coach> {
        // The city argument is sent as "province" and region as "city". Page size is fixed at 10,
        // so page 3 asks for the third block of ten coaches.
        return RxHttp.get("/ufcapp/app/coach/list")
            .add("keyword", keyword)
            .add("province", city)
            .add("city", region)
            .add("venueUUID", venueUUID)
            .add("page", page)
            .add("pageSize", 10)
            .toAwait<ApiPagerResponse<Coach>>()
            .await()
    }

    /**
     * Fetches one coach by uuid; it suspends until the response is parsed into CoachResponse.
     */
    suspend fun getCoachDetail(uuid: String): CoachResponse {
        return RxHttp.get("/ufcapp/app/coach/detail")
            .add("uuid", uuid)
            .toAwait<CoachResponse>()
            .await()
    }
}
