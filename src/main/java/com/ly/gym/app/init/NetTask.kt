/*
 * Builds one OkHttpClient with a file-backed cookie store, 15-second read, write and connect
 * timeouts and three interceptors, then passes it to RxHttpPlugins.init so RxHttp requests go
 * through it. All of this happens in c(). a() and b() are fixed to true.
 */
package com.ly.gym.app.init

import com.ly.gym.app.core.net.rxhttp.DefaultHeaderInterceptor
import com.ly.gym.app.core.net.rxhttp.ResponseHeaderInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.core.init.BaseInitTask
import me.hgj.jetpackmvvm.core.net.interception.LogInterceptor
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cookie.CookieStore

class NetTask : BaseInitTask() {

    override fun a(): Boolean = true

    override fun b(): Boolean = true

    override val name: String = "NetTask"


    override fun c() {

        // Cookies persist in the RxHttpCookie file under the external cache dir. OkHttp runs
        // interceptors in the order added: logging first, then the default header and response
        // header interceptors.
        val okHttpClient = OkHttpClient.Builder()
            .cookieJar(
                CookieStore(
                    File(
                        me.hgj.jetpackmvvm.core.a().externalCacheDir,
                        "RxHttpCookie"
                    )
                )
            ) //开启Cookie
            .readTimeout(15L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .addInterceptor(LogInterceptor())
            .addInterceptor(DefaultHeaderInterceptor())
            .addInterceptor(ResponseHeaderInterceptor())
            .build()

        //初始化OkHttpClient
        RxHttpPlugins.init(okHttpClient)
    }
}
