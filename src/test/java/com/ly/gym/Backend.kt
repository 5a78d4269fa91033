package com.ly.gym

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.entity.UserInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import stubs.server.GymServer

/** The backend stand-in, started once on a free port of 127.0.0.1; the app is pointed at it. */
object Backend {
    val server: GymServer by lazy {
        GymServer.start(0).also { System.setProperty("gym.baseUrl", it.baseUrl()) }
    }

    fun start(): GymServer = server

    /** POSTs [body] as JSON to [path] and returns the envelope's data. */
    fun post(path: String, body: JsonObject, token: String = ""): JsonObject {
        val request = Request.Builder().url(server.baseUrl() + path).header("token", token)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return Gson().fromJson(it.body!!.string(), JsonObject::class.java)
        }
    }

    /**
     * Logs [phone] in with an SMS code from the server and keeps the user as the app does after
     * its own login (UserManager and SP "token"). Call after the app has started.
     */
    fun login(phone: String = "13800000000"): UserInfo {
        post("/ufcapp/app/sendSmsCode", JsonObject().apply { addProperty("phone", phone) })
        val data = post("/ufcapp/app/login", JsonObject().apply {
            addProperty("phone", phone)
            addProperty("code", GymServer.smsCode(phone))
            addProperty("deviceType", "android")
        }).getAsJsonObject("data")
        val user = Gson().fromJson(data, UserInfo::class.java)
        UserManager.setUserInfo(user)
        SPUtil.putString2("token", user.token)
        return user
    }
}
