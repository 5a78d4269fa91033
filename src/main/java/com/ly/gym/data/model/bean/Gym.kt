/*
 * Identifies a gym by its uuid, together with its name.
 */
package com.ly.gym.data.model.bean

data class Gym(
    val uuid: String,
    val name: String
)
