/*
 * Dispatches the profile screen's clicks by kind. 0 shows the avatar source sheet, 1 a
 * single-choice gender menu, 2 a birthday date picker, 3 validates and submits the profile, and 4
 * logs out; any other kind shows the delete-account dialog. Every branch reads and writes the one
 * EditProfileActivity it was built with. The submit and date paths hand their results back through
 * EditProfileLambda and EditProfileDateSetListener.
 */
package com.ly.gym.ui.activity

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import com.hjq.toast.Toaster
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageMenu
import com.kongzue.dialogx.interfaces.SELECT_MODE
import com.kongzue.dialogx.style.MaterialStyle
import com.ly.gym.R
import com.ly.gym.app.core.util.CustomDialogMaskClickListener
import com.ly.gym.app.core.util.StringConvertUtils
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.vm.UpdateProfileRequest
import java.util.Arrays
import java.util.Calendar
import me.hgj.jetpackmvvm.core.data.RequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultStateKt
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.util.intent.ActivityMessengerKt

class EditProfileClickListener(
    val activity: EditProfileActivity,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Avatar source chooser
                DialogX.globalStyle = MaterialStyle()
                val dialog = BottomDialog(ShowModifyHeadDialogBindView(activity, R.layout.dialog_head_select))
                dialog.setDialogLifecycleCallback(ShowModifyHeadDialogSlideCallback())
                dialog.show()
            }
            1 -> {
                // Gender picker
                DialogX.globalStyle = MaterialStyle()
                val menu = MessageMenu()
                // The menu lists activity.genderOptions.
                menu.c0 = Arrays.asList<CharSequence>(*activity.genderOptions)
                menu.b0 = null
                menu.T()
                menu.S()
                menu.G = ""
                menu.T()
                menu.F = CommonExtKt.b(R.string.sex)
                menu.T()
                // Choosing a gender is reported to EditProfileMenuSelectListener, which holds the
                // activity and so can update its fields.
                menu.Y = EditProfileMenuSelectListener(activity)
                // The OK label comes from the jetpackmvvm library's resources, not the app's own
                // R.
                val okText = CommonExtKt.b(me.hgj.jetpackmvvm.R.string.ok)
                val okListener = EditProfileMenuButtonListener()
                menu.I = okText
                menu.R_2 = okListener
                menu.T()
                val selected = activity.genderIndex
                menu.W = SELECT_MODE.SINGLE
                // The menu opens with activity.genderIndex already selected.
                menu.V = selected
                menu.b0 = null
                menu.T()
            }
            2 -> {
                // The picker opens on today's date, not on the birthday already shown.
                // Calendar.MONTH is zero-based here, and the listener adds one back.
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                DatePickerDialog(activity, EditProfileDateSetListener(activity), year, month, day).show()
            }
            3 -> {
                activity.C()
                activity.etNickname.text.toString()
                activity.C()
                activity.etPhone.text.toString()
                // The checks run in order and stop at the first empty field, so at most one toast
                // shows. The phone field is not among the required ones.
                if (activity.etNickname.text.toString().length == 0) {
                    Toaster.show(R.string.hint_input_nick)
                } else if (activity.tvGender.text.toString().length == 0) {
                    Toaster.show(R.string.hint_sex)
                } else if (activity.tvBirthday.text.toString().length == 0) {
                    Toaster.show(R.string.hint_input_birthday)
                } else {
                    val model = activity.C()
                    // A missing avatar URL is sent as an empty string rather than null.
                    val avatarUrl = activity.avatarUrl.orEmpty()
                    val name = activity.etNickname.text.toString()
                    // The gender is sent by converting its label text, so the labels must match
                    // what StringConvertUtils.getSexCode expects.
                    val sex = StringConvertUtils.getSexCode(activity.tvGender.text.toString())
                    val birth = activity.tvBirthday.text.toString()
                    // The request's outcome goes to EditProfileLambda kind 1, which binds kind 4
                    // as the success handler. Kind 4 saves the edited values locally, closes the
                    // screen and shows the success toast.
                    ResultStateKt.a(
                        RequestDslKt.a(model, UpdateProfileRequest(avatarUrl, name, sex, birth)),
                        activity,
                        EditProfileLambda(activity, 1)
                    )
                }
            }
            4 -> {
                // Log out and return to the login screen
                activity.finish()
                activity.C()
                UserManager.clearUserInfo()
                val intent = Intent(activity, LoginActivity::class.java)
                ActivityMessengerKt.a(intent)
                activity.startActivity(intent)
            }
            else -> {
                // Delete account confirmation
                val dialog = CustomDialog.show(ShowDeleteDialogBindView(activity, R.layout.layout_delete_dialog))
                dialog.setMaskColor(activity.resources.getColor(com.kongzue.dialogx.R.color.black50))
                dialog.setOnBackgroundMaskClickListener(CustomDialogMaskClickListener())
                dialog.setDialogLifecycleCallback(ShowDeleteDialogLifecycle(activity))
            }
        }
    }
}
