/*
 * A single callback for a clicked item, whose position parameter is typed Any.
 */
package com.ly.gym.ui.widget

interface OnItemClickInterface {
    fun onItemClick(position: Any)
}
