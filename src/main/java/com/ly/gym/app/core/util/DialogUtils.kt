/*
 * Builds the app's DialogX dialogs: a card purchase dialog with a protocol agreement and a
 * countdown that keeps its buy button disabled, a contact dialog that blurs the activity behind it
 * on Android 12 and later, and a bottom sheet for choosing a map app. It also holds state shared
 * with the payment flow: the WeChat pay receiver set by buyCardRequest and the single countdown
 * timer used by the purchase dialog. confirmPayment starts confirmPaymentRequest in a new IO
 * coroutine, and navigateToMap opens a map app toward the venue held by UserManager. Clicks are
 * handled by listener classes that receive the dialog, a context and an index.
 */
package com.ly.gym.app.core.util

import android.content.Context
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentActivity
import com.drake.spannable.SpanUtilsKt
import com.drake.spannable.movement.ClickableMovementMethod
import com.king.map.maphelper.MapHelper
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BottomDialogSlideEventLifecycleCallback
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.style.MaterialStyle
import com.ly.gym.R
import com.ly.gym.data.model.bean.CardType
import com.ly.gym.data.model.bean.WolfCard
import com.ly.gym.databinding.DialogLinkServiceBinding
import com.ly.gym.databinding.LayoutCustomDialogBinding
import me.hgj.jetpackmvvm.ext.util.ClickExtKt
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.view.TextViewExtKt
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Being a Kotlin object, it holds wxPayReceiver and countDownTimer as single process-wide values
 * shared by every caller.
 */
object DialogUtils {
    // 微信支付结果广播接收器
    var wxPayReceiver: WxPayReceiver? = null

    /** Tells the server in the background that order [orderUUID] is paid; the outcome is toasted. */
    fun confirmPayment(orderUUID: String) {
        // A new CoroutineScope is created on each call and nothing cancels it, so the confirmation
        // is not tied to any screen; confirmPaymentRequest itself switches to Main for its
        // messages.
        CoroutineScope(Dispatchers.IO).launch { confirmPaymentRequest(orderUUID) }
    }

    fun navigateToMap(mapType: Int, context: Context) {
        val dict = HashMap<String, String>()
        dict["sname"] = "我的位置" //起点名称
        dict["dname"] = "北京南站" //终点名称
        dict["dlat"] = "39.862" //终点所在纬度
        dict["dlon"] = "116.376" //终点所在经度
        dict["t"] = "0"

        // Returns without opening anything when no venue is stored; otherwise the venue's latitude
        // and longitude are the coordinates given to MapHelper, and mapType is passed on
        // unchanged.
        val venue = UserManager.getVenue() ?: return
        MapHelper.gotoMap(
            context,
            venue.latitude,
            venue.longitude,
            mapType,
            true, true
        )
    }

    /**
     * One timer for all purchase dialogs: each new dialog cancels the previous timer before
     * replacing it, so at most one countdown drives a buy button at a time.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * The buy button stays disabled for the first 10 seconds after the dialog binds, and
     * BuyCardClickListener receives the binding, context, card and dialog.
     */
    fun showBuyPotocolDialog(wolfCard: WolfCard, context: Context) {
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.layout_custom_dialog) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = LayoutCustomDialogBinding.bind(v)

                    // 设置卡名
                    val cardName = wolfCard.name ?: ""
                    binding.cardName.text = cardName

                    // 设置价格
                    val formatPrice = StringConvertUtils.formatDecimal(wolfCard.price)
                    binding.money.text = formatPrice

                    // 设置描述
                    val info = wolfCard.info ?: ""
                    binding.cardDescription.text = info

                    binding.buyKnowText.text = wolfCard.rule
                    // 根据卡类型和有效期动态设置背景图片
                    var backgroundResId = R.mipmap.ic_coupon_bg // 默认背景
                    // CK cards always keep the default background. Other cards choose by validTime
                    // in days: 30 to 90 inclusive gets ic_online_card2, above 90 gets
                    // ic_online_card3, and below 30 the default. For example, validTime 365
                    // selects ic_online_card3 and 29 keeps ic_coupon_bg.
                    if (CardType.CK.value != wolfCard.cardType && wolfCard.validTime != null) {
                        val validTime = wolfCard.validTime!!
                        backgroundResId = when {
                            validTime in 30..90 -> R.mipmap.ic_online_card2
                            validTime > 90 -> R.mipmap.ic_online_card3
                            else -> R.mipmap.ic_coupon_bg // validTime < 30
                        }
                    }
                    // Applied after the choice, so CK cards, cards without validTime and cards
                    // under 30 days all get ic_coupon_bg.
                    binding.cardLayout.setBackgroundResource(backgroundResId)

