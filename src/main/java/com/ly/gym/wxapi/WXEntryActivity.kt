/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent pass the incoming intent to an IWXAPI,
 * which calls onReq or onResp on this activity. A login (SendAuth) response is rebroadcast inside
 * the app as com.ly.gym.WECHAT_AUTH with its errCode, code and state, and the activity finishes
 * after every request or response.
 */
package com.ly.gym.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent being handled when the activity is
        // reused.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) { // SendAuth response
                val sendResp = resp as SendAuth.Resp
                // Forward the auth result to the app via broadcast
                val intent = android.content.Intent("com.ly.gym.WECHAT_AUTH")
                // Setting the package limits delivery to receivers in this app.
                intent.`package` = packageName
                intent.putExtra("errCode", sendResp.errCode)
                intent.putExtra("code", sendResp.code)
                intent.putExtra("state", sendResp.state)
                sendBroadcast(intent)
            }
        }
        finish()
    }
}
