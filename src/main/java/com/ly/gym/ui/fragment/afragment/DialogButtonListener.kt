/*
 * Handles the ok button of two message dialogs opened from MyFragment, choosing the action by
 * mode. Mode 0 puts a fixed plain-text string on the system clipboard. Any other mode sends the
 * user to coach registration when user info exists, or to login otherwise. Both paths dismiss the
 * dialog they were given and return true.
 */
package com.ly.gym.ui.fragment.afragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.ly.gym.app.core.ext.intent.putExtras
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.ui.activity.LoginActivity
import com.ly.gym.ui.activity.RegisterCoachActivity

/**
 * The dialog is passed in as well as received in onClick, so dismissal goes through this stored
 * reference even when baseDialog is null.
 */
class DialogButtonListener(val fragment: MyFragment, val dialog: MessageDialog, val mode: Int) :
    OnDialogButtonClickListener<MessageDialog> {

    override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
        when (mode) {
            0 -> {
                //获取剪贴板管理器：
                val cm = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("label", "YOUR_WIFI_PASSWORD")
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)

                dialog.dismiss()
                return true
            }
            else -> {
                fragment.activity?.let {
                    if (UserManager.getUserInfo() != null) {
                        val intent = Intent(it, RegisterCoachActivity::class.java).putExtras()
                        it.startActivity(intent)
                    } else {
                        val intent = Intent(it, LoginActivity::class.java).putExtras()
                        it.startActivity(intent)
                    }
                }
                dialog.dismiss()
                return true
            }
        }
    }

}
