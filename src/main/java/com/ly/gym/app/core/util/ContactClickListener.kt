/*
 * Handles the two contact options of a dialog. Kind 0 opens a customer service chat through the
 * WeChat API from WxHelper, and any other kind opens the phone dialer with the current venue's
 * contact. The dialog is dismissed on every path, even when WeChat is missing or the request
 * fails.
 */
package com.ly.gym.app.core.util

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.CustomDialog
import com.ly.gym.R
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat

class ContactClickListener(
    private val activity: FragmentActivity,
    private val dialog: CustomDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when {
            kind != 0 -> {
                // ACTION_DIAL only fills the number into the dialer, so no call permission is
                // needed.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + UserManager.getVenue()?.contact)
                activity.startActivity(intent)
                dialog.dismiss()
            }
            else -> {
                if (!WxHelper.getApi(activity).isWXAppInstalled) {
                    Toaster.b(R.string.wx_not_installed)
                } else {
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = "YOUR_CORP_ID"
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"

                    // A false result from sendReq means the request was not handed off, which is
                    // reported with a failure toast.
                    if (!WxHelper.getApi(activity).sendReq(req)) {
                        Toaster.b(R.string.wx_customer_service_failed)
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
