package com.ly.gym.data.model.bean

/**
 * Same shape as IntroImage; name alone is nullable here.
 */
data class IntroVideo(
    val uuid: String,
    val name: String?,
    val url: String,
)
