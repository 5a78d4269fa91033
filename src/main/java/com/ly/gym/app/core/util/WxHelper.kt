/*
 * Keeps one lazily created, registered IWXAPI for appId, and holds the pending order id that
 * PayResultCallback clears.
 */
package com.ly.gym.app.core.util

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxHelper {
    var api: IWXAPI? = null
    const val appId = "YOUR_WECHAT_APP_ID"
    var pendingOrderId: String? = null

    fun getApi(context: Context): IWXAPI {
        // Only the first call's context is used; later contexts are ignored once api is set.
        if (api == null) {
            // The third argument turns on signature checking.
            api = WXAPIFactory.createWXAPI(context, appId, true)
            api?.registerApp(appId)
        }
        return api!!
    }
}
