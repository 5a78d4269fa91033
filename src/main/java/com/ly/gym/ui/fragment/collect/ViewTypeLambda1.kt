/*
 * Returns the one view type it was built with, for every item and position.
 */
package com.ly.gym.ui.fragment.collect

class ViewTypeLambda1(private val viewType: Int): Function2<Any, Int, Int> {

    override fun invoke(p1: Any, p2: Int) = viewType
}
