/*
 * A single click listener that serves many screens: the int passed in picks a branch, and the
 * other argument is cast to that screen's type and acted on. Branches check form input and start
 * requests or screens, toggle a camera setting, take a photo, tally taps, or close dialogs and
 * popups. Validation failures are reported with a toast. No state lives in the listener itself:
 * each branch reads and writes only fields of the object it was given.
 */
package androidx.navigation

import android.content.Intent
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.app.core.net.NetUrl
import com.ly.gym.app.core.util.SPUtil
import com.ly.gym.app.core.util.UserManager
import com.ly.gym.data.model.bean.Venue
import com.ly.gym.data.vm.CommonViewModel
import com.ly.gym.data.vm.ViewModelRequestAction
import com.ly.gym.ui.activity.EngineeringModeActivity
import com.ly.gym.ui.activity.TakePhotoCallback
import com.ly.gym.ui.activity.LoginActivity
import com.ly.gym.ui.dialog.BranchListDialog
import com.ly.gym.ui.dialog.BranchWindow
import com.ly.gym.ui.dialog.CoachListDialog
import com.ly.gym.ui.dialog.EquipmentDialog
import com.ly.gym.ui.dialog.ProvinceCityPopupWindow
import com.ly.gym.ui.fragment.afragment.CoachListFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import me.hgj.jetpackmvvm.core.data.FlowRequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultStateKt
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import me.hgj.jetpackmvvm.ext.util.intent.ActivityMessengerKt

/**
 * The kind chosen at construction fixes which cast runs, so the target passed with it must be that
 * branch's type or the click throws ClassCastException.
 */
