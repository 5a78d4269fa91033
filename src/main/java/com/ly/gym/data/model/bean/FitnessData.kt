/*
 * Sums up training: total days, total minutes, and an optional list of days as strings.
 */
package com.ly.gym.data.model.bean

data class FitnessData(
    val totalDays: Int,
    val totalMinutes: Double,
    val fitnessDayList: List<String>?
)
