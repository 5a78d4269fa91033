/*
 * Declares a request whose suspending call is typed to return a page of articles.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.entity.ApiPagerResponse
import com.ly.gym.data.model.entity.ArticleResponse

class AskDataRequest {
    suspend fun invokeSuspend(): ApiPagerResponse<ArticleResponse> {
        throw NullPointerException()
    }
}
