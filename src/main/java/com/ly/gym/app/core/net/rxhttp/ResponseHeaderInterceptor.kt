package com.ly.gym.app.core.net.rxhttp

import com.ly.gym.app.core.util.SPUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps a token that the server renews in a response's "token" header as the saved login token.
 */
class ResponseHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val token = response.header("token")
        if (!token.isNullOrEmpty()) SPUtil.putString2("token", token)
        return response
    }
}
