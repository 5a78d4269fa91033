/*
 * Holds a nullable header image string and implements Serializable so Java serialization can carry
 * it.
 */
package com.ly.gym.data.model.bean

import java.io.Serializable

data class HeaderImage(
    val headerImg: String?
) : Serializable
