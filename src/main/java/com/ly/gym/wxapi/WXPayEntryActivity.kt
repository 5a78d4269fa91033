/*
 * Receives WeChat SDK payment callbacks the same way: the incoming intent goes to an IWXAPI, which
 * calls onReq or onResp. A pay response is rebroadcast within the app as
 * com.ly.gym.WECHAT_PAY_ACTION carrying errCode, errStr, transaction and WxHelper.pendingOrderId
 * as orderUUID; any other response, or a null one, is dropped.
 */
package com.ly.gym.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ly.gym.app.core.util.WxHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val payResp = resp as PayResp
            // Read when the response arrives, so it holds whatever value WxHelper has at that
            // moment; the response itself is not matched against it.
            val orderId = WxHelper.pendingOrderId
            val intent = android.content.Intent("com.ly.gym.WECHAT_PAY_ACTION")
            intent.`package` = packageName
            intent.putExtra("errCode", payResp.errCode)
            intent.putExtra("errStr", payResp.errStr)
            intent.putExtra("transaction", payResp.transaction)
            intent.putExtra("orderUUID", orderId)
            sendBroadcast(intent)
        }
        // Finishes whether or not the response was a payment.
        finish()
    }
}
