/*
 * Robolectric tests of buying cards and verifying coupons against Backend's server. setUp resets
 * the app's singletons and sets the location, and main() logs in, picks the Beijing venue and
 * launches to the main screen. tab, cardRow, buyDialog and buy then step through the buy tab's
 * dialogs. get, orders and cards read the server directly to check what a purchase left there. For
 * WeChat pay, a package signed with WECHAT_CERT is installed and a PayResp is delivered to
 * WXPayEntryActivity, which needs the mainScreen set by launchMain to pause and resume around it.
 */
package com.ly.gym

import android.app.Activity
import android.view.View
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.widget.EditText
import com.ly.gym.app.core.util.WxHelper
import com.ly.gym.ui.fragment.afragment.MyFragment
import com.ly.gym.ui.activity.LoginActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.shadows.ShadowDialog
import com.tencent.mm.opensdk.constants.Build as WxBuild
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ly.gym.app.core.util.Constants
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.ui.fragment.afragment.OnlineBuyFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Runs on Robolectric, and Config instruments the WeChat SDK package so its classes run inside the
 * test sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class BuyTest {
    /**
     * The backend starts once and the first-run flow is marked done before anything launches, so
     * each test lands straight on the main screen.
     */
    @Before
    fun setUp() {
        Backend.start()
        Device.firstRunDone()
        // The app's singletons outlive a test; a new install has no user, venue or position.
        UserManager.setUserInfo(null)
        UserManager.venue = null
        // DialogX keeps its dialogs in static state, so they are cleared here or they would leak
        // into this test.
        com.kongzue.dialogx.interfaces.BaseDialog.cleanAll() // DialogX's dialogs of an earlier test
        Constants.currentLocation = null
        // The location property places the device near the venue that the tests pick.
        System.setProperty("gym.location", "39.92,116.51") // Beijing, by 朝阳大悦城店
    }

    /**
     * Starts the app logged in as [phone] with 朝阳大悦城店 as the chosen venue (kept as the app keeps
     * a venue picked from the branch list).
     */
    private fun main(phone: String): Pair<FragmentActivity, String> {
        // The login goes through the server's SMS flow, and the returned token is reused for the
        // direct server reads below.
        val token = Backend.login(phone).token
        // The venue is fetched from the server and stored as the branch list would store it, so
        // the buy dialog names 朝阳大悦城店.
        val venue = get("/ufcapp/app/venue?uuid=venue-bj-chaoyang", token).getAsJsonObject("data")["venue"]
        UserManager.setVenue(Gson().fromJson(venue, Venue::class.java))
        return launchMain() to token
    }

    /**
     * This is set by launchMain; deliverPayResult pauses and resumes it, so it may only be called
     * after a launch.
     */
    private lateinit var mainScreen: ActivityController<Activity>

    /** Launches the app to its main screen; the splash screen, finished, is destroyed as the system does. */
    private fun launchMain(): FragmentActivity {
        // The splash must finish by itself within the short idle time. It is then driven through
        // pause, stop and destroy, as the system would do.
        val splash = Device.launch()
        Device.idle(300)
        mainScreen = Device.next(splash.get())
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
        return mainScreen.get() as FragmentActivity
    }

    private fun tab(main: Activity, id: Int) {
        // Selecting the tab runs the bottom navigation's listener, and the idle call that follows
        // lets the fragment switch settle.
        main.findViewById<BottomNavigationView>(R.id.mainNavigation).selectedItemId = id
        Device.idle()
    }

    /**
     * This searches depth-first through child fragment managers and returns the first instance of
     * type, or null when none is found.
     */
    private fun <T : Fragment> find(type: Class<T>, list: List<Fragment>): T? =
        list.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(type, it.childFragmentManager.fragments) }

    /** The DialogX dialog (a view on the activity's decor view) that holds a view with [marker]. */
    private fun dialog(activity: Activity, marker: Int): View? {
        // Decor children are scanned from the last to the first, so the most recently added dialog
        // holding marker wins when several are shown.
        val decor = activity.window.decorView as ViewGroup
        return (decor.childCount - 1 downTo 0).map { decor.getChildAt(it) }.firstOrNull { it.findViewById<View>(marker) != null }
    }

    private fun get(path: String, token: String): JsonObject {
        // A GET with the token header; an empty token makes the request as a logged-out user.
        val request = Request.Builder().url(Backend.server.baseUrl() + path).header("token", token).build()
        OkHttpClient().newCall(request).execute().use {
            return Gson().fromJson(it.body!!.string(), JsonObject::class.java)
        }
    }

    /**
     * Only the first page of up to 10 is read, which is enough for the one or two orders these
     * tests create.
     */
    private fun orders(token: String) = get("/ufcapp/app/memMember/orders?page=1&pageSize=10", token)
        .getAsJsonObject("data").getAsJsonArray("datas")

    /**
     * The state parameter is empty, so cards in every state are listed.
     */
    private fun cards(token: String) = get("/ufcapp/app/memMember/cards?page=1&pageSize=10&state=", token)
        .getAsJsonObject("data").getAsJsonArray("datas")

    /** Buy tab: the row of the card named [name]. */
    private fun cardRow(main: FragmentActivity, name: String): View {
        tab(main, R.id.menu_system)
        var list: RecyclerView? = null
        Device.until {
            list = find(OnlineBuyFragment::class.java, main.supportFragmentManager.fragments)?.view?.findViewById(R.id.rv)
            // The loop waits until the buy tab's fragment exists and its adapter has items,
            // treating a missing list as zero items.
            list?.adapter?.itemCount ?: 0 > 0
        }
        // A manual measure and layout at 1080 by 4000 creates the child rows, so they can be
        // searched by name. A card laid out beyond that height is not found, and first then
        // throws.
        list!!.measure(0, 0); list!!.layout(0, 0, 1080, 4000)
        return (0 until list!!.childCount).map { list!!.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvCardName).text == name }
    }

    /** Buy tab: taps the card named [name] and confirms the venue; returns the buy dialog. */
    private fun buyDialog(main: FragmentActivity, name: String): View {
        cardRow(main, name).performClick()
        Device.idle()
        // The first dialog confirms the venue. Its own agreement must be ticked before OK is
        // shown.
        val check = dialog(main, R.id.tvChangeBranch)!!
        assertEquals("朝阳大悦城店", check.findViewById<TextView>(R.id.tvBranchName).text.toString())
        check.findViewById<View>(R.id.agreement).performClick()
        assertTrue(Device.onScreen(check.findViewById(R.id.tvOk)))
        check.findViewById<View>(R.id.tvOk).performClick()
        Device.idle()
        // After the venue is confirmed, the buy dialog is the dialog that holds tvCardExpire, and
        // it must name the tapped card.
        val buy = dialog(main, R.id.tvCardExpire)!!
        assertEquals(name, buy.findViewById<TextView>(R.id.tvCardName).text.toString())
        return buy
    }

    /** Buy tab: taps the card named [name], confirms the venue, waits out the agreement and taps buy. */
    private fun buy(main: FragmentActivity, name: String, agree: Boolean = true) {
        val buy = buyDialog(main, name)
        val ok = buy.findViewById<TextView>(R.id.tvOk)
        // Buy starts disabled and becomes enabled only after idling through a 10-second wait,
        // whether or not the agreement was ticked.
        assertTrue(!ok.isEnabled)
        if (agree) buy.findViewById<View>(R.id.agreement).performClick()
        Device.idle(10_000)
        assertTrue(ok.isEnabled)
        ok.performClick()
    }

    @Test
    fun buyingNeedsTheAgreementTickedAndALogin() {
        // The venue is set without logging in, using an empty token, so the purchase hits the
        // login requirement.
        UserManager.setVenue(Gson().fromJson(get("/ufcapp/app/venue?uuid=venue-bj-chaoyang", "")
            .getAsJsonObject("data")["venue"], Venue::class.java))
        val main = launchMain()
        buy(main, "季卡", agree = false)
        // With the agreement unticked, tapping buy only shows the read-and-check hint toast.
        assertEquals(main.getString(R.string.hint_read_and_check_protol), ShadowToast.getTextOfLatestToast())
        val dialog = dialog(main, R.id.tvCardExpire)!!
        dialog.findViewById<View>(R.id.agreement).performClick()
        dialog.findViewById<View>(R.id.tvOk).performClick()
        Device.idle()
        // Once ticked, buy without a login starts LoginActivity instead of creating an order.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCountCardGetsTheCountCardStyleAndItsBuyDialogNamesItsUses() {
        val (main, _) = main("13800000084")
        // 10次卡 (ck) is valid 180 days; as a count card it keeps the plain style, not the long-card gold.
        val row = cardRow(main, "10次卡")
        // The row keeps black text and shows the uses as "10次", rather than a duration.
        assertEquals(android.graphics.Color.BLACK, row.findViewById<TextView>(R.id.tvCardName).currentTextColor)
        assertEquals("10次", row.findViewById<TextView>(R.id.tvTime).text.toString())
        val buy = buyDialog(main, "10次卡")
        // The buy dialog states the validity as a count of uses, in black.
        assertEquals("有效期10次", buy.findViewById<TextView>(R.id.tvCardExpire).text.toString())
        assertEquals(main.getColor(R.color.black), buy.findViewById<TextView>(R.id.tvCardName).currentTextColor)
    }

    @Test
    fun theBuyScreenTurnedHoldsOneCardList() {
        val (main, _) = main("13800000085")
        main.findViewById<View>(R.id.rlVipMore).performClick()
        val screen = Device.next(main)
        Device.idle()
        // Recreating the buy screen must leave exactly one OnlineBuyFragment; two would mean a
        // second card list on top of the first.
        val turned = screen.recreate().get() as FragmentActivity
        Device.idle()
        assertEquals(1, turned.supportFragmentManager.fragments.filterIsInstance<OnlineBuyFragment>().size)
    }

    @Test
    fun buyingWithoutWeChatLeavesAnUnpaidOrderAndNoCard() {
        val (main, token) = main("13800000081")
        buy(main, "月卡")
        // Without WeChat installed, the order is still created on the server before the
        // not-installed toast appears.
        Device.until { ShadowToast.showedToast(main.getString(R.string.wx_not_installed)) }
        val orders = orders(token)
        assertEquals(1, orders.size())
        // The single order stays unpaid for card-month, and the user holds no card.
        assertEquals("unpaid", orders[0].asJsonObject["payState"].asString)
        assertEquals("card-month", orders[0].asJsonObject["wolfCard"].asJsonObject["uuid"].asString)
        assertEquals(0, cards(token).size())
    }

    /** The device gets WeChat: its package, signed with WeChat's certificate, naming its pay entry. */
    private fun installWeChat() {
        // The package is signed with WECHAT_CERT and declares the pay entry class in metaData.
        shadowOf(Device.app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(WECHAT_CERT))
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI") }
            }
        })
    }

    /** WeChat answers the pay request: the result comes to the app's WXPayEntryActivity as WeChat sends it. */
    private fun deliverPayResult(errCode: Int) {
        // The PayResp is packed into a bundle, and the extras that the SDK expects are added
        // alongside it.
        val resp = PayResp().apply { this.errCode = errCode }
        val bundle = Bundle().also { resp.toBundle(it) }
        val content = "weixin://sendresp"
        val intent = Intent().setClassName(Device.app, "com.ly.gym.wxapi.WXPayEntryActivity").putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", WxBuild.SDK_INT)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, WxBuild.SDK_INT, "com.tencent.mm"))
        // The main screen is paused before the entry starts and resumed after the entry is
        // destroyed, following the lifecycle order the system uses.
        mainScreen.pause()
        val entry = Device.start(intent)
        Device.idle()
        // The entry activity finishes at once; the system then destroys it and resumes the main screen.
        assertTrue(entry.get().isFinishing)
        entry.pause().stop().destroy()
        mainScreen.resume()
        Device.idle()
    }

    @Test
    fun withWeChatAPaidResultMarksTheOrderPaidAndIssuesTheCardWhileCancelLeavesItUnpaid() {
        // WxHelper.api is cleared so a handle created on an earlier device without WeChat is not
        // reused.
        WxHelper.api = null // the SDK handle is kept across tests; this device now has WeChat
        installWeChat()
        val (main, token) = main("13800000082")
        buy(main, "月卡")
        // The wait covers both the server order and WxHelper's pending order id, since the pay
        // request needs both before a result is delivered.
        Device.until { orders(token).size() == 1 && WxHelper.pendingOrderId != null }
        val order = orders(token)[0].asJsonObject["uuid"].asString
        assertEquals(order, WxHelper.pendingOrderId)
        // The user cancels in WeChat: nothing is paid.
        deliverPayResult(-2)
        Device.until { ShadowToast.getTextOfLatestToast() == main.getString(R.string.pay_canceled) }
        assertEquals("unpaid", orders(token)[0].asJsonObject["payState"].asString)

        buy(main, "月卡")
        Device.until { orders(token).size() == 2 && WxHelper.pendingOrderId != null }
        // An errCode of 0 is success. The second order is marked paid while the first stays
        // unpaid, and exactly one card is issued in state sxz.
        deliverPayResult(0)
        Device.until { ShadowToast.getTextOfLatestToast() == main.getString(R.string.buy_card_success) }
        val paid = orders(token)
        assertEquals(listOf("paid", "unpaid"), paid.map { it.asJsonObject["payState"].asString })
        val cards = cards(token)
        assertEquals(1, cards.size())
        assertEquals("月卡", cards[0].asJsonObject["wolfCard"].asJsonObject["name"].asString)
        assertEquals("sxz", cards[0].asJsonObject["state"].asString)
    }

    /** My tab: opens the coupon dialog, enters [code] and taps verify. */
    private fun verifyCoupon(main: FragmentActivity, code: String): android.app.Dialog {
        tab(main, R.id.menu_me)
        // The My tab must be selected first so MyFragment exists and has a view.
        val my = find(MyFragment::class.java, main.supportFragmentManager.fragments)!!.requireView()
        my.findViewById<View>(R.id.llGrouponVerification).performClick()
        Device.idle()
        val dialog = ShadowDialog.getLatestDialog()
        // The coupon dialog names the chosen venue, and the code is entered and submitted on every
        // call.
        assertEquals("朝阳大悦城店", dialog.findViewById<TextView>(R.id.tvBranchName).text.toString())
        dialog.findViewById<EditText>(R.id.edtNum).setText(code)
        dialog.findViewById<View>(R.id.tvVerifyCoupon).performClick()
        return dialog
    }

    @Test
    fun aCouponVerifiesOnceAndIsRefusedAfterwardsOrAtAnotherVenue() {
        val (main, _) = main("13800000083")
        val dialog = verifyCoupon(main, "88886666")
        // A first valid use closes the dialog with the success toast.
        Device.until { ShadowToast.getTextOfLatestToast() == main.getString(R.string.verify_coupon_success) }
        assertTrue(!dialog.isShowing)
        verifyCoupon(main, "88886666")
        // The same code again is refused with the server's own message, shown as the toast.
        Device.until { ShadowToast.getTextOfLatestToast() == "券码已使用" }
        // 12345678 is a Nanshan coupon; the chosen venue is in Beijing.
        val other = verifyCoupon(main, "12345678")
        Device.until { ShadowToast.getTextOfLatestToast() == "该券不适用于当前门店" }
        // A refused coupon leaves the dialog open.
        assertTrue(other.isShowing)
        verifyCoupon(main, "00000000")
        Device.until { ShadowToast.getTextOfLatestToast() == "券码不存在" }
        verifyCoupon(main, "")
        // An empty code is rejected with the input hint toast, and the test does not wait because
        // no request is expected.
        assertEquals(main.getString(R.string.input_coupon_num_hint), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The certificate is kept as a constant for installWeChat's package signature.
     */
    private companion object {
        /** WeChat's signing certificate, as the WeChat SDK checks it. */
        const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
