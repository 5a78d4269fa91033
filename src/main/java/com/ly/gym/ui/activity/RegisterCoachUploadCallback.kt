/*
 * Handles the coach header image upload for RegisterCoachActivity. A non-zero mode installs a
 * mode-0 callback in an ApiResultObserver's `a`, passing along the same activity and picked media
 * list. Mode 0 then receives the FileResponse.
 */
package com.ly.gym.ui.activity

import com.ly.gym.data.model.bean.FileResponse
import com.priromex.common.entity.LocalMedia
import me.hgj.jetpackmvvm.core.data.ApiResultObserver
import me.hgj.jetpackmvvm.ext.util.ImageConfigKt

/** Handles the upload of the coach's header image picked from [list]. */
class RegisterCoachUploadCallback(
    private val activity: RegisterCoachActivity,
    private val list: ArrayList<LocalMedia>, private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                val it = p as FileResponse
                // headerImg stores the uploaded URL for submission, while the view shows the local
                // file. list must hold at least one item, or list[0] throws.
                activity.headerImg = it.file.url
                ImageConfigKt.a(
                    activity.L().imgHead,
                    list[0].availablePath
                )
            }

            else -> {
                val it = p as ApiResultObserver<FileResponse?>
                it.a = RegisterCoachUploadCallback(activity, list, 0)
            }
        }

        return Unit
    }
}
