/*
 * Reads, updates and deletes the member profile at one endpoint path, using GET, a JSON PUT and a
 * JSON DELETE. Each method returns a cold flow that emits the parsed response once and passes
 * through catchAndEmitError. The request is sent only when the flow is collected, and again on
 * every later collection.
 */
package com.ly.gym.data.vm

import com.ly.gym.data.model.entity.UserInfo

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

class EditProfileViewModel : CommonViewModel() {

    fun getProfile() = flow {
        val result = coroutineScope {
            RxHttp.get("/ufcapp/app/memMember")
                .toAwaitResponse<UserInfo>()
                .await()
        }
        emit(result)
    }.catchAndEmitError()

    fun updateProfile(
        headerImage: String,

        userName: String,sex:Int,birthDate: String) = flow {
        val result = coroutineScope {
            // The body carries the four values under the server's key names, with sex sent as a
            // number, and the response is parsed only as Any.
            RxHttp.putJson("/ufcapp/app/memMember")
                .add("headerImg",headerImage)
                .add("name",userName)
                .add("sex",sex)
                .add("birth",birthDate)
                .toAwaitResponse<Any>()
                .await()
        }
        emit(result)
    }.catchAndEmitError()

    fun deleteMember() = flow {
        val result = coroutineScope {
            RxHttp.deleteJson("/ufcapp/app/memMember")
                .toAwaitResponse<Any>()
                .await()
        }
        emit(result)
    }.catchAndEmitError()


}
