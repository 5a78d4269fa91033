/*
 * Robolectric tests for navigation-graph destinations: search, collections, points, system
 * categories and shares. They navigate the main activity's NavHostFragment controller and wait
 * until each list's BRV models reach an expected count. They then check titles, shown views,
 * toasts, and server state read back with direct HTTP calls carrying the login token. Some tests
 * first seed server data with form POSTs, which the screens then load when opened. Collect hearts
 * are toggled with raw touch events rather than clicks.
 */
package com.ly.gym

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.ly.gym.ui.fragment.lookinfo.LookInfoFragment
import com.ly.gym.ui.fragment.share.AddArticleFragment
import com.ly.gym.ui.fragment.share.ArticleFragment
import org.robolectric.shadows.ShadowDialog
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ly.gym.app.core.widget.customview.CollectView
import com.ly.gym.data.model.entity.CollectResponse
import com.ly.gym.data.model.entity.IntegralHistoryResponse
import com.ly.gym.data.model.entity.IntegralResponse
import com.ly.gym.data.model.entity.SystemResponse
import com.ly.gym.ui.fragment.MainFragmentDirections
import com.ly.gym.ui.fragment.collect.CollectArticleFragment
import com.ly.gym.ui.fragment.collect.CollectFragment
import com.ly.gym.ui.fragment.collect.CollectUrlFragment
import com.ly.gym.data.model.entity.CollectUrlResponse
import com.ly.gym.ui.fragment.integral.IntegralFragment
import com.ly.gym.ui.fragment.tree.SystemArrFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.ly.gym.data.model.CacheConfig
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.ui.fragment.search.SearchFragment
import com.ly.gym.ui.fragment.search.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The framework-demo destinations of the navigation graph, reached through the app's NavController. */
@RunWith(RobolectricTestRunner::class)
class DemoScreensTest {
    /**
     * Set in start before each test; host and nav are getters, so they always read the current
     * fragment manager of this activity.
     */
    private lateinit var main: Activity

    @Before
    fun start() {
        Backend.start()
        Device.firstRunDone()
        main = Device.main()
    }

    /**
     * Throws ClassCastException if main is not a FragmentActivity or the host_fragment container
     * holds no NavHostFragment.
     */
    private val host get() = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
    private val nav: NavController get() = host.navController

    /** Navigates by [action] and returns the destination's fragment once it shows. */
    private fun go(action: Int, args: Bundle? = null): Fragment {
        // Idles after navigate so the new destination becomes the primary navigation fragment
        // before shown reads it.
        nav.navigate(action, args)
        Device.idle()
        return shown()
    }

    /**
     * The host's primary navigation fragment is the current destination; !! throws if none is set.
     */
    private fun shown(): Fragment = host.childFragmentManager.primaryNavigationFragment!!

    /** The models of the list [id] in [fragment], once it has [count] of them. */
    private fun rows(fragment: Fragment, id: Int, count: Int): List<Any?> {
        val list = fragment.requireView().findViewById<RecyclerView>(id)
        Device.until { (list.models?.size ?: 0) == count }
        return list.models ?: emptyList()
    }

    /**
     * Tapping a hot key opens its results; the key lands in search history and clearing it empties
     * both the list and the cache.
     */
    @Test
    fun searchingAHotKeyShowsMatchingArticlesAndKeepsItInHistory() {
        val search = go(R.id.toSearchFragment) as SearchFragment
        val hot = search.requireView().findViewById<RecyclerView>(R.id.searchHotRv)
        Device.until { (hot.models?.size ?: 0) == 3 }
        Device.idle()
        // findViewHolderForAdapterPosition returns null until the list is laid out, hence the idle
        // before it.
        hot.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.flow_tag).performClick()
        Device.idle()
        val result = shown()
        assertTrue(result is SearchResultFragment)
        val titles = rows(result, R.id.rv, 2).map { (it as ArticleResponse).title }
        assertEquals(listOf("深蹲的正确姿势", "深蹲与膝盖健康"), titles)
        val list = result.requireView().findViewById<RecyclerView>(R.id.rv)
        Device.idle()
        // Checks that the rows really lay out on screen, beyond just being present as models.
        assertTrue(list.isShown && list.height > 0)
        assertEquals(2, list.childCount)

        nav.navigateUp()
        Device.idle()
        val back = shown()
        val history = rows(back, R.id.search_historyRv, 1)
        assertEquals(listOf("深蹲"), history)

