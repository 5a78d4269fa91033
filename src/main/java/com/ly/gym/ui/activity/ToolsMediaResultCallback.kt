/*
 * Receives media picker results for ToolsMofifyActivity and keeps its grid view in step with them.
 * Case 0 handles a new pick: it adds the items to the grid and issues one request per item. Any
 * other case handles the returned kept selection and removes grid items that no longer match it.
 * Both cases do nothing unless resultCode is RESULT_OK and data is non-null.
 */
package com.ly.gym.ui.activity

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ly.gym.data.vm.FileOrStringRequest
import com.priromex.multimedia.settings.MultiMediaSetting
import java.io.File
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.ext.util.XLog

class ToolsMediaResultCallback(
    private val activity: ToolsMofifyActivity,
    private val caseId: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(p: ActivityResult) {
        when (caseId) {
            0 -> {
                val it = p
                if (it!!.resultCode == Activity.RESULT_OK && it.data != null) {
                    // 已经选择的数据
                    val selectedLocalMediaList =
                        MultiMediaSetting.obtainLocalMediaResult(it.data!!)
                    val binding = activity.L()
                    binding.gridView.addLocalFileStartUpload(selectedLocalMediaList)

                    Log.e("ToolsMofifyActivity", "------>" + selectedLocalMediaList[0].availablePath)

                    // 逐个上传
                    for (localMedia in selectedLocalMediaList) {
                        XLog.a(Log.WARN, "ToolsMofifyActivity", localMedia.availablePath)
                        val viewModel = activity.vm
                        val file = File(localMedia.availablePath)
                        // Each file gets its own FileOrStringRequest, built with the view model
                        // and case 0, so n selected items give n calls to vm.a.
                        viewModel.a(FileOrStringRequest(file, viewModel, 0))
                    }
                }
            }
            else -> {
                val it = p
                if (it!!.resultCode == Activity.RESULT_OK && it.data != null) {
                    // 返回已经保留的数据
                    val selectedLocalMediaList = MultiMediaSetting.obtainLocalMediaResult(it.data!!)

                    // 去除已删除的数据
                    val binding = activity.L()
                    val gridViewAllData = binding.gridView.getAllData()
                    // The loop walks from the last index down, so removePosition never shifts an
                    // index still to be checked. For example, removing item 3 of 5 leaves items 0
                    // to 2 where they were.
                    for (i in (gridViewAllData.size - 1) downTo 0) {
                        // 判断是否在新数据中
                        var noExist = 0
                        for (localMedia in selectedLocalMediaList) {
                            val gridMedia = gridViewAllData[i]
                            if (!gridMedia.equalsLocalMedia(localMedia)) {
                                noExist++
                            }
                        }
                        // 新数据中都不匹配，说明该项已被删除，需要移除
                        if (noExist == selectedLocalMediaList.size) {
                            binding.gridView.removePosition(i)
                        }
                    }
                }
            }
        }
    }
}
