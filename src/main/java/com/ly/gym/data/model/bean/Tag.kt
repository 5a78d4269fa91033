package com.ly.gym.data.model.bean

/**
 * A coach's own skill tag (one not among Constants.presetTags); isSelected is its chip state.
 */
data class Tag(val name: String, var isSelected: Boolean = false)
