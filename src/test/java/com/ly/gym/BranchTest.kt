/*
 * Robolectric tests of the branch features reached from Home: switching branch by city and
 * keyword, calling the venue, listing its equipment, and the route guide. Each test starts from
 * HomeTest's state through a HomeTest instance whose setUp and quit are forwarded. row() creates
 * and binds a row straight through the adapter, so texts can be read and rows clicked without
 * laying out the list. Device.until waits for loads that finish later.
 */
package com.ly.gym

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.ui.activity.BranchListActivity
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Runs on Robolectric, so activities, dialogs and popups are the framework's shadowed versions.
 */
@RunWith(RobolectricTestRunner::class)
class BranchTest {
    // The app started as in HomeTest (launcher, location allowed, nearest venue on Home).
    private val app = HomeTest()

    /**
     * This is forwarded so HomeTest's preparation (backend, launcher and location) applies to each
     * test here.
     */
    @Before
    fun setUp() = app.setUp()

    /**
     * This is forwarded so HomeTest's teardown runs after each test.
     */
    @After
    fun quit() = app.quit()

    /** Row [position] of [list] as its adapter binds it; [tap] clicks it as the user would. */
    private fun row(list: RecyclerView, position: Int, tap: Boolean = false): View {
        // The list must already have an adapter; the !! throws otherwise.
        val adapter = list.adapter!!
        @Suppress("UNCHECKED_CAST")
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each call makes a new holder that is never attached to the list, so repeated calls bind
        // fresh views, and a tap only reaches the listener set during binding.
        val holder = a.createViewHolder(list, a.getItemViewType(position))
        a.bindViewHolder(holder, position)
        if (tap) holder.itemView.performClick()
        return holder.itemView
    }

