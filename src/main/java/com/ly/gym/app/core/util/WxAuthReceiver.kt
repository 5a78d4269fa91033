/*
 * A broadcast receiver that acts only on the "com.ly.gym.WECHAT_AUTH" action. It passes the
 * errCode, code and state extras to the b_2 callback.
 */
package com.ly.gym.app.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.navigation.serialization.b_2

class WxAuthReceiver(private val callback: b_2) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.ly.gym.WECHAT_AUTH") {
            // An absent errCode arrives as -1; code and state can be null.
            val code = intent.getIntExtra("errCode", -1)
            val authCode = intent.getStringExtra("code")
            val state = intent.getStringExtra("state")
            callback.invoke(code, authCode, state)
        }
    }
}
