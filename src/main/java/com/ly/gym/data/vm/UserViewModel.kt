/*
 * Builds the network calls for phone login, registration, SMS codes and WeChat sign-in as
 * companion functions on a view model that has no instance state of its own. The JSON-bodied calls
 * assemble a Gson JsonObject, serialize it with toString and return a CallFlow typed to UserInfo
 * or Any. Registration instead runs two form requests one after the other and returns the second
 * one's UserInfo.
 */
package com.ly.gym.data.vm

import com.google.gson.JsonObject
import com.ly.gym.app.core.util.Constants
import com.ly.gym.data.model.entity.UserInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.coroutines.CallFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpFormParam
import rxhttp.wrapper.param.RxHttpJsonParam

class UserViewModel : CommonViewModel() {

    // The request bodies capture only their arguments, so they live outside the instance
    @OptIn(ExperimentalStdlibApi::class)
    companion object {

        //登录
        private suspend fun loginLiveDataRequest(): UserInfo {
            throw NullPointerException()
        }

        fun loginFlowRequest(phone:String ,code :String): CallFlow<UserInfo> {
            val postData = JsonObject().also {
                it.addProperty("phone",phone )
                it.addProperty("code", code)
                // The let block ignores currentLocation and yields the literal, so deviceType is
                // always "android".
                it.addProperty("deviceType",Constants.currentLocation.let { "android" })
            }
            val param = RxHttp.d("ufcapp/app/login")
            param.c(postData.toString())
            // typeOf(...).javaType gives the reflective Java Type for UserInfo that the CallFlow
            // is built with. javaType is what the ExperimentalStdlibApi opt-in on the companion is
            // for.
            return CallFlow<UserInfo>(param, BaseRxHttp.a(typeOf<UserInfo>().javaType))
        }

        //注册
        suspend fun registerRequest(username : String ,password : String): UserInfo{
            val registerParam = RxHttp.c("user/register")
            RxHttpFormParam.b(registerParam, "username", username)
            RxHttpFormParam.b(registerParam, "password", password)
            // The same password fills both password and repassword, so the two always match.
            RxHttpFormParam.b(registerParam, "repassword", password)
            // The registration response is typed as Any and its value is discarded; only the later
            // login's UserInfo is returned.
            CallAwait<Any>(registerParam, BaseRxHttp.a(typeOf<Any>().javaType)).a()
            //注册成功 请求登录接口
            val loginParam = RxHttp.c("ufcapp/app/login")
            // This login sends username and password as form fields, unlike loginFlowRequest,
            // which sends phone and code in a JSON string.
            RxHttpFormParam.b(loginParam, "username", username)
            RxHttpFormParam.b(loginParam, "password", password)
            return CallAwait<UserInfo>(loginParam, BaseRxHttp.a(typeOf<UserInfo>().javaType)).a()

        }
        //获取验证码
        fun sendSmsFlowRequest(phone:String):CallFlow<Any>{
            val postData = JsonObject().also {
                it.addProperty("phone",phone)
            }
            val param = RxHttp.d("/ufcapp/app/sendSmsCode")
            // Here the phone reaches the param through RxHttpJsonParam.b rather than as a
            // serialized JsonObject string.
            RxHttpJsonParam.b(param, "phone", phone)
            return CallFlow<Any>(param, BaseRxHttp.a(typeOf<Any>().javaType))
        }
        //微信登录
        fun wechatLoginRequest(code : String): CallFlow<UserInfo>{
            val postData = JsonObject().also {
                it.addProperty("code",code)
                it.addProperty("deviceType",Constants.currentLocation.let { "android" })
            }
            val param = RxHttp.d("/ufcapp/app/wechatLogin")
            param.c(postData.toString())
            return CallFlow<UserInfo>(param, BaseRxHttp.a(typeOf<UserInfo>().javaType))
        }
        fun wechatBindLoginRequest(bindToken : String,phone : String ,code :String): CallFlow<UserInfo>{
            val postData = JsonObject().also {
                it.addProperty("bindToken",bindToken)
                it.addProperty("phone",phone)
                it.addProperty("code",code)
                it.addProperty("deviceType",Constants.currentLocation.let { "android" })
            }
            val param = RxHttp.d("/ufcapp/app/wechatBindLogin")
            param.c(postData.toString())
            return CallFlow<UserInfo>(param, BaseRxHttp.a(typeOf<UserInfo>().javaType))
        }
    }

}
