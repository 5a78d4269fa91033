/*
 * A navigation host that, after the base setup, adds a KeepStateNavigator to its controller's
 * navigator provider. The navigator is built from this fragment's child fragment manager and its
 * own id.
 */
package com.ly.gym.app.core.widget.navigation

import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

class KeepStateNavHostFragment : NavHostFragment(){
    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        val keepStateNavigator =
            KeepStateNavigator(requireContext(), childFragmentManager, id)
        navHostController.navigatorProvider.addNavigator(keepStateNavigator)
    }
}