        back.requireView().findViewById<View>(R.id.search_clear).performClick()
        Device.idle()
        // button1 is the alert dialog's positive button, confirming the clear.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        Device.idle()
        rows(back, R.id.search_historyRv, 0)
        assertEquals(0, back.requireView().findViewById<RecyclerView>(R.id.search_historyRv).childCount)
        // The stored history must be emptied too, not only the view.
        assertEquals(emptyList<String>(), CacheConfig.historyCacheData)
    }

    /** A form POST to the server as the app would send it; returns the envelope. */
    private fun form(path: String, token: String, vararg fields: Pair<String, String>): JsonObject {
        val body = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(Backend.server.baseUrl() + path).header("token", token).post(body).build()
        OkHttpClient().newCall(request).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /**
     * Token defaults to empty for calls that need no login; the whole envelope is returned.
     */
    private fun get(path: String, token: String = ""): JsonObject {
        val request = Request.Builder().url(Backend.server.baseUrl() + path).header("token", token).build()
        OkHttpClient().newCall(request).execute().use { return Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }

    /** The row view at [position] of [list], laid out as on a screen. */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Uses whichever heart id the row has, article or URL, and sends a down then an up at the same
     * point.
     */
    private fun tapCollect(row: View) {
        val heart = row.findViewById<CollectView>(R.id.item_home_collect) ?: row.findViewById(R.id.item_collect_url_collect)
        heart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        heart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /**
     * Collect an article from search results, see it in the collections screen, then uncollect it
     * there.
     */
    @Test
    fun collectingFromAListShowsInCollectionsAndRemovingDropsIt() {
        val token = Backend.login().token
        val search = go(R.id.toSearchFragment) as SearchFragment
        val hot = search.requireView().findViewById<RecyclerView>(R.id.searchHotRv)
        Device.until { (hot.models?.size ?: 0) == 3 }
        Device.idle()
        hot.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.flow_tag).performClick()
        Device.idle()
        val result = shown()
        rows(result, R.id.rv, 1)
        val list = result.requireView().findViewById<RecyclerView>(R.id.rv)
        Device.idle()
        tapCollect(row(list, 0))
        // Collecting is asynchronous, so the server's collect list is polled until its total
        // reaches 1.
        Device.until { get("/lg/collect/list/0/json", token).getAsJsonObject("data").get("total").asInt == 1 }

        nav.navigateUp()
        Device.idle()
        // Two steps up: from results back to search, then back to the main destination.
        nav.navigateUp()
        Device.idle()
        val collect = go(R.id.toCollectFragment)
        assertTrue(collect is CollectFragment)
        // The article tab is a child fragment of CollectFragment, not a navigation destination.
        val articles = collect.childFragmentManager.fragments.first { it is CollectArticleFragment }
        val saved = rows(articles, R.id.rv, 1).map { (it as CollectResponse).title }
        assertEquals(listOf("跑步前的热身"), saved)
        val collected = articles.requireView().findViewById<RecyclerView>(R.id.rv)
        Device.idle()
        tapCollect(row(collected, 0))
        Device.until { collected.models!!.isEmpty() }
    }

    /**
     * The URL is collected on the server first, so the URL tab must load it when opened.
     */
    @Test
    fun aCollectedUrlShowsInItsTabAndRemovingDropsIt() {
        val user = Backend.login("13800000003")
        form("/lg/collect/addtool/json", user.token, "name" to "训练计划", "link" to "https://gym.example/plan")
        val collect = go(R.id.toCollectFragment)
        // Page 1 holds the URL tab; false skips the scroll animation.
        collect.requireView().findViewById<ViewPager2>(R.id.collect_view_pager).setCurrentItem(1, false)
        Device.idle()
        val urls = collect.childFragmentManager.fragments.first { it is CollectUrlFragment }
        assertEquals("训练计划", (rows(urls, R.id.rv, 1)[0] as CollectUrlResponse).name)
        val list = urls.requireView().findViewById<RecyclerView>(R.id.rv)
        Device.idle()
        tapCollect(row(list, 0))
        Device.until { list.models!!.isEmpty() }
        assertEquals(0, get("/lg/collect/usertools/json", user.token).getAsJsonArray("data").size())
    }

    /**
     * Sharing an article earns the user 2 points, which show in both the rank and the user's
     * history.
     */
    @Test
    fun pointsShowTheRankAndMyHistory() {
        val user = Backend.login("13800000001")
        form("/lg/user_article/add/json", user.token, "title" to "我的训练日记", "link" to "https://gym.example/diary")
        val points = go(R.id.toIntegralFragment)
        assertTrue(points is IntegralFragment)
        val list = points.requireView().findViewById<RecyclerView>(R.id.rv)
        // At least three rows are awaited, because the rank also holds the logged-in user besides
        // the two fixed leaders.
        Device.until { (list.models?.size ?: 0) >= 3 }
        val rank = list.models!!.map { (it as IntegralResponse).username to it.coinCount }
        assertEquals(listOf("教练小王" to 320, "跑者阿杰" to 150), rank.take(2))
        // The rank string is the failure message, so a miss shows the whole list.
        assertTrue(rank.toString(), rank.contains(user.memMember.name to 2))
        Device.until { list.childCount > 0 }
        assertEquals("教练小王", list.getChildAt(0).findViewById<TextView>(R.id.item_integral_name).text.toString())

        nav.navigate(R.id.toIntegralHistoryFragment)
        Device.idle()
        val history = rows(shown(), R.id.rv, 1).map { it as IntegralHistoryResponse }
        assertEquals(2, history[0].coinCount)
        assertTrue(history[0].desc, history[0].desc.contains("我的训练日记"))
    }

    /**
     * Opens the first server category at tab index 1 and checks that tab's articles.
     */
    @Test
    fun aSystemCategoryShowsItsTabsAndEachTabsArticles() {
        val tree = get("/tree/json").getAsJsonArray("data")
        val training = Gson().fromJson(tree[0], SystemResponse::class.java)
        nav.navigate(MainFragmentDirections.toSystemArrFragment(training, 1))
        Device.idle()
        val system = shown()
        assertTrue(system is SystemArrFragment)
        val pager = system.requireView().findViewById<ViewPager2>(R.id.view_pager)
        Device.until { pager.adapter?.itemCount == 2 }
        assertEquals(1, pager.currentItem)
        Device.idle()
        // ViewPager2's FragmentStateAdapter tags its fragments f plus the item id, which here is
        // the position, so f1 is the second tab.
        val tab = system.childFragmentManager.findFragmentByTag("f1")!!
        val titles = rows(tab, R.id.rv, 2).map { (it as ArticleResponse).title }
        assertEquals(listOf("跑步前的热身", "间歇跑提高心肺"), titles)
    }

    /**
     * Add and delete one's own share, then view another user's shares.
     */
    @Test
    fun mySharesAddAndDeleteAndAUsersSharesShowTheirArticles() {
        Backend.login("13800000002")
        val mine = go(R.id.toArticleFragment)
        assertTrue(mine is ArticleFragment)
        rows(mine, R.id.rv, 0)
        // Runs the toolbar's add action directly instead of clicking the menu view.
        mine.requireView().findViewById<Toolbar>(R.id.includeToolbar).menu.performIdentifierAction(R.id.todo_add, 0)
        Device.idle()
        val add = shown()
        assertTrue(add is AddArticleFragment)
        // Without a title the server refuses: its message shows and the form stays.
        add.requireView().findViewById<EditText>(R.id.share_url).setText("https://gym.example/diary")
        add.requireView().findViewById<View>(R.id.share_submit).performClick()
        // The server's refusal message arrives asynchronously, so the wait polls the latest toast.
        Device.until { ShadowToast.getTextOfLatestToast() == "标题和链接不能为空" }
        assertTrue(shown() is AddArticleFragment)
        add.requireView().findViewById<EditText>(R.id.share_title).setText("我的训练日记")
        add.requireView().findViewById<EditText>(R.id.share_url).setText("https://gym.example/diary")
        add.requireView().findViewById<View>(R.id.share_submit).performClick()
        // A successful submit leaves the form and returns to the share list.
        Device.until { shown() is ArticleFragment }
        val back = shown()
        assertEquals("我的训练日记", (rows(back, R.id.rv, 1)[0] as ArticleResponse).title)

        val list = back.requireView().findViewById<RecyclerView>(R.id.rv)
        Device.idle()
        row(list, 0).findViewById<View>(R.id.item_share_del).performClick()
        Device.idle()
        // Confirms the delete dialog with its positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        Device.until { list.models!!.isEmpty() }

        // The user's shares screen takes the share id and shown name as string arguments.
        val look = go(R.id.toLookInfoFragment, Bundle().apply { putString("shareId", "9001"); putString("shareName", "教练小王") })
        assertTrue(look is LookInfoFragment)
        val titles = rows(look, R.id.rv, 2).map { (it as ArticleResponse).title }
        assertEquals(listOf("深蹲的正确姿势", "硬拉入门：从轻重量开始"), titles)
        assertEquals("教练小王", look.requireView().findViewById<TextView>(R.id.share_name).text.toString())
    }
}
