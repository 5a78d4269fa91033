/*
 * Handles the two buttons of the avatar source sheet. Kind 0 asks for camera and storage
 * permissions and hands the result to an EditProfileLambda of kind 10, which starts the camera
 * with request code 11. Any other kind opens the gallery picker with request code 10. Both paths
 * dismiss the bottom sheet after starting their action.
 */
package com.ly.gym.ui.activity

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import com.kongzue.dialogx.dialogs.BottomDialog
import com.ly.gym.R
import com.ly.gym.app.core.util.EasyPermissionHelper
import com.ly.gym.app.core.util.PermissionConstants
import com.ly.gym.app.core.util.PermissionUtils

class AvatarPickerClickListener(
    val activity: EditProfileActivity,
    val dialog: BottomDialog,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Take a photo once camera and storage permissions are granted
                val onResult: (Boolean) -> Unit = { EditProfileLambda(activity, 10)(it) }
                EasyPermissionHelper.requestPermissions(
                    activity,
                    PermissionUtils.getString2(R.string.permission_reason_camera_and_storage, activity),
                    PermissionConstants.getPermissions(),
                    onResult
                )
                dialog.dismiss()
            }
            else -> {
                // Pick an image from the gallery
                val intent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                activity.startActivityForResult(intent, 10)
                dialog.dismiss()
            }
        }
    }
}
