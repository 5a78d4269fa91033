/*
 * Provides the five fixed pages of the ViewPager2 inside MainFragment, each created on first
 * request with an empty arguments Bundle. Created fragments are kept in a map keyed by position.
 * The same instance is returned again when that position is requested later.
 */
package com.ly.gym.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ly.gym.ui.fragment.MainFragment
import com.ly.gym.ui.fragment.afragment.CoachListFragment
import com.ly.gym.ui.fragment.afragment.HomeFragment
import com.ly.gym.ui.fragment.afragment.MyFragment
import com.ly.gym.ui.fragment.afragment.OnlineBuyFragment
import com.ly.gym.ui.fragment.afragment.ParterPlanFragment


 class MainAdapter(
    fragment: MainFragment,
) : FragmentStateAdapter(fragment) {
    private val fragments = mutableMapOf<Int, Fragment>()

    /**
     * Must match the branches of the when below; any position outside 0 to 4 throws
     * IllegalArgumentException.
     */
    override fun getItemCount(): Int = 5

    override fun createFragment(position: Int): Fragment {
        return fragments[position] ?: run {
            when(position){
                0 -> HomeFragment().apply { arguments = Bundle() }
                1 -> CoachListFragment().apply { arguments = Bundle() }
                2 -> OnlineBuyFragment(true).apply { arguments = Bundle() }
                3 -> ParterPlanFragment(false).apply { arguments = Bundle() }
                4 -> MyFragment().apply { arguments = Bundle() }
                else -> throw IllegalArgumentException("Invalid position $position")
            }.also { fragments[position] = it }
        }
    }
}
