/*
 * Builds the navigation action to the look-info destination, passing a share id and share name as
 * string arguments.
 */
package com.ly.gym

import android.os.Bundle
import androidx.navigation.NavDirections

class MainNavigationDirections private constructor() {
    companion object {
        fun actionToLookInfoFragment(shareId: String, shareName: String): NavDirections =
            ToLookInfoFragment(shareId, shareName)
    }

    data class ToLookInfoFragment(val shareId: String, val shareName: String) :
        NavDirections {
        override val actionId: Int = R.id.toLookInfoFragment

        /**
         * A new Bundle is built on every read, and the keys "shareId" and "shareName" are the
         * argument names the destination has to read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("shareId", shareId)
                putString("shareName", shareName)
            }
    }
}
