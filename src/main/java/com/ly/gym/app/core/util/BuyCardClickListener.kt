/*
 * Handles the confirm click in a card purchase dialog, where the agreement image's selected state
 * acts as the consent check. A user with no stored user info is sent to LoginActivity. Otherwise
 * the purchase request for the card runs on an IO coroutine with the current venue's uuid.
 */
package com.ly.gym.app.core.util

import android.content.Context
import android.content.Intent
import android.view.View
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.CustomDialog
import com.ly.gym.R
import com.ly.gym.data.model.bean.WolfCard
import com.ly.gym.databinding.LayoutCustomDialogBinding
import com.ly.gym.ui.activity.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BuyCardClickListener(
    private val binding: LayoutCustomDialogBinding,
    private val context: Context,
    private val wolfCard: WolfCard,
    private val dialog: CustomDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (binding.agreementImage.isSelected) {
            if (UserManager.getUserInfo() == null) {
                context.startActivity(Intent(context, LoginActivity::class.java))
            } else {
                // Without a venue uuid, no request is made and a hint is shown. The dialog closes
                // in both of these cases but stays open when login is needed.
                UserManager.getVenue()?.uuid?.let {
                    CoroutineScope(Dispatchers.IO).launch {
                        buyCardRequest(wolfCard, it)
                    }
                } ?: Toaster.b(R.string.hint_select_venue)
                dialog.dismiss()
            }
        } else {
            Toaster.b(R.string.hint_read_and_check_protol)
        }
    }
}
