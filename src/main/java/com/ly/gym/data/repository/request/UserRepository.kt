/*
 * Gives a cold Flow that keeps posting the login request and emits each user info that is not
 * null.
 */
package com.ly.gym.data.repository.request

import com.ly.gym.data.model.entity.UserInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class UserRepository {
    //循环请求登录，拿到用户信息就发射出去，每次间隔5秒
    fun loginFlow2(): Flow<UserInfo> = flow {
        // The loop has no exit. The flow runs until its collector is cancelled, and delay is where
        // that cancellation takes effect. An exception from await ends the flow.
        while (true) {
            val userInfo = RxHttp.postForm("ufcapp/app/login")
                .toAwait<UserInfo?>()
                .await()
            if (userInfo != null) {
                emit(userInfo)
            }
            // The 5000 ms pause comes after every attempt, whether or not a user was emitted.
            delay(5000)
        }
    }

}
