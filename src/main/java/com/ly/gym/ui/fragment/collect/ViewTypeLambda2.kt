/*
 * Maps any item and position to the single fixed view type it holds.
 */
package com.ly.gym.ui.fragment.collect

class ViewTypeLambda2(private val viewType: Int): Function2<Any, Int, Int> {

    override fun invoke(p1: Any, p2: Int) = viewType
}
