// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.core.net.interception

import me.hgj.jetpackmvvm.core.net.interception.logging.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request and its response (status, time, body) through [LogUtils]. */
class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!LogUtils.a) return chain.proceed(request)
        val start = System.nanoTime()
        LogUtils.d(TAG, "--> " + request.method + " " + request.url)
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            LogUtils.d(TAG, "<-- HTTP FAILED: " + e)
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        val body = try { response.peekBody(64 * 1024).string() } catch (e: Exception) { "" }
        LogUtils.d(TAG, "<-- " + response.code + " " + request.url + " (" + ms + "ms)\n" + body)
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
    }
}
