/*
 * Card category enum whose single constant PT carries the string code pt.
 */
package com.ly.gym.data.model.bean

enum class CardCategory(val value: String) {
    PT("pt"),
}
