package com.ly.gym.data.model.entity

/**
 * 分享: the sharer's coins and one page of the articles shared
 */
data class ShareResponse(
    var coinInfo: IntegralResponse = IntegralResponse(),
    var shareArticles: ApiPagerResponse<ArticleResponse> = ApiPagerResponse(),
)
