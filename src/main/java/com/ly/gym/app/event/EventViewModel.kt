/*
 * Singleton exposing two shared MutableResult channels, primary and secondary, for app-wide
 * events.
 */
package com.ly.gym.app.event

import com.kunminx.architecture.domain.message.MutableResult

object EventViewModel {
    //主事件通道
    @JvmField
    val primaryEvent = MutableResult<Any>()

    //副事件通道
    @JvmField
    val secondaryEvent = MutableResult<Any>()
}