    private fun names(branches: Activity): List<String> {
        val list = branches.findViewById<RecyclerView>(R.id.rv)
        // The branch name of every item is read by binding each row in turn; an empty adapter
        // gives an empty list.
        return (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.tvBranchName).text.toString() }
    }

    /** Home's "switch branch" opens the branch list; returns it once the list has loaded. */
    private fun branchList(location: String): Activity {
        // homeView is kept so later assertions can read Home after the branch list has taken the
        // foreground.
        val main = app.home(location).also { app.homeView = it.requireView() }.requireActivity()
        main.findViewById<View>(R.id.imgSwitchBranch).performClick()
        // Device.next gives the activity that the click started, and the assertion that follows
        // requires it to be the branch list.
        val branches = Device.next(main).get()
        assertTrue(branches is BranchListActivity)
        // The list loads asynchronously, so the test waits for at least one item before returning.
        Device.until { branches.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount > 0 }
        return branches
    }

    @Test
    fun cityPickerAndKeywordFilterTheBranchesAndTheConfirmedOneBecomesCurrentOnHomeAndInItsCouponDialog() {
        // This location carries coordinates plus province and city, and tvCity starts on that
        // city.
        val branches = branchList("22.54,113.95,广东省,深圳市")
        assertEquals("深圳市", branches.findViewById<TextView>(R.id.tvCity).text.toString())
        assertEquals(listOf("南山科技园店"), names(branches))
        // Home's coupon dialog, opened before the switch, names the venue of the moment.
        app.homeView.findViewById<View>(R.id.btnVerifyCoupon).performClick()
        Device.idle()
        val coupon = ShadowDialog.getLatestDialog()
        // This is a local function so each call reads the dialog's current text, not a captured
        // value.
        fun couponVenue() = coupon.findViewById<TextView>(R.id.tvBranchName).text.toString()
        assertEquals("南山科技园店", couponVenue())

        // The city picker: 广东省, then 广州市.
        branches.findViewById<View>(R.id.tvCity).performClick()
        Device.until { shadowOf(Device.app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(Device.app).latestPopupWindow.contentView
        // Province row 2 is tapped, which the assertion below expects to fill the city list
        // starting with 广州市.
        row(popup.findViewById(R.id.rv_province), 2, tap = true)
        val cities = popup.findViewById<RecyclerView>(R.id.rv_city)
        assertEquals("广州市", (row(cities, 0) as TextView).text.toString())
        row(cities, 0, tap = true)
        // Picking a city reloads the branches, so the test waits until the list holds only that
        // city's branch.
        Device.until { names(branches) == listOf("天河体育中心店") }
        assertEquals("广州市", branches.findViewById<TextView>(R.id.tvCity).text.toString())

        val search = branches.findViewById<EditText>(R.id.edtSearch)
        // A keyword matching no branch empties the list; the partial keyword "体育" then brings the
        // branch back.
        search.setText("徐家汇")
        Device.until { branches.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount == 0 }
        search.setText("体育")
        Device.until { names(branches) == listOf("天河体育中心店") }

        // Tapping the branch and confirming makes it the current venue; Home shows it.
        row(branches.findViewById(R.id.rv), 0, tap = true)
        branches.findViewById<View>(R.id.tvChangeBranch).performClick()
        Device.idle()
        assertTrue(branches.isFinishing)
        // UserManager's venue must be the new branch, and Home and the kept coupon dialog must
        // then show its name.
        assertEquals("venue-gz-tianhe", UserManager.getVenue()!!.uuid)
        Device.until { app.homeView.findViewById<TextView>(R.id.tvBranchName).text.toString() == "天河体育中心店" }
        assertEquals("天河体育中心店", couponVenue())
    }

    @Test
    fun contactDialsTheVenuesPhoneAndEquipmentListsItsCategories() {
        // Only coordinates are given here, with no province or city.
        val main = app.home("22.54,113.95").requireActivity()
        main.findViewById<View>(R.id.rlLink).performClick()
        Device.idle(500)
        // Of the visible online-phone views, the last one is tapped.
        app.shown(main, R.id.llOnlinePhone).last().performClick()
        // The dial is read as the next activity started by main, and it must be an ACTION_DIAL
        // intent with a tel: URI.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0755-86550404", dial.data.toString())

        // Nanshan's own equipment (each venue has its own), each category's title above its grid.
        main.findViewById<View>(R.id.tvGymEquipment).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rv)
        // Each category row is a ViewGroup whose first child must be the title, and its devices
        // sit in a nested grid.
        val categories = (0 until list.adapter!!.itemCount).map { row(list, it) as android.view.ViewGroup }
        assertEquals(listOf("有氧器械", "力量器械"), categories.map { it.findViewById<TextView>(R.id.tvCategoryTitle).text.toString() })
        assertTrue(categories.all { it.getChildAt(0).id == R.id.tvCategoryTitle })
        // Grid rows are bound with row() as well, and the device names are flattened across
        // categories in order.
        val devices = categories.flatMap { c -> c.findViewById<RecyclerView>(R.id.rvDeviceGrid).let { grid -> (0 until grid.adapter!!.itemCount).map { row(grid, it) } } }
        assertEquals(listOf("跑步机", "椭圆机", "史密斯机", "杠铃组"), devices.map { it.findViewById<TextView>(R.id.tvName).text.toString() })
        dialog.findViewById<View>(R.id.iv_close).performClick()
        // The close icon must dismiss the equipment dialog.
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun goToBranchShowsTheVenueAndItsGuidePhotosAndSendsTheRouteToAMapApp() {
        val main = app.home("22.54,113.95").requireActivity()
        main.findViewById<View>(R.id.rlLocationGuidance).performClick()
        val guide = Device.next(main).get()
        assertEquals("南山科技园店", guide.findViewById<TextView>(R.id.tvBranchName).text.toString())
        assertEquals("深圳市南山区科技南十二路8号", guide.findViewById<TextView>(R.id.tvAddress).text.toString())
        // The distance is shown in km with two decimals.
        assertEquals("0.33km", guide.findViewById<TextView>(R.id.tvDistance).text.toString())
        val banner = guide.findViewById<Banner<*, *>>(R.id.banner)
        // The banner fills asynchronously, and exactly one guide photo is expected.
        Device.until { banner.adapter?.realCount == 1 }

        guide.findViewById<View>(R.id.tvGoHere).performClick()
        Device.idle(500)
        // single() requires exactly one visible tvTencent option in the map-app chooser.
        app.shown(guide, R.id.tvTencent).single().performClick()
        val route = shadowOf(guide).nextStartedActivity.data.toString()
        // The route must use the qqmap routeplan scheme and carry the venue's coordinates in
        // tocoord; the URI is passed as the failure message.
        assertTrue(route, route.startsWith("qqmap://map/routeplan") && route.contains("tocoord=22.541,113.947"))
    }
}
