/*
 * Declares an internal, empty Fragment whose onAttach only calls the superclass.
 */
package com.ly.gym.app.core.ext.intent

import android.content.Context
import androidx.fragment.app.Fragment

internal class GhostFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