class g(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // There is no else branch, so a kind with no case, such as 2 or anything above 15, makes
        // the click do nothing.
        when (kind) {
            1 -> {
                target as com.king.camera.scan.BaseCameraScanActivity<*>
                target.f?.let {
                    // The boolean from it.c() is flipped, passed back through it.b, and copied to
                    // e's selected state so the view matches. Nothing happens when f is null.
                    val enabled = !it.c()
                    it.b(enabled)
                    target.e?.isSelected = enabled
                }
            }
            3 -> {
                target as com.ly.gym.ui.activity.BindPhoneActivity
                val phone = target.L().etBindPhone.text.toString().trim()
                // The input is trimmed first, so spaces around the number don't count toward the
                // length check.
                if (phone.isEmpty()) {
                    Toaster.c(CommonExtKt.b(R.string.bind_input_phone))
                } else if (phone.length != 11) {
                    Toaster.c(CommonExtKt.b(R.string.bind_input_correct_phone))
                } else {
                    ResultStateKt.b(
                        FlowRequestDslKt.a(target.C(), ViewModelRequestAction(phone, 10)),
                        target,
                        com.ly.gym.ui.activity.BindPhoneCallback(target, 1),
                    )
                }
            }
            4 -> {
                target as com.ly.gym.ui.activity.EngineeringModeActivity
                val ipAd = target.L().ipEditText.getText().toString().trim()
                // The trimmed address is saved under "ip" and also set as the live base URL, so it
                // applies now and can be read back later.
                SPUtil.putString2("ip", ipAd)
                NetUrl.baseUrl = target.L().ipEditText.getText().toString().trim()
            }
            5 -> {
                target as com.ly.gym.ui.activity.FaceCaptureActivity
                // If the capture use case isn't ready yet, the click is ignored.
                val imageCapture = target.imageCapture ?: return
                // The name has millisecond precision, so two shots taken in the same second still
                // get different files.
                val photoFile = File(
                    target.externalMediaDirs.firstOrNull(),
                    SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg"
                )
                val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                // The main executor makes the capture callback run on the UI thread.
                imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(target), TakePhotoCallback(photoFile, target))
            }
            6 -> {
                target as LoginActivity
                // The count goes up before the gap check, so a reset leaves it at 1, which counts
                // this tap as the first of a new run.
                target.retryCount++
                val nowTime = System.currentTimeMillis()
                // The gap must be strictly over 2000 ms to reset. Taps exactly 2000 ms apart keep
                // the run going, so the 11th such tap opens the screen.
                if (nowTime - target.lastClickTime > 2000) {
                    target.retryCount = 1
                }
                target.lastClickTime = nowTime
                // More than 10 taps, each within 2 seconds of the last, open the engineering mode
                if (target.retryCount > 10) {
                    val pairs = emptyArray<Pair<String, Any?>>()
                    val intent = Intent(target, EngineeringModeActivity::class.java)
                    ActivityMessengerKt.a(intent, *pairs)
                    target.startActivity(intent)
                }
            }
            7 -> {
                target as com.ly.gym.ui.activity.QRCodeScanActivity
                val intent = Intent(Intent.ACTION_PICK).apply {
                    type = "image/*"
                }
                // The picked image comes back to this activity's result handler under request code
                // 2.
                target.startActivityForResult(intent, 2)
            }
            8 -> {
                target as com.ly.gym.ui.activity.SuggestActivity
                val list = (target.categoryAdapter?.currentList)?.filter {
                    it.isSelect
                }
                // The text must be at least 5 characters: "abcd" shows the hint, while "abcde"
                // goes on.
                if (target.L().edtSuggest.text.isEmpty() || target.L().edtSuggest.text.length < 5) {
                    Toaster.c(CommonExtKt.b(R.string.hint_help_desc))
                } else if ((list?.size ?: 0) > 0) {
                    ResultStateKt.a(
                        target.C().feedback(
                            target,
                            "suggestion",
                            target.L().edtSuggest.text.toString(),
                            UserManager.getVenue()?.uuid ?: "",
                            target.L().gridView.allData,
                            list!![0].type,
                        ),
                        target, com.ly.gym.ui.activity.SuggestCallback(
                            target,
                            0,
                        ),
                    )
                }
            }
            9 -> {
                target as com.ly.gym.ui.activity.ToolsMofifyActivity
                // Photos are checked before the description, so an empty grid shows the photo hint
                // even if the text is also too short.
                if (target.L().gridView.allData.isEmpty()) {
                    Toaster.c(CommonExtKt.b(R.string.hint_select_pic))
                } else {
                    if (target.L().edtSuggest.text.isEmpty() || target.L().edtSuggest.text.length < 5) {
                        Toaster.c(CommonExtKt.b(R.string.hint_help_desc))
                    } else {
                        ResultStateKt.a(
                            target.C().feedback(
                                target,
                                "repair",
                                target.L().edtSuggest.text.toString(),
                                UserManager.getVenue()?.uuid ?: "",
                                target.L().gridView.allData,
                                "",
                            ),
                            target,
                            com.ly.gym.ui.activity.ToolsUploadHandler(
                                target,
                                0,
                            ),
                        )
                    }
                }
            }
            10 -> {
                target as BranchListDialog
                target.dismiss()
            }
            11 -> {
                target as BranchWindow
                // Dismiss is called only when the popup exists and is on screen.
                target.popupWindow?.takeIf { it.isShowing }?.dismiss()
            }
            12 -> {
                target as CoachListDialog
                target.dismiss()
            }
            13 -> {
                target as EquipmentDialog
                target.dismiss()
            }
            14 -> {
                target as ProvinceCityPopupWindow
                target.popupWindow?.takeIf { it.isShowing }?.dismiss()
            }
            15 -> {
                target as CoachListFragment
                // The lookup uses the city label's text as the key. Gyms for a city not seen yet
                // are requested, while a cached list opens the branch popup right away.
                val gyms = target.extras[target.r().tvCity.text]
                if (gyms == null) {
                    ResultStateKt.a(
                        (target.g() as CommonViewModel).getGyms("", target.r().tvCity.text.toString()),
                        target,
                        com.ly.gym.ui.fragment.afragment.CoachListLambda(target, 5),
                    )
                } else target.showBranchPopup(gyms as ArrayList<Venue>)
            }
        }
    }

}
