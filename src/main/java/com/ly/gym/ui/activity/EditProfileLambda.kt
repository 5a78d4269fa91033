/*
 * Supplies every callback of the edit profile screen, one kind per role. Kinds 0, 1, 5 and 7
 * attach a success handler of another kind, plus an ErrorToastAndBindDispatcher, to an
 * ApiResultObserver. This forms four chains: 0 to 3 stores an uploaded avatar URL, 1 to 4 saves
 * the profile, 5 to 2 fills the form from user info, and 7 to 9 finishes account deletion. Kind 6
 * builds a link span whose click runs kind 8, and any other kind handles the camera permission
 * result.
 */
package com.ly.gym.ui.activity

import android.content.Intent
import com.drake.spannable.span.HighlightSpan
import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.FileResponse
import com.ly.gym.data.model.entity.UserInfo
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.util.ImageConfigKt
import me.hgj.jetpackmvvm.ext.util.intent.ActivityMessengerKt

/** Callbacks of the edit profile screen; [kind] selects which one this instance is. */
class EditProfileLambda(
    val activity: EditProfileActivity,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Every branch except kind 6 returns Unit. A value of the wrong type for the kind throws
     * ClassCastException at the cast.
     */
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val observer = value as ApiResultObserver<Any?>
                observer.a = EditProfileLambda(activity, 3)
                observer.b = ErrorToastAndBindDispatcher(4)
            }
            1 -> {
                val observer = value as ApiResultObserver<Any?>
                observer.a = EditProfileLambda(activity, 4)
                observer.b = ErrorToastAndBindDispatcher(5)
            }
            2 -> {
                val info = value as UserInfo
                // The fetched member replaces the one on the kept user before saving. If no user
                // is kept, the null-safe calls skip the update and the form stays empty.
                UserManager.getUserInfo()?.memMember = info.memMember
                val memMember = UserManager.getUserInfo()?.memMember
                if (memMember != null) {
                    UserManager.saveUserInfo(UserManager.getUserInfo()!!)
                    activity.avatarUrl = memMember.headerImg
                    val headerImg = memMember.headerImg
                    // The image is loaded only for a non-empty URL, although the URL itself is
                    // stored even when empty.
                    if (headerImg != null && headerImg.length > 0) {
                        ImageConfigKt.a(activity.L().ivAvatar, activity.avatarUrl)
                    }
                    activity.etNickname.setText(memMember.name)
                    activity.tvGender.setText(
                        if (memMember.sex == 1) CommonExtKt.b(R.string.man) else CommonExtKt.b(R.string.woman)
                    )
                    activity.etPhone.setText(memMember.phone)
                    activity.tvBirthday.setText(memMember.birth)
                }
            }
            3 -> {
                val response = value as FileResponse
                // The uploaded file's URL becomes the avatar sent on save. The preview shows the
                // bitmap the activity already holds instead of loading the URL.
                activity.avatarUrl = response.file.url
                activity.L().ivAvatar.setImageBitmap(activity.avatarBitmap)
            }
            4 -> {
                // The saved values become the kept user's, so My shows them.
                UserManager.getUserInfo()?.let {
                    // copy leaves the member's other fields, such as phone, as they were.
                    it.memMember = it.memMember.copy(name = activity.etNickname.text.toString(), headerImg = activity.avatarUrl,
                        sex = com.ly.gym.app.core.util.StringConvertUtils.getSexCode(activity.tvGender.text.toString()), birth = activity.tvBirthday.text.toString())
                    UserManager.saveUserInfo(it)
                }
                activity.finish()
                Toaster.show(R.string.upload_success)
            }
            5 -> {
                val observer = value as ApiResultObserver<Any?>
                observer.a = EditProfileLambda(activity, 2)
                observer.b = ErrorToastAndBindDispatcher(3)
            }
            // The span uses colorPrimary, and tapping it opens the cancellation agreement through
            // kind 8.
            6 -> return HighlightSpan(CommonExtKt.a(R.color.colorPrimary), onClick = EditProfileLambda(activity, 8))
            7 -> {
                val observer = value as ApiResultObserver<Any?>
                observer.a = EditProfileLambda(activity, 9)
                observer.b = ErrorToastAndBindDispatcher(7)
            }
            8 -> {
                val intent = Intent(activity, WordViewActivity::class.java)
                intent.putExtra("title", CommonExtKt.b(R.string.ly_delete_protocal_title))
                intent.putExtra("file_path", "member_cancellation_agreement")
                activity.startActivity(intent)
            }
            9 -> {
                // After deletion, the stored user is cleared and this screen finishes before the
                // login screen starts.
                UserManager.clearUserInfo()
                Toaster.show(R.string.delete_acount_success)
                activity.finish()
                val intent = Intent(activity, LoginActivity::class.java)
                ActivityMessengerKt.a(intent)
                activity.startActivity(intent)
            }
            else -> {
                // Camera permission result: open the front camera when granted
                if (value as Boolean) {
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                    // Request code 11 keeps the camera result apart from the gallery pick, which
                    // uses 10.
                    activity.startActivityForResult(intent, 11)
                }
            }
        }
        return Unit
    }
}
