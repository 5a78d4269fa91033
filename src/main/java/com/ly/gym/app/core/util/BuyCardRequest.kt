/*
 * Creates an order for a card through CommonRespository and then hands its payment data to the
 * WeChat SDK on the main thread. Before the request is sent, a WxPayReceiver is registered for the
 * "com.ly.gym.WECHAT_PAY_ACTION" broadcast and kept in DialogUtils.wxPayReceiver, and the business
 * order uuid is stored in WxHelper.pendingOrderId, so the code that handles the payment result can
 * reach both. If the request cannot be sent, the receiver is unregistered again. Any exception
 * from order creation or the payment steps is logged, and if it carries a message, that message is
 * shown in an iOS-styled MessageDialog.
 */
package com.ly.gym.app.core.util

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import com.hjq.toast.Toaster
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.style.IOSStyle
import com.kongzue.dialogx.util.TextInfo
import com.ly.gym.R
import com.ly.gym.data.model.bean.WolfCard
import com.ly.gym.data.repository.request.CommonRespository
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.core.JetpackMvvmKt
import me.hgj.jetpackmvvm.ext.util.CommonExtKt

suspend fun buyCardRequest(
    wolfCard: WolfCard,
    payType: String,
) {
    try {
        // Both amount arguments are wolfCard.price, and payType is passed on unchanged; await()
        // suspends until the server answers, and a failure throws into the catch block, so no
        // receiver is registered for a failed order.
        val orderResponse = CommonRespository.createOrder(
            wolfCard.price,
            wolfCard.price,
            wolfCard.uuid,
            payType
        ).await()

        // 在主线程中调用微信 API
        withContext(Dispatchers.Main) {
            // 创建订单成功，拿到订单信息
            val order = orderResponse.order
            val payment = order.payment

            // Without payment data no PayReq can be built, so the block returns before any
            // receiver is registered and nothing needs cleaning up on this path.
            if (payment == null) {
                Toaster.b(R.string.payment_info_error)
                return@withContext
            }

            // 注册广播接收器监听支付结果
            val receiver = WxPayReceiver(callback = PayResultCallback())
            // Kept in the shared DialogUtils field so code outside this call can reach the
            // receiver and unregister it once a result arrives.
            DialogUtils.wxPayReceiver = receiver
            val filter = IntentFilter("com.ly.gym.WECHAT_PAY_ACTION")
            // From Android 13 (TIRAMISU), a receiver registered at runtime must state whether it
            // is exported; RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app,
            // while older releases take the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                JetpackMvvmKt.a().registerReceiver(
                    receiver,
                    filter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                JetpackMvvmKt.a().registerReceiver(receiver, filter)
            }

            // 拉起微信支付
            val application = JetpackMvvmKt.a()
            // Stays false unless sendReq returns true, and its value decides whether the cleanup
            // below runs.
            var sent = false

            if (!WxHelper.getApi(application).isWXAppInstalled) {
                Toaster.b(R.string.wx_not_installed)
                sent = false
            } else {
                // 保存待处理订单ID（使用业务订单ID）
                val orderId = order.uuid
                // Records the business order uuid, not the prepay id, so the later payment result
                // can be matched to this order.
                WxHelper.pendingOrderId = orderId

                // Every field, sign included, is copied unchanged from the server's payment
                // object, because the signature has to match the other values.
                val req = PayReq().apply {
                    appId = payment.appid
                    partnerId = payment.partnerid
                    prepayId = payment.prepayid
                    packageValue = payment.packageValue
                    nonceStr = payment.noncestr
                    timeStamp = payment.timestamp
                    sign = payment.sign
                }

                sent = WxHelper.getApi(application).sendReq(req)
            }

            // Covers both a missing WeChat app and a rejected sendReq; in either case the receiver
            // registered above would otherwise wait for a broadcast that will not come.
            if (!sent) {
                // 清理广播接收器
                DialogUtils.wxPayReceiver?.let { receiver ->
                    try {
                        // unregisterReceiver throws IllegalArgumentException for a receiver that
                        // is not registered, and that error is swallowed here.
                        JetpackMvvmKt.a().unregisterReceiver(
                            receiver
                        )
                    } catch (e: Exception) {
                        // 忽略错误
                    }
                }
                Toaster.b(R.string.wx_pay_failed)
            }
        }
    } catch (e: Exception) {
        // The error path builds a dialog, so like the success path it switches to the main thread.
        withContext(Dispatchers.Main) {
            // 显示错误信息
            if (!e.message.isNullOrEmpty()) {
                // Sets DialogX's process-wide mode and style, so later DialogX dialogs also use
                // VIEW mode and IOSStyle until something sets them again.
                DialogX.implIMPLMode = DialogX.IMPL_MODE.VIEW
                DialogX.globalStyle = IOSStyle()
                val message = e.message!!
                // The exception message becomes the dialog title and the content is left empty.
                val dialog = MessageDialog(message, "", CommonExtKt.b(me.hgj.jetpackmvvm.R.string.ok), CommonExtKt.b(me.hgj.jetpackmvvm.R.string.no))
                dialog.refreshUI()
                val title =
                    TextInfo().apply {
                        setFontColor(JetpackMvvmKt.a().resources.getColor(R.color.black))
                        setBold(false)
                    }
                val ok =
                    TextInfo().apply {
                        setFontColor(JetpackMvvmKt.a().resources.getColor(R.color.colorPrimary))
                    }
                val cancel =
                    TextInfo().apply {
                        setFontColor(JetpackMvvmKt.a().resources.getColor(R.color.black))
                    }
                dialog.setTitleTextInfo(title)
                dialog.refreshUI()
                dialog.setOkTextInfo(ok)
                dialog.refreshUI()
                dialog.setCancelTextInfo(cancel)
                dialog.refreshUI()

                dialog.setOkButton(CommonExtKt.b(me.hgj.jetpackmvvm.R.string.ok))
                dialog.setOkButtonClickListener(MessageDialogButtonListener(dialog))
                dialog.refreshUI()
                dialog.show()
            }

            // Runs whether or not the dialog was shown.
            Log.e("OnlineBuyFragment", "创建订单失败", e)
        }
    }
}
