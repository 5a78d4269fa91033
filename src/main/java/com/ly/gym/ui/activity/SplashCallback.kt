/*
 * Callbacks for the splash screen, chosen by kind. Kind 0 receives a request observer and sets its
 * a and b fields to the kind 2 and kind 3 instances, which take a PageConfigResponse and a
 * LoadStatusEntity. Kind 2 shows the agreement dialog unless the agreement was already accepted.
 * Kind 1 navigates to main on a view click, and the remaining kind shows the guidance page.
 */
package com.ly.gym.ui.activity

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.ly.gym.data.model.CacheConfig
import com.ly.gym.data.model.bean.PageConfigResponse
import com.ly.gym.databinding.DialogAgreementBinding
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.ext.util.ClickExtKt

class SplashCallback(val activity: SplashActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val observer = p1 as ApiResultObserver<Any?>
                observer.a = SplashCallback(activity, 2)
                observer.b = SplashCallback(activity, 3)
            }
            1 -> {
                p1 as View
                activity.navigateToMain()
            }
            2 -> {
                val response = p1 as PageConfigResponse
                // A missing page or content becomes an empty string, so the dialog still opens,
                // with no text.
                val agree = response.page?.content ?: ""
                // The same action runs at once when the agreement is already accepted; otherwise
                // it is passed, with the dialog, into the confirm view's handler.
                val agreedAction = androidx.camera.core.featuregroup.a_2(activity, 12)
                if (CacheConfig.isAgree) {
                    agreedAction.invoke()
                } else {
                    // Agreement dialog: the user has to accept before continuing
                    val dialog = MaterialDialog(activity, ModalDialog)
                    with(DialogAgreementBinding.inflate(LayoutInflater.from(activity))) {
                        dialog.customView(view = rootView)
                        // Both calls are needed so the dialog cannot be dismissed by tapping
                        // outside it or by pressing back.
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.setCancelable(false)
                        dialog.cornerRadius(6f)
                        // Both branches use the same legacy mode, so the output does not depend on
                        // the SDK level.
                        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            HtmlCompat.fromHtml(agree, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        } else {
                            HtmlCompat.fromHtml(agree, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }
                        agreeText.text = spanned
                        ClickExtKt.a(dialogConfirm, androidx.navigation.b_2(1, dialog, agreedAction))
                        ClickExtKt.a(dialogCancel, androidx.camera.core.impl.utils.a_2(dialog, 9))
                    }
                    dialog.show()
                }
            }
            else -> {
                p1 as LoadStatusEntity
                // The status value is not read; any status leads to the guidance page.
                activity.showGuidancePage()
            }
        }
    }
}
