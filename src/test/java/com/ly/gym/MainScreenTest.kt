/*
 * Checks that each bottom navigation item of MainActivity shows its page and that back must be
 * pressed twice within two seconds to exit. page() finds the visible page by walking from the
 * navigation host through its primary fragment to the pager's fragment tagged "f" plus the current
 * item.
 */
package com.ly.gym

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ly.gym.ui.fragment.afragment.CoachListFragment
import com.ly.gym.ui.fragment.afragment.HomeFragment
import com.ly.gym.ui.fragment.afragment.MyFragment
import com.ly.gym.ui.fragment.afragment.OnlineBuyFragment
import com.ly.gym.ui.fragment.afragment.ParterPlanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun backend() {
        Backend.start()
        Device.firstRunDone()
    }

    /** The page fragment that the pager shows now. */
    private fun page(activity: Activity): Fragment {
        val pager = activity.findViewById<ViewPager2>(R.id.mainViewPager)
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        val main = host.childFragmentManager.primaryNavigationFragment!!
        return main.childFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
    }

    @Test
    fun eachBottomItemShowsItsPage() {
        val main = Device.main()
        val nav = main.findViewById<BottomNavigationView>(R.id.mainNavigation)
        // menu_main comes last, so the loop also checks returning to the home page after visiting
        // the others.
        assertEquals(5, nav.menu.size())
        val pages = listOf(
            R.id.menu_project to CoachListFragment::class.java,
            R.id.menu_system to OnlineBuyFragment::class.java,
            R.id.menu_public to ParterPlanFragment::class.java,
            R.id.menu_me to MyFragment::class.java,
            R.id.menu_main to HomeFragment::class.java,
        )
        for ((item, type) in pages) {
            nav.selectedItemId = item
            // Idling lets the pager switch and create the page before it is looked up.
            Device.idle()
            val page = page(main)
            assertEquals(type, page.javaClass)
            // isShown needs the page's view and every parent to be visible, not just an attached
            // fragment.
            assertTrue(page.view!!.isShown)
        }
    }

    @Test
    fun backTwiceWithinTwoSecondsExitsAndOnceOnlyWarns() {
        val main = Device.main()
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(main.getString(R.string.click_double_exit_app), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // The second press falls within two seconds of the first, so it finishes the activity.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backPressesMoreThanTwoSecondsApartOnlyWarnAgain() {
        val main = Device.main()
        main.onBackPressedDispatcher.onBackPressed()
        Thread.sleep(2100) // the screen counts wall-clock time
        // Clearing toasts makes the assertion see the warning from the second press, not the
        // first.
        ShadowToast.reset()
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(main.getString(R.string.click_double_exit_app), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }
}
