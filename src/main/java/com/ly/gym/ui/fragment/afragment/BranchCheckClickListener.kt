/*
 * Click handler for the branch-check dialog. While the agreement view is unselected, it shows a
 * prompt built from a string resource and stops. Otherwise it opens the purchase protocol dialog
 * for the given card and closes this dialog.
 */
package com.ly.gym.ui.fragment.afragment

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.ly.gym.R
import com.ly.gym.app.core.util.DialogUtils
import com.ly.gym.data.model.bean.WolfCard
import com.ly.gym.databinding.DialogBranchCheckBinding
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.view.DialogExtKt

class BranchCheckClickListener(
    private val binding: DialogBranchCheckBinding,
    private val fragment: OnlineBuyFragment,
    index: Int,
    private val wolfCard: WolfCard,
    private val dialog: CustomDialog,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The branch agreement has to be checked before going on
        if (!binding.agreement.isSelected) {
            DialogExtKt.b(fragment, CommonExtKt.b(R.string.please_check_branch_right), null, null, null, null, 62)
            return
        }

        val requireContext = fragment.requireContext()
        DialogUtils.showBuyPotocolDialog(wolfCard, requireContext)
        // The branch dialog is dismissed only after the protocol dialog has been requested, so a
        // failed check leaves it open.
        dialog.dismiss()
    }
}
