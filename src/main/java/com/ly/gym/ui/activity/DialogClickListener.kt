/*
 * Handles two click actions chosen by caseId, with holder, activity and payload cast differently
 * per case. Case 0 takes an IntRef venue count and a Coach and opens a CoachListDialog on
 * CoachInfoActivity, or toasts when the count is 0. Any other case takes a
 * LayoutDeleteDialogBinding and requires its agreement view to be selected. It then passes
 * CommonRequest(2) to EditProfileActivity's vm with EditProfileLambda case 7 and dismisses the
 * CustomDialog payload.
 */
package com.ly.gym.ui.activity

import android.view.View
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.CustomDialog
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseActivity
import com.ly.gym.app.core.util.BottomSheetRoundCornerListener
import com.ly.gym.data.model.bean.Coach
import com.ly.gym.data.vm.CommonRequest
import com.ly.gym.databinding.LayoutDeleteDialogBinding
import com.ly.gym.ui.dialog.CoachListDialog
import kotlin.jvm.internal.Ref
import me.hgj.jetpackmvvm.core.data.a

class DialogClickListener(
    private val holder: Any,
    private val activity: BaseActivity<*, *>,
    private val payload: Any,
    private val caseId: Int
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (caseId) {
            0 -> {
                if ((holder as Ref.IntRef).element == 0) {
                    Toaster.b(R.string.none_avaiable_gym)
                } else {

                    val reference = VenueDismissFunction(activity as CoachInfoActivity)
                    // The dialog is kept in the activity's coachListDialog field, so each click
                    // replaces any earlier instance held there.
                    activity.coachListDialog = CoachListDialog(activity, payload as Coach, reference)
                    activity.coachListDialog?.setOnShowListener(BottomSheetRoundCornerListener())
                    activity.coachListDialog!!.show()
                }
            }
            else -> {
                val binding = holder as LayoutDeleteDialogBinding
                // An unselected agreement returns early, so no request is sent and the dialog
                // stays open.
                if (!binding.agreement.isSelected) {
                    Toaster.b(R.string.hint_read_and_check_protol)
                    return
                }

                val editProfileActivity = (activity as EditProfileActivity)
                val request = CommonRequest(2)
                editProfileActivity.vm.a(request).a(activity, EditProfileLambda(activity, 7))

                (payload as CustomDialog).dismiss()
            }
        }
    }
}
