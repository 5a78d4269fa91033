/*
 * Fetches the cooperation page details with a single GET request, suspending until the parsed
 * PartnerResponse arrives.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.bean.PartnerResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class PartnerViewModel: CommonViewModel() {
    suspend fun getPartnerDetails(): PartnerResponse {
        return RxHttp.get("/ufcapp/app/cooperationPage")
            .toAwait<PartnerResponse>().await()
    }
}
