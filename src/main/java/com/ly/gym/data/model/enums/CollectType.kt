/*
 * Maps each collect type to a numeric code and a description; both properties are var, so they can
 * be changed at runtime.
 */
package com.ly.gym.data.model.enums

enum class CollectType(var type: Int, var desc: String) {
    Article(1, "文章"),
    Url(2, "网址")
}
