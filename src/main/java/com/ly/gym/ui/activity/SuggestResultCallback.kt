/*
 * Handles media picker results for the suggestion screen, and both kinds ignore results that are
 * not RESULT_OK or have no data. Kind 0 adds the returned media to the grid view and builds one
 * FileOrStringRequest per item, passing each one with the activity's C() model to RequestDslKt.a.
 * Any other kind keeps only the grid items that still match some returned media.
 */
package com.ly.gym.ui.activity

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ly.gym.data.vm.FileOrStringRequest
import com.priromex.common.entity.GridMedia
import com.priromex.multimedia.settings.MultiMediaSetting
import me.hgj.jetpackmvvm.core.data.RequestDslKt
import me.hgj.jetpackmvvm.ext.util.XLog
import java.io.File

/**
 * 选择图片
 */
class SuggestResultCallback(val activity: SuggestActivity, val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // 获取用户选择图片返回的数据
                    val localMedias = MultiMediaSetting.obtainLocalMediaResult(result.data!!)
                    // 设置数据给照片墙
                    activity.L().gridView.addLocalFileStartUpload(localMedias)
                    Log.e("SuggestActivity", "------>" + localMedias[0].availablePath)
                    // Each returned item gets its own File and request, so three picked images
                    // give three RequestDslKt.a calls.
                    localMedias.forEach {
                        XLog.a(Log.WARN, "SuggestActivity", it.availablePath)
                        val model = activity.C()
                        val file = File(it.availablePath)
                        RequestDslKt.a(model, FileOrStringRequest(file, model, 0))
                    }
                }
            else ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // 获取用户选择图片返回的数据
                    val localMedias = MultiMediaSetting.obtainLocalMediaResult(result.data!!)
                    // 如果被删除了的话，告诉照片墙
                    for (i in activity.L().gridView.allData.size - 1 downTo 0) {
                        // Counts how many returned items differ from grid item i, and the item is
                        // removed only when all of them differ. For example, two returned items
                        // with one match give 1, not 2, so the item stays.
                        var mismatchCount = 0
                        for (localMedia in localMedias) {
                            if (!(activity.L().gridView.allData[i] as GridMedia).equalsLocalMedia(localMedia)) {
                                mismatchCount++
                            }
                        }
                        // Indices run from last to first, so a removal never shifts a position
                        // still to be checked. An empty result gives 0 == 0, which removes every
                        // item.
                        if (mismatchCount == localMedias.size) {
                            activity.L().gridView.removePosition(i)
                        }
                    }
                }
        }
    }

}