                    // 根据卡类型和有效期设置文字颜色
                    val isCtCard = CardType.CK.value == wolfCard.cardType
                    // Uses the same split as the background: CK cards, cards with no validTime and
                    // cards under 30 days get the default colors, so the else branch runs only
                    // when validTime was non-null and at least 30.
                    val isNonOnlineCard =
                        isCtCard || wolfCard.validTime == null || wolfCard.validTime!! < 30

                    if (isNonOnlineCard) {
                        // 默认样式
                        binding.cardName.setTextColor(CommonExtKt.a(R.color.black))
                        binding.cardDescription.setTextColor(CommonExtKt.a(R.color.white))
                        binding.cardExpire.setTextColor(CommonExtKt.a(R.color.black))
                        binding.moneySymbol.setTextColor(CommonExtKt.a(R.color.white))
                        binding.money.setTextColor(CommonExtKt.a(R.color.white))
                    } else {
                        // 月卡/年卡样式
                        val validTime = wolfCard.validTime!!
                        val goldColor = "#FFFFF0C4".toColorInt() // 金色
                        val whiteColor = "#FFCCCCCC".toColorInt() // 白色高亮
                        
                        // Since the else branch already excludes values below 30, one of these two
                        // branches always applies; for example, 60 gets the month-card colors and
                        // 180 the gold year-card colors.
                        if (validTime in 30..90) {
                            // 月卡样式
                            binding.cardName.setTextColor(CommonExtKt.a(R.color.black)) // 标题黑色
                            binding.cardDescription.setTextColor(Color.parseColor("#aaaaaa")) // 描述灰色
                            binding.cardExpire.setTextColor(CommonExtKt.a(R.color.black)) // 有效期黑色
                            binding.moneySymbol.setTextColor(CommonExtKt.a(R.color.text_month_card_money)) // ¥符号
                            binding.money.setTextColor(CommonExtKt.a(R.color.text_month_card_money)) // 价格
                        } else if (validTime > 90) {
                            // 年卡样式
                            binding.cardName.setTextColor(goldColor) // 标题金色
                            binding.cardDescription.setTextColor(whiteColor) // 描述白色
                            binding.cardExpire.setTextColor(goldColor) // 有效期金色
                            binding.moneySymbol.setTextColor(goldColor) // ¥符号金色
                            binding.money.setTextColor(goldColor) // 价格金色
                        }
                    }

                    // CK cards show a use count from validFrequency; other cards show validTime in
                    // days.
                    if (CardType.CK.value == wolfCard.cardType) {
                        Log.e("TAG", "------>CardType.CK.name:" + CardType.CK.value + CardType.CK.ordinal)
                        // For example, a validFrequency of 10 yields the expire text, then 10,
                        // then the time text; non-CK cards use validTime followed by the day text
                        // instead.
                        val cardExpire = CommonExtKt.b(R.string.expire) + wolfCard.validFrequency + CommonExtKt.b(R.string.time)
                        binding.cardExpire.text = cardExpire
                    } else {
                        Log.e("TAG", "------>CardType.CK.name:" + "CK" + CardType.CK.ordinal)
                        val cardExpire = CommonExtKt.b(R.string.expire) + wolfCard.validTime + CommonExtKt.b(R.string.day)
                        binding.cardExpire.text = cardExpire
                    }



                    // 设置协议文本
                    val protocolGym = CommonExtKt.b(R.string.lyjsxy)
                    // protocolGym is placed into R.string.look_protocol_check, and the same string
                    // is then marked as the clickable part of that text.
                    val fullText = context.getString(R.string.look_protocol_check, protocolGym)
                    binding.agreementText.text = fullText

                    // 设置可点击链接
                    binding.agreementText.movementMethod = ClickableMovementMethod.b()
                    binding.agreementText.text = SpanUtilsKt.a(
                        TextViewExtKt.b(binding.agreementText),
                        protocolGym,
                        AgreementLinkHandler(context, 0)
                    )


                    // 设置复选框点击监听
                    ClickExtKt.b(arrayOf<View>(binding.agreementText, binding.agreementImage)) {
                        binding.agreementImage.isSelected = !binding.agreementImage.isSelected
                    }

