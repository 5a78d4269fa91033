/*
 * Binds the avatar bottom sheet by looking up its views by id inside the inflated view. The photo
 * button and the picture button each get an AvatarPickerClickListener built from the activity, the
 * dialog and the index 0 or 1, so one listener class can tell the two apart. tvNo gets a
 * BottomDialogDismissListener built from the dialog and the index 1. The int passed to the
 * constructor goes straight to OnBindView.
 */
package com.ly.gym.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.ly.gym.R
import com.ly.gym.app.core.util.BottomDialogDismissListener
import me.hgj.jetpackmvvm.widget.alpha.UIImageView

class ShowModifyHeadDialogBindView(val activity: EditProfileActivity, i1: Int) :
    OnBindView<BottomDialog>(i1) {
    override fun onBind(dialog: BottomDialog, v: View) {

        val llWechat = v.findViewById<LinearLayout>(R.id.llWechat)
        val imgWechatHead = v.findViewById<UIImageView>(R.id.imgWechatHead)
        val tvTakePhoto = v.findViewById<TextView>(R.id.tvTakePhoto)
        val tvPic = v.findViewById<TextView>(R.id.tvPic)
        val tvNo = v.findViewById<TextView>(R.id.tvNo)

        tvTakePhoto.setOnClickListener(AvatarPickerClickListener(activity,dialog, 0))
        tvPic.setOnClickListener(
            AvatarPickerClickListener(
                activity,
                dialog,
                1
            )
        )
        tvNo.setOnClickListener(BottomDialogDismissListener(dialog, 1))
    }


}
