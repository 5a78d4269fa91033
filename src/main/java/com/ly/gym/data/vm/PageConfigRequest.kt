/*
 * Awaits one GET of the page config, with the key as a query parameter, parsed as
 * PageConfigResponse.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.bean.PageConfigResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

//页面配置（协议、合作、关于我们）
suspend fun getPageConfig(key: String): PageConfigResponse {
    return RxHttp.get("/ufcapp/app/pageConfig").add("key", key).toAwait<PageConfigResponse>().await()
}
