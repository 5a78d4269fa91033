/*
 * Wraps exactly one non-null Coach, exposed as the coach field.
 */
package com.ly.gym.data.model.bean

data class CoachResponse(
    val coach: Coach
)
