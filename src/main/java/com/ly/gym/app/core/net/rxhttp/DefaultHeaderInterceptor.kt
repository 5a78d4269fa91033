package com.ly.gym.app.core.net.rxhttp

import com.ly.gym.app.core.util.SPUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the saved login token (SP "token") with every request; none is sent before login.
 */
class DefaultHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = SPUtil.getString("token")
        val request = chain.request().newBuilder()
        if (token.isNotEmpty()) request.header("token", token)
        return chain.proceed(request.build())
    }
}
