/*
 * Dispatches every click on MyFragment's screen by the integer actionId fixed when the listener is
 * built, so one class serves many views. Most branches open an activity, and the account-bound
 * ones first check UserManager.getUserInfo(), sending a signed-out user to LoginActivity instead.
 * Other branches request camera and storage permissions, launch a WeChat mini program, dial the
 * venue, or show DialogX message dialogs whose ok button is handled by DialogButtonListener.
 * Actions 19, 16 and 17 work together around one verify-coupon dialog that the fragment keeps in
 * couponDialog: 19 builds and shows it, and 16 and 17 are wired to views inside it.
 */
package com.ly.gym.ui.fragment.afragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.hjq.toast.Toaster
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import com.ly.gym.R
import com.ly.gym.app.core.ext.intent.putExtras
import com.ly.gym.app.core.util.EasyPermissionHelper
import com.ly.gym.app.core.util.PermissionConstants
import com.ly.gym.app.core.util.PermissionUtils
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.app.core.util.WxHelper
import com.ly.gym.data.vm.StringPairRequest
import com.ly.gym.ui.activity.BranchListActivity
import com.ly.gym.ui.activity.EditProfileActivity
import com.ly.gym.ui.activity.LoginActivity
import com.ly.gym.ui.activity.MyVipCardActivity
import com.ly.gym.ui.activity.OnlineBuyActivity
import com.ly.gym.ui.activity.OrderActivity
import com.ly.gym.ui.activity.PartnerActivity
import com.ly.gym.ui.activity.ProtocalListActivity
import com.ly.gym.ui.activity.SuggestActivity
import com.ly.gym.ui.activity.ToolsMofifyActivity
import com.ly.gym.ui.activity.TrainingRecordActivity
import com.ly.gym.ui.dialog.VerifyCouponDialog
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import me.hgj.jetpackmvvm.core.JetpackMvvmKt
import me.hgj.jetpackmvvm.core.data.RequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultStateKt
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.util.intent.ActivityMessengerKt

/**
 * actionId is compared against 0 through 20; any other value, such as 21 or -1, falls to the else
 * branch and opens ProtocalListActivity.
 */
