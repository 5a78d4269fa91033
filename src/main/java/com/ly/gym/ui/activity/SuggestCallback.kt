/*
 * Kind 0 sets the observer's a field to a kind-1 instance of this class. Kind 1, given a String,
 * shows the upload-success toast and finishes SuggestActivity.
 */
package com.ly.gym.ui.activity

import com.hjq.toast.Toaster
import com.ly.gym.R
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.ext.util.CommonExtKt

class SuggestCallback(val activity: SuggestActivity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> (v as ApiResultObserver<Any?>).a = SuggestCallback(activity, 1)
            else -> {
                v as String
                Toaster.c(CommonExtKt.b(R.string.upload_success))
                activity.finish()
            }
        }
    }
}
