/*
 * Generic envelope that pairs a status code and message with a payload of type T.
 */
package com.ly.gym.data.model.entity

data class ApiResponse<T>(val code: Int, val msg: String, var data: T)
