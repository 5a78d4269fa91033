/*
 * A broadcast receiver that acts only on "com.ly.gym.WECHAT_PAY_ACTION" and forwards the result
 * extras to PayResultCallback.
 */
package com.ly.gym.app.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WxPayReceiver(private val callback: PayResultCallback) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.ly.gym.WECHAT_PAY_ACTION") {
            // An absent errCode becomes -1, which matches neither success nor user cancel, so the
            // callback takes its failure branch.
            val errCode = intent.getIntExtra("errCode", -1)
            val errStr = intent.getStringExtra("errStr")
            val transaction = intent.getStringExtra("transaction")
            val orderUUID = intent.getStringExtra("orderUUID")
            callback.invoke(errCode, errStr, transaction, orderUUID)
        }
    }
}
