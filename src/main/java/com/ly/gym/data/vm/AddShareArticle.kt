/*
 * Posts a title and link as form fields to add a shared article, then suspends until the reply
 * arrives.
 */
package com.ly.gym.data.vm

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

//添加分享文章
suspend fun addShareArticle(title: String, link: String): Any {
    return RxHttp.postForm("lg/user_article/add/json").add("title", title).add("link", link)
        .toAwait<Any>().await()
}
