/*
 * Describes one stored file: its identifiers, public and internal URLs, tag and size.
 */
package com.ly.gym.data.model.bean

data class FileDetail(
    val ID: Int,
    val uuid: String,
    val name: String,
    val url: String,
    val internalUrl: String,
    val tag: String,
    val size: Long
)
