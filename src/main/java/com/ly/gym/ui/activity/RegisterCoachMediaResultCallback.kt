/*
 * Handles activity results for RegisterCoachActivity by kind. Every kind first ignores results
 * that are not RESULT_OK or carry no data, then reads the returned media list. Kind 0 builds a
 * request from the first file only and routes its outcome to a RegisterCoachUploadCallback. Kinds
 * 1 and 3 add the media to the rvPic or rvVideo grid; only kind 1 also sends one request per file.
 * Kinds 2 and 4 prune that grid down to the returned media.
 */
package com.ly.gym.ui.activity

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ly.gym.app.core.util.FileUtils
import com.ly.gym.data.vm.FileOrStringRequest
import com.priromex.common.entity.GridMedia
import com.priromex.common.entity.LocalMedia
import com.priromex.multimedia.settings.MultiMediaSetting
import me.hgj.jetpackmvvm.core.data.RequestDslKt
import me.hgj.jetpackmvvm.core.data.ResultStateKt
import me.hgj.jetpackmvvm.ext.util.XLog
import java.io.File

class RegisterCoachMediaResultCallback(private val activity: RegisterCoachActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
	override fun onActivityResult(result: ActivityResult) {
		when (kind) {
			0 -> {
				// Cancelled or data-less results are ignored.
				if (result.resultCode != Activity.RESULT_OK || result.data == null) {
					return
				}
				val obtainLocalMediaResult = MultiMediaSetting.obtainLocalMediaResult(result.data!!)
				val viewModel = activity.vm
				// Only element 0 feeds the request, so an empty list throws
				// IndexOutOfBoundsException here. Any further selections are only logged.
				val file = FileUtils.getFileFromUri(activity, Uri.parse(obtainLocalMediaResult[0].getAvailablePath()))
				// ResultStateKt.a ties the outcome of the request to the activity with a kind-1
				// RegisterCoachUploadCallback. That callback also receives the full media list.
				ResultStateKt.a(
					RequestDslKt.a(
						viewModel,
						FileOrStringRequest(file, viewModel, 0)
					), activity, RegisterCoachUploadCallback(activity, obtainLocalMediaResult, 1)
				)

				for (media in obtainLocalMediaResult) {
					val tag = activity.TAG
					val message = media.getAvailablePath()
					val level = Log.WARN
					XLog.a(level, tag, message)
				}
			}
			1 -> {
				if (result.resultCode != Activity.RESULT_OK || result.data == null) {
					return
				}
				val obtainLocalMediaResult = MultiMediaSetting.obtainLocalMediaResult(result.data!!)
				// The files are added to the grid first. Each one then gets its own
				// FileOrStringRequest built from its path, with no result callback attached.
				activity.L().rvPic.addLocalFileStartUpload(obtainLocalMediaResult)
				Log.e("RegisterCoachActivity", "------>" + obtainLocalMediaResult[0].getAvailablePath())
				for (media in obtainLocalMediaResult) {
					val tag = "RegisterCoachActivity"
					val level = Log.WARN
					XLog.a(level, tag, media.getAvailablePath())
					val viewModel = activity.vm
					RequestDslKt.a(viewModel, FileOrStringRequest(File(media.getAvailablePath()), viewModel, 0))
				}
			}
			2 -> {
				if (result.resultCode != Activity.RESULT_OK || result.data == null) {
					return
				}
				val obtainLocalMediaResult = MultiMediaSetting.obtainLocalMediaResult(result.data!!)
				val binding = activity.L()
				// The loop walks backward so that removePosition does not shift indices still to
				// be visited. For example, removing index 2 of 4 leaves indices 0 and 1 unchanged.
				for (i in binding.rvPic.getAllData().size - 1 downTo 0) {
					// With an empty result list the count stays 0, which equals the size, so every
					// grid item is removed.
					var mismatchCount = 0
					for (media in obtainLocalMediaResult) {
						if (!(binding.rvPic.getAllData()[i] as GridMedia).equalsLocalMedia(media))
							mismatchCount++
					}
					// An item is removed only when it matches none of the returned media. For
					// example, 3 returned and 3 mismatches means it is removed, so the grid keeps
					// only returned items.
					if (mismatchCount == obtainLocalMediaResult.size)
						binding.rvPic.removePosition(i)
				}
			}
			3 -> {
				if (result.resultCode != Activity.RESULT_OK || result.data == null) {
					return
				}
				val obtainLocalMediaResult = MultiMediaSetting.obtainLocalMediaResult(result.data!!)
				// This is like kind 1 but targets rvVideo, and no per-file request is sent.
				activity.L().rvVideo.addLocalFileStartUpload(obtainLocalMediaResult)
				Log.e("RegisterCoachActivity", "------>" + obtainLocalMediaResult[0].getAvailablePath())
				for (media in obtainLocalMediaResult) {
					val tag = "RegisterCoachActivity"
					val message = media.getAvailablePath()
					val level = Log.WARN
					XLog.a(level, tag, message)
				}
			}
			else -> {
				if (result.resultCode != Activity.RESULT_OK || result.data == null) {
					return
				}
				val obtainLocalMediaResult = MultiMediaSetting.obtainLocalMediaResult(result.data!!)
				val binding = activity.L()
				// This mirrors kind 2 on rvVideo, including the removal of every item when the
				// returned list is empty.
				for (i in binding.rvVideo.getAllData().size - 1 downTo 0) {
					var mismatchCount = 0
					for (media in obtainLocalMediaResult) {
						if (!(binding.rvVideo.getAllData()[i] as GridMedia).equalsLocalMedia(media))
							mismatchCount++
					}
					if (mismatchCount == obtainLocalMediaResult.size)
						binding.rvVideo.removePosition(i)
				}
			}
		}
	}
}
