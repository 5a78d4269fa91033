/*
 * Suspend wrappers turn RxHttp requests into awaited results for collecting and uncollecting
 * articles and links. Both paged loaders are extensions on CollectViewModel that share its
 * currentPage counter, and they raise it only after a response arrives, so a failed request leaves
 * the page unchanged.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.entity.ApiPagerResponse
import com.ly.gym.data.model.entity.CollectResponse
import com.ly.gym.data.model.entity.CollectUrlResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.util.ArrayList

// Loads the current page of collected articles, then advances the page counter.
suspend fun CollectViewModel.getCollectArticleData(): ApiPagerResponse<CollectResponse> =
    RxHttp.get("lg/collect/list/%s/json", currentPage).toAwait<ApiPagerResponse<CollectResponse>>().await()
        .also { currentPage++ }

/**
 * The id is formatted into the path, and the untyped Any result is only awaited.
 */
suspend fun collectArticle(id: String): Any =
    RxHttp.postForm("lg/collect/%s/json", id).toAwait<Any>().await()

suspend fun unCollectArticle(id: String): Any =
    RxHttp.postForm("lg/uncollect_originId/%s/json", id).toAwait<Any>().await()

/**
 * The path carries the collection entry's id, while originId travels as a form field.
 */
suspend fun unCollectOnCollect(articleId: String, originId: String): Any =
    RxHttp.postForm("lg/uncollect/%s/json", articleId)
        .add("originId", originId)
        .toAwait<Any>().await()

// Loads the collected urls, then advances the page counter.
suspend fun CollectViewModel.getCollectUrlData(): ArrayList<CollectUrlResponse> =
    RxHttp.get("lg/collect/usertools/json", currentPage).toAwait<ArrayList<CollectUrlResponse>>()
        .await().also { currentPage++ }

/**
 * Name and link go as form fields, and the saved entry is returned.
 */
suspend fun collectUrl(name: String, link: String): CollectUrlResponse =
    RxHttp.postForm("lg/collect/addtool/json")
        .add("name", name)
        .add("link", link)
        .toAwait<CollectUrlResponse>().await()

/**
 * Unlike the article calls, the id is sent as a form field, not in the path.
 */
suspend fun unCollectUrl(id: String): Any =
    RxHttp.postForm("lg/collect/deletetool/json")
        .add("id", id)
        .toAwait<Any>().await()
