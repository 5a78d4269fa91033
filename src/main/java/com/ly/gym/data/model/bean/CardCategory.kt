package com.ly.gym.data.model.bean

/**
 * value is only a constructor parameter, so "pt" can't be read back.
 */
enum class CardCategory(value: String) {
    PT("pt"),
}
