/*
 * Deletes a shared article by putting its ID into the request path.
 */
package com.ly.gym.data.vm

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun delShareArticleData(articleId: String): Any {
    return RxHttp.postForm("lg/user_article/delete/%s/json", articleId).toAwait<Any>().await()
}
