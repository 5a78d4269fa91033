package com.ly.gym.app.core.widget.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * The navigator for the graph's fragment destinations that keeps each destination's fragment: going
 * to a destination hides the current fragment and shows (or first adds) the destination's one,
 * instead of replacing it, so views and state survive. Going back removes the fragments popped and
 * shows the one below.
 */
@Navigator.Name("fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int,
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        for (entry in entries) {
            val tag = entry.destination.id.toString()
            val transaction = manager.beginTransaction()
            manager.primaryNavigationFragment?.let { transaction.hide(it) }
            var fragment = manager.findFragmentByTag(tag)
            if (fragment == null) {
                val className = (entry.destination as Destination).className
                fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
                fragment.arguments = entry.arguments
                transaction.add(containerId, fragment, tag)
            } else {
                transaction.show(fragment)
            }
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.setReorderingAllowed(true)
            transaction.commit()
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        val stack = state.backStack.value
        val index = stack.indexOf(popUpTo)
        if (index < 0) return
        val kept = stack.subList(0, index)
        val transaction = manager.beginTransaction()
        // A destination still lower in the stack keeps its fragment.
        stack.subList(index, stack.size)
            .filter { popped -> kept.none { it.destination.id == popped.destination.id } }
            .forEach { popped -> manager.findFragmentByTag(popped.destination.id.toString())?.let { transaction.remove(it) } }
        kept.lastOrNull()?.let { top ->
            manager.findFragmentByTag(top.destination.id.toString())?.let {
                transaction.show(it)
                transaction.setPrimaryNavigationFragment(it)
            }
        }
        transaction.setReorderingAllowed(true)
        transaction.commit()
        state.pop(popUpTo, savedState)
    }
}
