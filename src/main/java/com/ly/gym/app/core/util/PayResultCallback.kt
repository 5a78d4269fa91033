/*
 * Takes a WeChat Pay result and first undoes the pay listening state held in DialogUtils and
 * WxHelper. It then confirms the order on success, or passes a cancel or failure string to
 * Toaster.
 */
package com.ly.gym.app.core.util

import com.hjq.toast.Toaster
import com.ly.gym.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import me.hgj.jetpackmvvm.core.a

class PayResultCallback : (Int, String?, String?, String?) -> Unit {
    override fun invoke(code: Int, errStr: String?, transaction: String?, orderUUID: String?) {
        // 注销广播接收器
        DialogUtils.wxPayReceiver?.let { receiver ->
            try {
                // Unregistering a receiver that is not registered throws, and it is swallowed here
                // so that the cleanup below still runs.
                a().unregisterReceiver(receiver)
            } catch (_: Exception) {}
        }
        WxHelper.pendingOrderId = null  // 清空临时缓存
        DialogUtils.wxPayReceiver = null

        when (code) {
            // On success with a null orderUUID, nothing happens.
            BaseResp.ErrCode.ERR_OK -> orderUUID?.let {
                DialogUtils.confirmPayment(it)
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> Toaster.b(R.string.pay_canceled)
            else -> Toaster.b(R.string.pay_failed)
        }
    }
}
