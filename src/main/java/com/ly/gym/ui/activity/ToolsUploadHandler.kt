/*
 * Closes ToolsMofifyActivity after an upload. Case 0 only puts a case-1 instance in the observer's
 * a field, and case 1 shows the upload_success string through Toaster.c and then finishes the
 * activity.
 */
package com.ly.gym.ui.activity

import com.hjq.toast.Toaster
import com.ly.gym.R
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.ext.util.b

class ToolsUploadHandler(
    private val activity: ToolsMofifyActivity,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                val it = p as ApiResultObserver<Any?>
                it.a = ToolsUploadHandler(activity, 1)
            }
            else -> {
                Toaster.c(b(R.string.upload_success))
                activity.finish()
            }
        }
    }
}
