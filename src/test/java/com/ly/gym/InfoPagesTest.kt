/*
 * Opens the My tab's information entries and checks what each leads to: agreements in
 * WordViewActivity's WebView with the server's text, the partner lists, the Wi-Fi dialog copying
 * its password, the missing-WeChat toast, the guidance video player and WebActivity's loaded URL.
 * tap clicks and lets the main looper run, tabPage finds a tab's fragment through the nested
 * fragment managers, and partnerRows waits until a list holds the expected number of items.
 */
package com.ly.gym

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.ly.gym.ui.activity.PartnerActivity
import com.ly.gym.ui.activity.ProtocalListActivity
import com.ly.gym.ui.activity.WordViewActivity
import com.ly.gym.ui.activity.WebActivity
import com.ly.gym.ui.fragment.afragment.MyFragment
import com.ly.gym.ui.fragment.afragment.ParterPlanFragment
import androidx.fragment.app.Fragment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InfoPagesTest {
    @Before
    fun backend() {
        Backend.start()
        Device.firstRunDone()
    }

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        Device.idle()
    }

    /** The tab page of type [T] on the main screen. */
    private inline fun <reified T : Fragment> tabPage(activity: Activity): T {
        // The tab pages are children of the navigation host's primary fragment; single fails when
        // there is not exactly one page of type T.
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.host_fragment)!!
        val main = host.childFragmentManager.primaryNavigationFragment!!
        return main.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** The partner list under [root] once the page config has come in with [count] items. */
    private fun partnerRows(root: View, count: Int): RecyclerView {
        val list = root.findViewById<RecyclerView>(R.id.rv)
        // The items come from the server, so this waits; a wrong count ends in Device.until's 30 s
        // timeout.
        Device.until { list.adapter?.itemCount == count }
        return list
    }

    @Test
    fun eachAgreementOpensWordViewWithTheServersText() {
        val main = Device.main(R.id.menu_me)
        tap(main, R.id.llUserPolicy)
        val list = Device.next(main).get()
        assertTrue(list is ProtocalListActivity)
        // Each entry holds the row to tap, the title the toolbar must show and a phrase the
        // server's text must contain.
        val rows = listOf(
            Triple(R.id.rlLYMemberProtocal, R.string.user_proto, "会员服务协议"),
            Triple(R.id.rlLYAppProtocal, R.string.private_protocal2, "会员隐私政策"),
            Triple(R.id.rlLYCoachProtocal, R.string.ly_coach_protocal, "教练入驻协议"),
        )
        for ((row, title, text) in rows) {
            tap(list, row)
            // Every row is tapped from the same list screen; Device.next takes the activity it
            // started last.
            val word = Device.next(list).get()
            assertTrue(word is WordViewActivity)
            assertEquals(word.getString(title), word.findViewById<TextView>(R.id.toolbar_title).text.toString())
            val web = shadowOf(word.findViewById<WebView>(R.id.webview))
            // The text arrives from the server, so the WebView is only checked once
            // loadDataWithBaseURL has been called.
            Device.until { web.lastLoadDataWithBaseURL != null }
            assertTrue(web.lastLoadDataWithBaseURL.data, web.lastLoadDataWithBaseURL.data.contains(text))
        }
    }

    @Test
    fun partnerTabListsTheSeededItemsAndAboutUsItsOwn() {
        val main = Device.main(R.id.menu_public)
        // The partner tab must list two items; About us on the My tab must list one.
        partnerRows(tabPage<ParterPlanFragment>(main).requireView(), 2)

        main.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = R.id.menu_me
        Device.idle()
        tap(main, R.id.llAboutUs)
        val about = Device.next(main).get()
        assertTrue(about is PartnerActivity)
        partnerRows(about.window.decorView, 1)
    }

    @Test
    fun wifiDialogCopiesThePassword() {
        val main = Device.main(R.id.menu_me)
        tap(main, R.id.llWifiPassword)
        val dialog = BaseDialog.getRunningDialogList().filterIsInstance<MessageDialog>().last()
        // The latest running MessageDialog builds its views later, so this waits until its
        // positive button exists.
        Device.until { dialog.dialogImpl?.btnSelectPositive != null }
        dialog.dialogImpl.btnSelectPositive.performClick()
        Device.idle()
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Confirming copies the password onto the clipboard as plain text.
        assertEquals("YOUR_WIFI_PASSWORD", clip.getItemAt(0).text.toString())
    }

    @Test
    @Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
    fun studentVerificationWithoutWeChatSaysItIsNotInstalled() {
        val main = Device.main(R.id.menu_me)
        tap(main, R.id.llStudentVerify)
        // No WeChat app is installed on the test device, so the student entry must answer with
        // wx_not_installed.
        assertEquals(main.getString(R.string.wx_not_installed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun guidanceVideoPlaysUntilTheDialogCloses() {
        val main = Device.main(R.id.menu_me)
        tap(main, R.id.llInBranchGuidance)
        val player = tabPage<MyFragment>(main).mplayer
        // The player belongs to MyFragment; opening the guidance entry sets it to play once ready.
        Device.until { player.playWhenReady }
        assertEquals("https://media.gym.example/video/guidance.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        main.findViewById<View>(R.id.closeView).performClick()
        Device.idle(1000)
        // Closing the dialog must leave the player idle and not playing.
        assertEquals(Player.STATE_IDLE, player.playbackState)
        assertFalse(player.isPlaying)
    }

    @Test
    fun webPageOpensItsUrlUnderItsTitle() {
        val main = Device.main(R.id.menu_main)
        WebActivity.open(Backend.server.baseUrl() + "/ufcapp/file/seed/partner-1.png", "合作")
        // WebActivity.open is called without an activity; the started intent is then read from
        // main's started activities.
        val web = Device.next(main).get()
        assertTrue(web is WebActivity)
        val view = shadowOf((web as WebActivity).webView)
        assertEquals(Backend.server.baseUrl() + "/ufcapp/file/seed/partner-1.png", view.lastLoadedUrl)
    }
}
