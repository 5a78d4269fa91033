/*
 * Wraps exactly one FileDetail in its file property.
 */
package com.ly.gym.data.model.bean

data class FileResponse(
    val file: FileDetail
)
