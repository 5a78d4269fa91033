package com.ly.gym.data.model.bean

/**
 * headerImg is nullable, so callers must handle a missing header image.
 */
data class HeaderImage(
    val headerImg: String?
)
