/*
 * A two-argument function that ignores the item, casts position to Number and returns the fixed
 * result.
 */
package com.ly.gym.ui.adapter

import kotlin.jvm.internal.Lambda

class ArticleAddTypeLambda2(val result: Int) : Lambda<Any?>(2), Function2<Any, Any, Any?> {
    override fun invoke(item: Any, position: Any): Any? {
        (position as Number).toInt()
        return result
    }
}