                    // tvOk is looked up by id rather than through the binding, and this same view
                    // is disabled and handed to the timer below.
                    val tvOk = v.findViewById<TextView>(R.id.tvOk)
                    tvOk.setOnClickListener(
                        BuyCardClickListener(
                            binding,
                            context,
                            wolfCard,
                            dialog
                        )
                    )
                    //启动协议同意计时器
                    countDownTimer?.cancel()
                    // The previous timer was cancelled just before, so an old countdown cannot
                    // re-enable this button; ProtocolCountDownTimer.onFinish is the step that
                    // turns it back on.
                    tvOk.isEnabled = false
                    // 10 * 1000 = 10 000 ms, with one tick per second.
                    countDownTimer = ProtocolCountDownTimer(tvOk, context, 10 * 1000)
                    countDownTimer!!.start()
                }
            }).apply {
                // These setters run on the dialog that CustomDialog.show has already returned, and
                // refreshUI applies the new mask color to it.
                setMaskColor(context.resources.getColor(com.kongzue.dialogx.R.color.black50))
                refreshUI()
                setOnBackgroundMaskClickListener(CustomDialogMaskClickListener())
                setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                    override fun onDismiss(dialog: CustomDialog?) {
                        // Stops the countdown once the dialog is gone, so it no longer writes to
                        // that dialog's tvOk.
                        countDownTimer?.cancel()
                    }

                    override fun onShow(dialog: CustomDialog?) {
                    }
                })
            }
    }

    @JvmStatic
    fun showLinkServiceDialog(activity: FragmentActivity) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_link_service) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogLinkServiceBinding.bind(v)
                // The index passed to ContactClickListener separates the two actions: 0 for
                // llOnlineChat and 1 for llOnlinePhone.
                binding.llOnlineChat.setOnClickListener(
                    ContactClickListener(
                        activity,
                        dialog,
                        0
                    )
                )
                binding.rootLayout.setOnClickListener(CustomDialogClickListener(dialog, 0))
                binding.llOnlinePhone.setOnClickListener(
                    ContactClickListener(
                        activity,
                        dialog,
                        1
                    )
                )
            }
        }).apply {
            setMaskColor(
                ContextCompat.getColor(activity, com.kongzue.dialogx.R.color.black50))
            refreshUI()
            setOnBackgroundMaskClickListener(CustomDialogMaskClickListener())
            setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                // Clears the render effect that onShow sets. Without this the activity content would
                // stay blurred after the dialog.
                override fun onDismiss(dialog: CustomDialog?) {
                    //毛玻璃
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        //获取DecorView
                        val decorView = activity.window.decorView as ViewGroup
                        // The same decor child that onShow blurred; setting its effect to null
                        // removes the blur.
                        val contentView = decorView.getChildAt(0)
                        contentView.setRenderEffect(null)

                    }
                }

                // Blurs the activity's first decor child with a 10 px radius while the dialog is
                // up; RenderEffect exists only from Android 12 (S), so older devices show the
                // dialog without blur.
                override fun onShow(dialog: CustomDialog?) {
                    //毛玻璃
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        //获取DecorView
                        val decorView = activity.window.decorView as ViewGroup
                        val contentView = decorView.getChildAt(0)
                        val blurEffect = RenderEffect.createBlurEffect(
                            10f, 10f, Shader.TileMode.CLAMP
                        )
                        contentView.setRenderEffect(blurEffect)
                    }
                }
            })
        }
    }

    @JvmStatic
    fun showMapSelectDialog(context: Context) {
        // Replaces DialogX's global style, so this and later DialogX dialogs use MaterialStyle
        // until another call, such as the error dialog in buyCardRequest, sets a different one.
        DialogX.globalStyle = MaterialStyle()
        val mapSelectView = object : OnBindView<BottomDialog>(R.layout.dialog_map_select) {
            override fun onBind(dialog: BottomDialog, v: View) {

                val tvTencent = v.findViewById<TextView>(R.id.tvTencent)
                val tvGaode = v.findViewById<TextView>(R.id.tvGaode)
                val tvBaidu = v.findViewById<TextView>(R.id.tvBaidu)
                val tvNo = v.findViewById<TextView>(R.id.tvNo)

                tvTencent.setOnClickListener(BottomDialogClickListener(context, dialog, 0))
                tvGaode.setOnClickListener(BottomDialogClickListener(context, dialog, 1))
                tvBaidu.setOnClickListener(BottomDialogClickListener(context, dialog, 2))
                tvGaode.setOnClickListener(BottomDialogClickListener(context, dialog, 3))
                tvNo.setOnClickListener(
                    BottomDialogDismissListener(
                        dialog,
                        0
                    )
                )

            }
        }
        // Unlike the CustomDialog.show calls above, the BottomDialog is built first and shown
        // explicitly, so the lifecycle callback is attached before it appears.
        BottomDialog(mapSelectView).apply {
            val slideCallback = object : BottomDialogSlideEventLifecycleCallback<BottomDialog>() {
                override fun onSlideClose(dialog: BottomDialog?): Boolean = false

                override fun onSlideTouchEvent(dialog: BottomDialog?, v: View?, event: MotionEvent?): Boolean = false
            }
            // 弹窗已显示时立即回调 (DialogX does this when the callback is set)
            setDialogLifecycleCallback(slideCallback)
        }.show()
    }
}
