/*
 * Serializable value holder with a uuid, a url and a name that may be null.
 */
package com.ly.gym.data.model.bean

import java.io.Serializable

data class IntroVideo(
    val uuid: String,
    val name: String?,
    val url: String,
) : Serializable