class MyFragmentClickListener(val fragment: MyFragment, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            13 -> {
                // The outcome of the permission request is reported to MyFragmentCallback in mode
                // 3.
                if (UserManager.getUserInfo() != null) {
                    // 先动态申请权限
                    EasyPermissionHelper.requestPermissions(
                        fragment,
                        PermissionUtils.getString2(R.string.permission_reason_camera_and_storage, fragment),
                        PermissionConstants.getPermissions(),
                        MyFragmentCallback(fragment, 3)
                    )
                } else {
                    // fragment.activity is null when the fragment is not attached, and then the
                    // click does nothing; most branches below use the same guard.
                    fragment.activity?.let {
                        val intent = Intent(it, LoginActivity::class.java)
                        ActivityMessengerKt.a(intent)
                        it.startActivity(intent)
                    }
                }
            }
            14 -> {
                // Same gate and target as action 11: both lead to EditProfileActivity when signed
                // in.
                fragment.activity?.let {
                    if (UserManager.getUserInfo() != null) {
                        // 已登录，直接进去会员编辑界面
                        val intent = Intent(it, EditProfileActivity::class.java).putExtras()
                        it.startActivity(intent)
                    } else {
                        val intent = Intent(it, LoginActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                }
            }
            5 -> {
                // 跳转到微信小程序进行认证
                val iwxapi = WxHelper.getApi(fragment.requireContext())
                // A missing WeChat app stops here with a toast, before any request is built.
                if (!WxHelper.getApi(fragment.requireContext()).isWXAppInstalled) {
                    Toaster.b(R.string.wx_not_installed)
                    return
                }
                // The path asks the mini program's user page for the student verification action,
                // and the release type opens the published build.
                val req = WXLaunchMiniProgram.Req().apply {
                    userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                    path = "pages/user/index?source=android&action=studentVerify"
                    miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //可选打开 开发版，体验版和正式版
                }
                // A false return from sendReq shows the failure toast; nothing else is done on
                // either result.
                val result = iwxapi.sendReq(req)
                if (!result) {
                    Toaster.b(R.string.wx_mini_app_failed)
                }
            }
            1 -> {
                // 合作计划
                fragment.activity?.let {
                    // Actions 1 and 0 share PartnerActivity and differ only in the title and the
                    // data value passed with the intent.
                    val intent = Intent(it, PartnerActivity::class.java)
                    ActivityMessengerKt.a(
                        intent,
                        "title" to CommonExtKt.b(R.string.parter_plan),
                        "data" to "cooperation_page"
                    )
                    it.startActivity(intent)
                }
            }
            8 -> {
                // Actions 8, 9, 10, 11, 14, 2, 18 and 20 follow one pattern: open the screen when
                // getUserInfo() returns a user, otherwise open LoginActivity.
                if (UserManager.getUserInfo() != null) {
                    fragment.activity?.let {
                        val intent = Intent(it, ToolsMofifyActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                } else {
                    fragment.activity?.let {
                        val intent = Intent(it, LoginActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                }
            }
            7 -> {
                // 私教认证
                DialogX.globalStyle = IOSStyle()
                DialogX.implIMPLMode = DialogX.IMPL_MODE.VIEW
                MessageDialog(
                    CommonExtKt.b(me.hgj.jetpackmvvm.R.string.hint_become_coach),
                    "",
                    CommonExtKt.b(me.hgj.jetpackmvvm.R.string.regist),
                    CommonExtKt.b(me.hgj.jetpackmvvm.R.string.no)
                ).apply {
                    // The message argument is empty, so the title text carries the prompt; title,
                    // ok and cancel colors are each set through their own TextInfo.
                    setTitleTextInfo(TextInfo().apply {
                        setFontColor(JetpackMvvmKt.a().resources.getColor(R.color.black))
                        setBold(false)
                    })
                    setOkTextInfo(TextInfo().apply {
                        setFontColor(JetpackMvvmKt.a().resources.getColor(R.color.colorPrimary))
                    })
                    setCancelTextInfo(TextInfo().apply {
                        setFontColor(JetpackMvvmKt.a().resources.getColor(R.color.black))
                    })
                    // setOkButton sets the ok text a second time, replacing the regist string
                    // given to the constructor with the ok string.
                    setOkButton(CommonExtKt.b(me.hgj.jetpackmvvm.R.string.ok))
                    // Mode 1 makes the ok button route to coach registration or login, and this
                    // dialog is passed so the listener can dismiss it.
                    setOkButtonClickListener(DialogButtonListener(fragment, this, 1))
                    show()
                }

            }
            10 -> {
                // 我的会员卡
                if (UserManager.getUserInfo() != null) {
                    fragment.activity?.let {
                        val intent = Intent(it, MyVipCardActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                } else {
                    fragment.activity?.let {
                        val intent = Intent(it, LoginActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                }
            }
            9 -> {
                // 问题建议
                if (UserManager.getUserInfo() != null) {
                    fragment.activity?.let {
                        val intent = Intent(it, SuggestActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                } else {
                    fragment.activity?.let {
                        val intent = Intent(it, LoginActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                }
            }
            11 -> {
                // 编辑资料
                if (UserManager.getUserInfo() != null) {
                    fragment.activity?.let {
                        val intent = Intent(it, EditProfileActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                } else {
                    fragment.activity?.let {
                        val intent = Intent(it, LoginActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                }
            }
            12 -> {
                // 登录
                fragment.activity?.let {
                    // Action 12 opens login without checking whether a user is already signed in.
                    val intent = Intent(it, LoginActivity::class.java)
                    ActivityMessengerKt.a(intent)
                    it.startActivity(intent)
                }
            }
            3 -> {
                // 电话拨号
                if (UserManager.getVenue()?.contact != null) {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.parse("tel:${UserManager.getVenue()?.contact}")
                        )
                    )
                }
            }
            // Actions 2 and 18 are identical: both gate OnlineBuyActivity on being signed in.
            2 -> {
                // 在线购课
                if (UserManager.getUserInfo() != null) {
                    fragment.activity?.let {
                        val intent = Intent(it, OnlineBuyActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                } else {
                    fragment.activity?.let {
                        val intent = Intent(it, LoginActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                }
            }
            18 -> {
                // 在线购课
                if (UserManager.getUserInfo() != null) {
                    fragment.activity?.let {
                        val intent = Intent(it, OnlineBuyActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                } else {
                    fragment.activity?.let {
                        val intent = Intent(it, LoginActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                }
            }
            0 -> {
                // 关于我们
                fragment.activity?.let {
                    val intent = Intent(it, PartnerActivity::class.java)
                    ActivityMessengerKt.a(
                        intent,
                        "title" to CommonExtKt.b(R.string.about_us),
                        "data" to "about_us"
                    )
                    it.startActivity(intent)
                }
            }
            6 -> {   // 我的订单
                // requireActivity throws IllegalStateException when the fragment is detached,
                // whereas the other branches do nothing in that case; the intent is started from
                // the fragment, not the activity.
                fragment.requireActivity().run {
                    fragment.startActivity(Intent(this, OrderActivity::class.java))
                }
            }
            16 -> {
                // 选择核销门店
                fragment.activity?.let {
                    // Started from the branch switch inside the verify-coupon dialog, which action
                    // 19 wires up.
                    val intent = Intent(it, BranchListActivity::class.java)
                    ActivityMessengerKt.a(intent)
                    it.startActivity(intent)
                }
            }
            17 -> {
                // 核销输入的券码
                val code = fragment.couponDialog!!.findViewById<EditText>(R.id.edtNum)?.text.toString().trim()
                // Whitespace-only input trims to empty and only shows a hint toast, so no request
                // is sent.
                if (code.isNotEmpty()) {
                    // The request pairs the code with the venue uuid, or with an empty string when
                    // no venue is set, and MyFragmentCallback in mode 6 receives the outcome.
                    ResultStateKt.a(
                        RequestDslKt.a(
                            fragment.viewModel,
                            StringPairRequest(code, UserManager.getVenue()?.uuid ?: "", 2)
                        ),
                        fragment,
                        MyFragmentCallback(fragment, 6)
                    )
                } else {
                    Toaster.b(R.string.input_coupon_num_hint)
                }
            }
            19 -> {
                // 核销用户课包
                if (fragment.couponDialog == null) {
                    fragment.couponDialog = VerifyCouponDialog(fragment)
                    // 选择门店
                    fragment.couponDialog!!.findViewById<TextView>(R.id.tvSwitchBrach)?.setOnClickListener(MyFragmentClickListener(fragment,16))
                    // 门店名称
                    with(fragment.couponDialog!!) {
                        // The labelled this points these assignments at the listener's fragment
                        // while the dialog is the with receiver; all three views are stored before
                        // refreshVenueInfo runs.
                        this@MyFragmentClickListener.fragment.nameView = findViewById(R.id.tvBranchName)
                        this@MyFragmentClickListener.fragment.addressView = findViewById(R.id.tvLocation)
                        this@MyFragmentClickListener.fragment.distanceView = findViewById(R.id.tvDistance)
                        this@MyFragmentClickListener.fragment.refreshVenueInfo()
                    }
                    // 点击核销
                    fragment.couponDialog!!.findViewById<TextView>(R.id.tvVerifyCoupon)?.setOnClickListener(MyFragmentClickListener(fragment, 17))
                }
                with(fragment.couponDialog!!) {
                    show()
                }
            }
            4 -> {
                // 操作指引
                fragment.showGuidanceVideoDialog()
            }
            20 -> {
                // 训练记录
                fragment.activity?.let {
                    if (UserManager.getUserInfo() != null) {
                        val intent = Intent(it, TrainingRecordActivity::class.java).putExtras()
                        it.startActivity(intent)
                    } else {
                        val intent = Intent(it, LoginActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                }
            }
            15 -> {
                // WiFi 密码
                DialogX.globalStyle = IOSStyle()
                // Unlike action 7, this dialog uses DIALOG_FRAGMENT mode, and the global setting
                // stays that way for dialogs shown later until something changes it.
                DialogX.implIMPLMode = DialogX.IMPL_MODE.DIALOG_FRAGMENT
                MessageDialog(
                    CommonExtKt.b(R.string.wifi_password),
                    "YOUR_WIFI_PASSWORD",
                    CommonExtKt.b(R.string.copy_password),
                    CommonExtKt.b(me.hgj.jetpackmvvm.R.string.no)
                ).apply {
                    setOkTextInfo(TextInfo().apply {
                        setFontColor(JetpackMvvmKt.a().resources.getColor(R.color.colorPrimary))
                    })
                    setCancelTextInfo(TextInfo().apply {
                        setFontColor(JetpackMvvmKt.a().resources.getColor(R.color.text_gray))
                    })
                    setOkButton(CommonExtKt.b(R.string.copy_password))
                    // Mode 0 makes the ok button copy the password text to the clipboard and
                    // dismiss this dialog.
                    setOkButtonClickListener(DialogButtonListener(fragment, this, 0))
                    show()
                }
            }
            else -> {
                // 用户协议
                fragment.activity?.let {
                    val intent = Intent(it, ProtocalListActivity::class.java)
                    ActivityMessengerKt.a(intent)
                    it.startActivity(intent)
                }
            }
        }
    }

}
