/*
 * Builds the navigation actions that leave the main fragment. Each nested data class pairs a fixed
 * action id with an arguments Bundle that is rebuilt on every read, and callers create them as
 * NavDirections through the companion functions. The private constructor leaves the outer class as
 * a namespace only. Bundle keys must match the argument names the destination fragments read.
 */
package com.ly.gym.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ly.gym.R
import com.ly.gym.data.model.entity.IntegralResponse
import com.ly.gym.data.model.entity.SystemResponse
import java.io.Serializable

class MainFragmentDirections private constructor() {
    data class ToSystemArrFragment(
        val `data`: SystemResponse,
        val index: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.toSystemArrFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the class at runtime. A Parcelable type is stored with
                // putParcelable, otherwise a Serializable one with putSerializable, and a type
                // that is neither makes every read of arguments throw.
                if (Parcelable::class.java.isAssignableFrom(SystemResponse::class.java)) {
                    result.putParcelable("data", this.`data` as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SystemResponse::class.java)) {
                    result.putSerializable("data", this.`data` as Serializable)
                } else {
                    throw UnsupportedOperationException(SystemResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // index is 0 when the factory is called without it.
                result.putInt("index", this.index)
                return result
            }
    }

    data class ToIntegralFragment(
        val rank: IntegralResponse? = null
    ) : NavDirections {
        override val actionId: Int = R.id.toIntegralFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(IntegralResponse::class.java)) {
                    // rank may be null; the nullable cast lets a null value be stored under the
                    // key instead of failing the cast.
                    result.putParcelable("rank", this.rank as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IntegralResponse::class.java)) {
                    result.putSerializable("rank", this.rank as Serializable?)
                } else {
                    throw UnsupportedOperationException(IntegralResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ToLookInfoFragment(
        val shareId: String,
        val shareName: String
    ) : NavDirections {
        override val actionId: Int = R.id.toLookInfoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both strings are required and stored as-is under their own names.
                result.putString("shareId", this.shareId)
                result.putString("shareName", this.shareName)
                return result
            }
    }

    companion object {
        public fun toSystemArrFragment(data: SystemResponse, index: Int = 0):
                NavDirections = ToSystemArrFragment(data, index)

        public fun toIntegralFragment(rank: IntegralResponse? = null):
                NavDirections = ToIntegralFragment(rank)

        public fun toLookInfoFragment(
            shareId: String,
            shareName: String
        ): NavDirections = ToLookInfoFragment(shareId, shareName)
    }
}
