/*
 * Plain Serializable holder of a uuid, a nullable name and a url string.
 */
package com.ly.gym.data.model.bean

import java.io.Serializable

data class IntroImage(
    val uuid: String,
    val name: String?,
    val url: String,
) : Serializable
