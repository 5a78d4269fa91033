/*
 * Exercises the My tab and the screens it opens against the stub backend's seeded members: the
 * signed-out state, a member's card summary, the card tabs and venue dialog, orders and copying an
 * order number, and the training calendar. setUp clears the UserManager singleton; my() optionally
 * signs in and finds MyFragment anywhere in the fragment tree, open() taps an entry and brings up
 * the activity it started, and rows() lays a RecyclerView out at a fixed size so its rows exist to
 * be read.
 */
package com.ly.gym

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.haibin.calendarview.BaseView
import com.haibin.calendarview.CalendarView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.ui.activity.EditProfileActivity
import com.ly.gym.ui.activity.LoginActivity
import com.ly.gym.ui.activity.MyVipCardActivity
import com.ly.gym.ui.activity.OrderActivity
import com.ly.gym.ui.activity.TrainingRecordActivity
import com.ly.gym.ui.fragment.afragment.CardListFragment
import com.ly.gym.ui.fragment.afragment.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    @Before
    fun setUp() {
        Backend.start()
        Device.firstRunDone()
        // The app's singletons outlive a test; a new install has no user and no venue.
        UserManager.userInfo = null
        UserManager.venue = null
    }

    /** Starts the app (logged in as [phone] unless null) and opens the My tab. */
    private fun my(phone: String?): Pair<FragmentActivity, View> {
        phone?.let { Backend.login(it) }
        val main = Device.main(R.id.menu_me)
        // MyFragment sits somewhere below the top fragment manager, so find() searches the whole
        // tree; requireView() fails if its view is not created yet.
        return main to find(MyFragment::class.java, main.supportFragmentManager.fragments)!!.requireView()
    }

    private fun <T : Fragment> find(type: Class<T>, list: List<Fragment>): T? =
        list.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(type, it.childFragmentManager.fragments) }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** The rows of [list] once laid out, each read by [read]. */
    private fun <T> rows(list: RecyclerView, read: (View) -> T): List<T> {
        // Robolectric lays nothing out by itself; only rows laid out within the 6000-pixel height
        // become children, so rows below it would be left out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { read(list.getChildAt(it)) }
    }

    /** Taps the My entry [id] and brings up the screen it opens. */
    private fun open(main: Activity, my: View, id: Int): Activity {
        my.findViewById<View>(id).performClick()
        return Device.next(main).get()
    }

    @Test
    fun loggedOutTheLoginEntryOpensLogin() {
        val (main, my) = my(null)
        assertEquals(main.getString(R.string.please_login_first), text(my, R.id.tvName))
        assertEquals(View.VISIBLE, my.findViewById<View>(R.id.loginView).visibility)
        assertEquals(View.GONE, my.findViewById<View>(R.id.layoutVip).visibility)
        assertEquals(LoginActivity::class.java, open(main, my, R.id.loginView).javaClass)
    }

    @Test
    fun myShowsTheMemberAndTheCountCardInUseAndTheNameOpensEditProfile() {
        val (main, my) = my("13800000002")
        // Member data arrives after the tab opens, so the texts are read only once the VIP block
        // has appeared.
        Device.until { my.findViewById<View>(R.id.layoutVip).visibility == View.VISIBLE }
        assertEquals("持卡会员", text(my, R.id.tvName))
        assertEquals("13800000002", text(my, R.id.tvPhone))
        // This member's card in use is a count card, so the count row is visible and reads 10.
        assertEquals("10次卡", text(my, R.id.tvCardName))
        assertEquals(View.VISIBLE, my.findViewById<View>(R.id.llCount).visibility)
        assertEquals("10", text(my, R.id.tvCount))
        assertTrue(my.findViewById<View>(R.id.tvName).isShown)
        assertEquals(EditProfileActivity::class.java, open(main, my, R.id.tvName).javaClass)
    }

    @Test
    fun aMemberWithoutCardsSeesTheEmptyText() {
        val (main, my) = my("13800000001")
        val cards = open(main, my, R.id.llMoreVip) as MyVipCardActivity
        var page: View? = null
        Device.until {
            // Only the resumed page is the one on screen; pages for other tabs can sit in the same
            // fragment manager.
            page = cards.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().firstOrNull { it.isResumed }?.view
            page?.findViewById<TextView>(me.hgj.jetpackmvvm.R.id.state_empty_tip)?.isShown == true
        }
        assertEquals(cards.getString(R.string.vip_empty_hint), text(page!!, me.hgj.jetpackmvvm.R.id.state_empty_tip))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real widths
    fun eachCardTabShowsOnlyItsStateAndACardsRangeListsItsVenues() {
        val (main, my) = my("13800000002")
        val cards = open(main, my, R.id.llMoreVip) as MyVipCardActivity
        val tabs = cards.findViewById<TabLayout>(R.id.tabLayout)
        Device.idle()
        for (i in 0 until tabs.tabCount) {
            assertEquals("tab $i", 1, tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tvTabTitle).lineCount)
        }
        // Tab 0 lists all four cards; tabs 1 to 4 each list the one card in the state given by the
        // status code below at the same index.
        val expected = listOf(listOf("10次卡", "月卡", "季卡", "私教体验5节"), listOf("10次卡"), listOf("月卡"), listOf("季卡"), listOf("私教体验5节"))
        for ((i, names) in expected.withIndex()) {
            tabs.getTabAt(i)!!.select()
            Device.idle()
            // The tab left is no longer bold.
            if (i > 0) assertFalse("tab ${i - 1}", tabs.getTabAt(i - 1)!!.customView!!.findViewById<TextView>(R.id.tvTabTitle).typeface.isBold)
            // The status each tab's CardListFragment was created with; the empty string is the
            // all-cards tab.
            val status = listOf("", "sxz", "ydq", "ytk", "ysy")[i]
            var list: RecyclerView? = null
            // The page loads its cards after the tab is selected, so the wait is for the resumed
            // page of this status to have rows.
            Device.until {
                list = cards.supportFragmentManager.fragments.filterIsInstance<CardListFragment>()
                    .firstOrNull { it.cardStatus == status && it.isResumed }?.view?.findViewById(R.id.rv)
                (list?.adapter?.itemCount ?: 0) > 0
            }
            assertEquals("tab $i", names, rows(list!!) { text(it, R.id.tvCardName) })
        }
        // The Using tab's card: its range opens the list of venues it is valid at.
        tabs.getTabAt(1)!!.select()
        Device.idle()
        val using = cards.supportFragmentManager.fragments.filterIsInstance<CardListFragment>().first { it.cardStatus == "sxz" }
        // Laying out the rows creates the first card's range view; its click opens a dialog whose
        // list holds the one venue the card is valid at.
        rows(using.requireView().findViewById(R.id.rv)) { it }[0].findViewById<View>(R.id.tvCardRange).performClick()
        Device.idle()
        val venues = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv)
        assertEquals(1, venues.adapter!!.itemCount)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take their real widths
    fun ordersListTheMembersOrdersAndCopyTheOrderNumber() {
        // Orders are posted through the API as 13800000003; Backend.login also leaves the app
        // signed in as that member, which is why my(null) is enough below.
        val token = Backend.login("13800000003").token
        // The month card is ordered first and the 10-use card second, and the list shows the later
        // order on top.
        for (card in listOf("card-month", "card-times-10")) {
            Backend.post("/ufcapp/app/order", JsonObject().apply {
                addProperty("orderCash", 1.0); addProperty("payCash", 1.0); addProperty("payMethod", "weChatApp")
                addProperty("wolfCardUUID", card); addProperty("venueUUID", "venue-bj-chaoyang")
            }, token)
        }
        val (main, my) = my(null)
        val orders = open(main, my, R.id.llMyOrder) as OrderActivity
        val list = orders.findViewById<RecyclerView>(R.id.rv)
        // Both the adapter count and the laid-out children must reach two before the first row is
        // checked to be on screen.
        Device.until { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }
        assertTrue(Device.onScreen(list.getChildAt(0).findViewById(R.id.tvPrice)))
        val rows = rows(list) { it }
        assertEquals(listOf("10次卡", "月卡"), rows.map { text(it, R.id.tvCardName) })
        assertEquals(orders.getString(R.string.un_completed), text(rows[0], R.id.tvState))
        // A long press copies the order number; the row shows it through the order_num format, so
        // formatting the clip the same way must give the row's text.
        rows[0].findViewById<View>(R.id.tvOrderNum).performLongClick()
        Device.idle()
        val clip = (orders.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(orders.getString(R.string.order_num, clip.getItemAt(0).text), text(rows[0], R.id.tvOrderNum))
        // ToastUtils shows its text in a view of its own.
        val toast = ShadowToast.getLatestToast().view as android.view.ViewGroup
        val shown = (0 until toast.childCount).map { toast.getChildAt(it) }.filterIsInstance<TextView>().first()
        assertEquals(orders.getString(R.string.order_num_copy_success), shown.text.toString())
    }

    @Test
    fun theCalendarMarksTheMonthsTrainingDaysAndADayListsItsRecords() {
        val (main, my) = my("13800000000")
        val calendar = open(main, my, R.id.llTrainRecord) as TrainingRecordActivity
        val title = calendar.findViewById<TextView>(R.id.tvCurrentDate)
        // Back to May 2024, where the seeded visits are; each month's records load (with the loading
        // dialog) before the user pages on, so an earlier month's answer can't arrive last.
        val loaded = { calendar.vm.loadingChange.value?.c == false }
        // Pages back a month at a time; checking for 5 or May matches the month whether the title
        // shows it as a digit or as a name.
        while (!title.text.contains("2024") || !(title.text.contains("5") || title.text.contains("May"))) {
            Device.until(loaded)
            calendar.findViewById<View>(R.id.imgPre).performClick()
            Device.idle()
        }
        Device.until(loaded)
        // May 2024 holds two seeded training days, so the day count reads 2 once the month's
        // records have arrived.
        Device.until { calendar.findViewById<TextView>(R.id.tvDayCount).text.toString() == "2" }
        val view = calendar.findViewById<CalendarView>(R.id.calendarView)
        @Suppress("UNCHECKED_CAST")
        val marked = CalendarView::class.java.getDeclaredField("schemes").apply { isAccessible = true }.get(view) as Map<String, *>
        assertEquals(setOf("20240506", "20240508"), marked.keys)
        // Tap 8 May: the month page shows whole weeks from Sunday; 1 May 2024 is a Wednesday.
        val page = (0 until view.e.childCount).map { view.e.getChildAt(it) as BaseView }
            .first { v -> v.isShown && (0 until 7).any { v.u[it].day == 1 && v.u[it].month == 5 } }
        // The screen is drawn before the user taps it (the month page sizes its cells when drawn).
        page.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(page.width, page.height, android.graphics.Bitmap.Config.ARGB_8888)))
        val cell = page.width / 7f
        val row = BaseView::class.java.getDeclaredField("v").apply { isAccessible = true }.getInt(page)
        // The month's first row starts on Sunday 28 April, so 1 May is index 3 and 8 May is index
        // 3 + 7 = 10, which is column 3 of row 1; its centre is at x = 3.5 cells and y = 1.5 rows.
        val index = 3 + 7
        val x = (index % 7 + 0.5f) * cell
        val y = (index / 7 + 0.5f) * row
        val t = android.os.SystemClock.uptimeMillis()
        // A down and an up at the same point 10 ms apart form a tap on that day, which loads its
        // records.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
        val records = calendar.findViewById<RecyclerView>(R.id.rv)
        Device.until { records.adapter?.itemCount == 2 }
        assertEquals(listOf("18:40:00 朝阳大悦城店", "19:50:00 朝阳大悦城店"), rows(records) { text(it, R.id.tvTime) + " " + text(it, R.id.tvLocation) })
    }
}
